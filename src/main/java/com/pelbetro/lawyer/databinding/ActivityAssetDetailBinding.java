/*
 * Inflates or wraps activity_asset_detail, whose two required children are both includes: the task
 * overview and the title bar. bind checks them in that order and wraps each found include root in
 * its own nested binding. It then hands both to the private constructor. The first absent id ends
 * the block, and bind throws a NullPointerException with that id's resource name.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Holds the views of R.layout.activity_asset_detail: the title bar and the included overview of
 * fragment_task_overview.
 */
public final class ActivityAssetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included fragment_task_overview layout as its own binding, so the overview's views are
   * reached as mLayout's fields.
   */
  @NonNull
  public final FragmentTaskOverviewBinding mLayout;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTaskOverviewBinding mLayout, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root; a true attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mLayout;
      View mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }
      FragmentTaskOverviewBinding binding_mLayout = FragmentTaskOverviewBinding.bind(mLayout);

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAssetDetailBinding((ConstraintLayout) rootView, binding_mLayout,
          binding_mTitleBar);
    }
    // If mLayout is absent, id is still R.id.mLayout here and mTitleBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
