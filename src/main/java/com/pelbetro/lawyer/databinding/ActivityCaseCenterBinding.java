/*
 * Binds the activity_case_center layout: a MagicIndicator, a ViewPager and an included title bar.
 * inflate builds the tree and hands its root to bind, which finds each child by id. For the title
 * bar it wraps the found view with TitleCommonBinding.bind, so that field holds a nested binding
 * instead of a view. The first missing child ends bind with a NullPointerException naming its id.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCaseCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  /**
   * Holds the binding of the included title layout, not a view. Its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final ViewPager mVpDisplay;

  private ActivityCaseCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleBar = mTitleBar;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Found as a plain View, because only the included layout's root is needed here before
      // wrapping it.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before mVpDisplay is
      // checked. So when mVpDisplay is missing, this work has already run when the exception is
      // thrown.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top element throws
      // ClassCastException.
      return new ActivityCaseCenterBinding((ConstraintLayout) rootView, mMagicIndicator,
          binding_mTitleBar, mVpDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
