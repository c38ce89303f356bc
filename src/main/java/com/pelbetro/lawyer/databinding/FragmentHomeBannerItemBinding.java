/*
 * Binds the fragment_home_banner_item layout, exposing its ImageView and two TextViews under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which checks that all three
 * children exist before building the holder, and throws naming the first one absent.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mBannerSubTitle;

  @NonNull
  public final TextView mBannerTitle;

  private FragmentHomeBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView mBannerSubTitle,
      @NonNull TextView mBannerTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mBannerSubTitle = mBannerSubTitle;
    this.mBannerTitle = mBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, when asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is imageView, then mBannerSubTitle, then mBannerTitle; only the first absent
      // one is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mBannerSubTitle;
      TextView mBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.mBannerTitle;
      TextView mBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeBannerItemBinding((ConstraintLayout) rootView, imageView,
          mBannerSubTitle, mBannerTitle);
    }
    // If imageView was found but mBannerSubTitle was not, id holds mBannerSubTitle here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
