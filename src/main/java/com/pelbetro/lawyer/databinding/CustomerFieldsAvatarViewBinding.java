/*
 * Binds the customer_fields_avatar_view layout: a LinearLayout root, a SelectableRoundedImageView
 * and two TextViews. Either inflate overload inflates the layout and passes its root to bind, the
 * only caller of the private constructor. bind fails with NullPointerException if any child ID is
 * missing, so a returned binding has all three children set.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.joooonho.SelectableRoundedImageView;

public final class CustomerFieldsAvatarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SelectableRoundedImageView, so the view with ID iv_picture must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsAvatarViewBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPicture, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.customer_fields_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsAvatarViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // IDs are checked in the order iv_picture, tvName, tv_title; e.g. a missing tvName leaves id
    // at R.id.tvName, and tv_title is never searched.
    missingId: {
      id = R.id.iv_picture;
      SelectableRoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new CustomerFieldsAvatarViewBinding((LinearLayout) rootView, ivPicture, tvName,
          tvTitle);
    }
    // Reports the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
