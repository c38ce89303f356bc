/*
 * Binds the fragment_clues_item_summary layout, a ConstraintLayout root holding three text views
 * and a linear layout, to public final fields. inflate creates the tree and hands it to bind. bind
 * resolves each id and either returns a filled instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentCluesItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final LinearLayout mDetail;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView vTop;

  private FragmentCluesItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContent, @NonNull LinearLayout mDetail, @NonNull TextView mTime,
      @NonNull TextView vTop) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mDetail = mDetail;
    this.mTime = mTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluesItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluesItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens separately
    // below, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_clues_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluesItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order mContent, mDetail, mTime, v_top; if mDetail and v_top were both absent,
    // the message names only mDetail.
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDetail;
      LinearLayout mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      // A view with id v_top that is not a TextView makes this assignment throw ClassCastException
      // rather than the missing-view error.
      TextView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentCluesItemSummaryBinding((ConstraintLayout) rootView, mContent, mDetail,
          mTime, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
