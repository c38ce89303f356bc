/*
 * Binds the customer_fields_attachment_view_list_item layout: a LinearLayout root plus a
 * ConstraintLayout, two ImageViews, a ProgressBar and two TextViews found beneath it. The inflate
 * overloads inflate this layout and pass the root to bind, the only route to the private
 * constructor. bind looks the children up in field order and throws NullPointerException naming
 * the first absent ID, so a returned binding has no null fields. Five of its IDs also appear in
 * CustomerFieldsAttachmentViewBinding with the same view types; tv_file_status appears only here.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class CustomerFieldsAttachmentViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivFileStatus;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ProgressBar pbFileProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileStatus;

  /**
   * Private so that bind is the only creator; the six child references are stored as passed, in
   * the same order as the fields.
   */
  private CustomerFieldsAttachmentViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull ImageView ivFileStatus,
      @NonNull ImageView ivFileType, @NonNull ProgressBar pbFileProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvFileStatus) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.ivFileStatus = ivFileStatus;
    this.ivFileType = ivFileType;
    this.pbFileProgress = pbFileProgress;
    this.tvFileName = tvFileName;
    this.tvFileStatus = tvFileStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below does the attaching, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.customer_fields_attachment_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the ID being searched, so a break reports the first missing view; e.g. if
    // tv_file_name is absent, the first four lookups succeed, id is R.id.tv_file_name, and
    // tv_file_status is never searched.
    missingId: {
      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, R.id.cl_file);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.iv_file_status;
      ImageView ivFileStatus = ViewBindings.findChildViewById(rootView, R.id.iv_file_status);
      if (ivFileStatus == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, R.id.iv_file_type);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.pb_file_progress;
      ProgressBar pbFileProgress = ViewBindings.findChildViewById(rootView, R.id.pb_file_progress);
      if (pbFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, R.id.tv_file_name);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_status;
      TextView tvFileStatus = ViewBindings.findChildViewById(rootView, R.id.tv_file_status);
      if (tvFileStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomerFieldsAttachmentViewListItemBinding((LinearLayout) rootView, clFile,
          ivFileStatus, ivFileType, pbFileProgress, tvFileName, tvFileStatus);
    }
    // The resource name, not the integer ID, goes into the message so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
