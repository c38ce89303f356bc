/*
 * Gives typed access to the guideline, image view and common title bar of the
 * activity_payback_check layout. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by ID in turn, wraps the title bar in a TitleCommonBinding, and returns a
 * binding only after all three are found. If any is absent, bind throws a NullPointerException
 * carrying that view's resource name instead of returning a partial binding.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityPaybackCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked in bind like every other field, so the layout must declare a view with this ID even
   * though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityPaybackCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView mImageView,
      @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.mImageView = mImageView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaybackCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybackCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payback_check, parent, false);
    // Attaching needs a non-null parent; the null default from the one-argument overload is paired
    // with false so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaybackCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, mImageView, mTitleBar; the first one that returns null jumps past the
    // constructor to the error below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // Succeeds only if the layout's root is a ConstraintLayout, since the cast is unchecked
      // until run time.
      return new ActivityPaybackCheckBinding((ConstraintLayout) rootView, guideline, mImageView,
          binding_mTitleBar);
    }
    // Reports only the first missing ID, because the block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
