/*
 * Gives typed access to the five child views of the fragment_clues_item_lawyer layout: an
 * AvatarLayout, three TextViews and a LinearLayout. inflate turns the layout into a new view tree,
 * and bind resolves each id against its root. Each call to inflate yields a separate tree and a
 * separate binding, and all of a binding's fields are final.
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
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class FragmentCluesItemLawyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AvatarLayout, so the view with id mAvatar must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final LinearLayout mDetail;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mTime;

  private FragmentCluesItemLawyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayout mAvatar, @NonNull TextView mContent, @NonNull LinearLayout mDetail,
      @NonNull TextView mName, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mDetail = mDetail;
    this.mName = mName;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluesItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluesItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_clues_item_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluesItemLawyerBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups go mAvatar, mContent, mDetail, mName, mTime. If mDetail is missing, the chain
      // stops there and id holds R.id.mDetail, even if mName or mTime are also missing.
      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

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

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCluesItemLawyerBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mDetail, mName, mTime);
    }
    // Reached only through a break. The message holds the resource name of the id that was not
    // found, e.g. com.pelbetro.lawyer:id/mTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
