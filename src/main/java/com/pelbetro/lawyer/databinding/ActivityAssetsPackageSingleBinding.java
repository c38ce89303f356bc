/*
 * Binds the activity_assets_package_single layout, a FrameLayout plus an included title bar, to
 * typed fields; inflate passes the new tree to bind, which returns an instance only when both
 * children are found and otherwise throws a NullPointerException naming the missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityAssetsPackageSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container child found by R.id.frameLayout; this binding only holds it and puts nothing into
   * it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityAssetsPackageSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done below when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assets_package_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsPackageSingleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // frameLayout is looked up before mTitleBar, so when both are absent the error names
    // frameLayout.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The root must be a ConstraintLayout for this cast, and the title bar goes in as its
      // wrapped binding.
      return new ActivityAssetsPackageSingleBinding((ConstraintLayout) rootView, frameLayout,
          binding_mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
