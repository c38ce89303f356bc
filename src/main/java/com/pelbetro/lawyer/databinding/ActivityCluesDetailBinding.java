/*
 * Binds the clue detail screen: a content text view and an included title bar under a
 * ConstraintLayout root. inflate creates the tree from the layout resource, and bind looks up the
 * content view, then the title include, which it wraps in TitleCommonBinding. The first id not
 * found ends binding with a NullPointerException naming it.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityCluesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here mContent is a TextView, unlike the EditText under the same id name in the clue adding
   * layout.
   */
  @NonNull
  public final TextView mContent;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityCluesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContent, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCluesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCluesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent layout params while leaving the attach to the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_clues_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCluesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      // If both children were missing, the earlier mContent check would have broken out first and
      // been the one reported.
      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Only built from a non-null include root, since the null case broke out above.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      return new ActivityCluesDetailBinding((ConstraintLayout) rootView, mContent, binding_mTitleBar
          );
    }
    // id still holds the last value assigned before the break, which is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
