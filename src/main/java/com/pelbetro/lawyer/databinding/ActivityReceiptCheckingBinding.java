/*
 * Binds the activity_receipt_checking layout, giving typed access to an AttachmentView, two image
 * views, two linear layouts and a common title bar. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by ID in a fixed order and wraps the included
 * title bar in a TitleCommonBinding. It constructs the binding only after all six lookups succeed.
 * Otherwise it throws a NullPointerException carrying the name of the first missing ID, so a
 * layout that drops any of these views fails as soon as it is bound.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AttachmentView;

public final class ActivityReceiptCheckingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's AttachmentView, so the layout must place that class under mAttachment.
   */
  @NonNull
  public final AttachmentView mAttachment;

  /**
   * An ImageView rather than a plain View, so the element with ID mDivider must be an ImageView or
   * a subclass of one.
   */
  @NonNull
  public final ImageView mDivider;

  @NonNull
  public final LinearLayout mLayoutPicture;

  @NonNull
  public final LinearLayout mLayoutTop;

  @NonNull
  public final ImageView mPicture;

  /**
   * Nested binding whose children are reached through this object instead of through extra lookups
   * here.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityReceiptCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentView mAttachment, @NonNull ImageView mDivider,
      @NonNull LinearLayout mLayoutPicture, @NonNull LinearLayout mLayoutTop,
      @NonNull ImageView mPicture, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mAttachment = mAttachment;
    this.mDivider = mDivider;
    this.mLayoutPicture = mLayoutPicture;
    this.mLayoutTop = mLayoutTop;
    this.mPicture = mPicture;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the caller a detached root that it must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes root's layout params; attachment waits for the branch below.
    View root = inflater.inflate(R.layout.activity_receipt_checking, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptCheckingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run mAttachment, mDivider, mLayoutPicture, mLayoutTop, mPicture, mTitleBar; the first
    // null skips straight to the error.
    missingId: {
      id = R.id.mAttachment;
      AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment == null) {
        break missingId;
      }

      id = R.id.mDivider;
      ImageView mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mLayoutPicture;
      LinearLayout mLayoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPicture == null) {
        break missingId;
      }

      id = R.id.mLayoutTop;
      LinearLayout mLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTop == null) {
        break missingId;
      }

      id = R.id.mPicture;
      ImageView mPicture = ViewBindings.findChildViewById(rootView, id);
      if (mPicture == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Binding the title bar resolves its children from the view found above, not from rootView.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityReceiptCheckingBinding((ConstraintLayout) rootView, mAttachment, mDivider,
          mLayoutPicture, mLayoutTop, mPicture, binding_mTitleBar);
    }
    // Builds the message from the resource name of the ID left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
