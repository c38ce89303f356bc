/*
 * Binds one item of the customer_fields_picture_select_item layout, a LinearLayout root holding
 * the mLayoutContainer and mLayoutDelete RelativeLayouts plus mIvAdd, mIvDelete and a
 * SelectableRoundedImageView named mIvImage. Its fields and lookup order match those of the photo
 * grid item binding, but it inflates its own layout resource. Callers obtain it from inflate or
 * bind, and bind either returns a fully populated instance or throws.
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

public final class CustomerFieldsPictureSelectItemBinding implements ViewBinding {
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

  private CustomerFieldsPictureSelectItemBinding(@NonNull LinearLayout rootView,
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
  public static CustomerFieldsPictureSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsPictureSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only when parent is non-null, since the view is added afterwards
    // with parent.addView.
    View root = inflater.inflate(R.layout.customer_fields_picture_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsPictureSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For a layout lacking
      // mLayoutContainer, the first three succeed, id ends as R.id.mLayoutContainer, and
      // mLayoutDelete is never checked.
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

      return new CustomerFieldsPictureSelectItemBinding((LinearLayout) rootView, mIvAdd, mIvDelete,
          mIvImage, mLayoutContainer, mLayoutDelete);
    }
    // Only reached after a break. getResourceName turns the failed int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
