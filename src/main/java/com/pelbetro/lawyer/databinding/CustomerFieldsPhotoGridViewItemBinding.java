/*
 * Binds one cell of the customer_fields_photo_grid_view_item layout: a LinearLayout root with two
 * RelativeLayouts, mLayoutContainer and mLayoutDelete, and three image views, mIvAdd, mIvDelete
 * and the SelectableRoundedImageView mIvImage. inflate inflates the cell, adds it to a parent on
 * request, and passes the root to bind. bind resolves the five children in the order add, delete,
 * image, container, delete layout, and builds the binding only when every one is found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.joooonho.SelectableRoundedImageView;

public final class CustomerFieldsPhotoGridViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final SelectableRoundedImageView mIvImage;

  @NonNull
  public final RelativeLayout mLayoutContainer;

  @NonNull
  public final RelativeLayout mLayoutDelete;

  private CustomerFieldsPhotoGridViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvDelete,
      @NonNull SelectableRoundedImageView mIvImage, @NonNull RelativeLayout mLayoutContainer,
      @NonNull RelativeLayout mLayoutDelete) {
    this.rootView = rootView;
    this.mIvAdd = mIvAdd;
    this.mIvDelete = mIvDelete;
    this.mIvImage = mIvImage;
    this.mLayoutContainer = mLayoutContainer;
    this.mLayoutDelete = mLayoutDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsPhotoGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsPhotoGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_fields_photo_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsPhotoGridViewItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it holds the id that failed. If mIvAdd and
    // mIvDelete resolve but mIvImage does not, the message names mIvImage and the two later ids
    // are never searched.
    int id;
    missingId: {
      id = R.id.mIvAdd;
      ImageView mIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      SelectableRoundedImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mLayoutContainer;
      RelativeLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mLayoutDelete;
      RelativeLayout mLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutDelete == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomerFieldsPhotoGridViewItemBinding((LinearLayout) rootView, mIvAdd, mIvDelete,
          mIvImage, mLayoutContainer, mLayoutDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
