/*
 * Binds the customer_fields_attachment_view_list_item_empty layout, holding its LinearLayout root,
 * an ImageView, a ConstraintLayout and a TextView. The three child IDs and their view types match
 * the iv_attachment, mUpload and tv_upload fields of CustomerFieldsAttachmentViewBinding.
 * Construction goes only through bind, reached directly or from either inflate overload, and fails
 * with NullPointerException if any of the three IDs is not found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class CustomerFieldsAttachmentViewListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ConstraintLayout mUpload;

  @NonNull
  public final TextView tvUpload;

  private CustomerFieldsAttachmentViewListItemEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttachment, @NonNull ConstraintLayout mUpload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.mUpload = mUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment happens at addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.customer_fields_attachment_view_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in the order iv_attachment, mUpload, tv_upload; e.g. a missing mUpload leaves id
    // at R.id.mUpload, and tv_upload is not searched.
    missingId: {
      id = R.id.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, R.id.iv_attachment);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.mUpload;
      ConstraintLayout mUpload = ViewBindings.findChildViewById(rootView, R.id.mUpload);
      if (mUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, R.id.tv_upload);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomerFieldsAttachmentViewListItemEmptyBinding((LinearLayout) rootView,
          ivAttachment, mUpload, tvUpload);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
