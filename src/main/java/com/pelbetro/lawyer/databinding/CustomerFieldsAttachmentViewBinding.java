/*
 * Holds typed references to the LinearLayout root of the customer_fields_attachment_view layout
 * and nine of its child views, so callers use fields instead of repeated ID lookups. Both inflate
 * overloads inflate the layout and end in bind, and bind is the only caller of the private
 * constructor. bind looks each child up by ID and throws if any is absent, so a returned instance
 * has every field set. Callers may also call bind directly on a view already inflated from this
 * layout.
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

public final class CustomerFieldsAttachmentViewBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivFileStatus;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ConstraintLayout mUpload;

  @NonNull
  public final ProgressBar pbFileProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private so that bind, after all its null checks, is the only creator; it stores the references
   * exactly as passed without checking them again.
   */
  private CustomerFieldsAttachmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull ImageView ivAttachment,
      @NonNull ImageView ivFileStatus, @NonNull ImageView ivFileType,
      @NonNull ConstraintLayout mUpload, @NonNull ProgressBar pbFileProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.ivAttachment = ivAttachment;
    this.ivFileStatus = ivFileStatus;
    this.ivFileType = ivFileType;
    this.mUpload = mUpload;
    this.pbFileProgress = pbFileProgress;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attach is always false, so the inflater can build
    // layout params for root while adding it is left to the explicit addView below; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.customer_fields_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsAttachmentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id naming the first
    // view not found; e.g. if iv_file_status is absent, cl_file and iv_attachment are found, id
    // ends as R.id.iv_file_status, and the six later lookups are skipped.
    missingId: {
      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, R.id.cl_file);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, R.id.iv_attachment);
      if (ivAttachment == null) {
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

      id = R.id.mUpload;
      ConstraintLayout mUpload = ViewBindings.findChildViewById(rootView, R.id.mUpload);
      if (mUpload == null) {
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

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, R.id.tv_file_size);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, R.id.tv_upload);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout, and that check comes after the children are found.
      return new CustomerFieldsAttachmentViewBinding((LinearLayout) rootView, clFile, ivAttachment,
          ivFileStatus, ivFileType, mUpload, pbFileProgress, tvFileName, tvFileSize, tvUpload);
    }
    // getResourceName turns the numeric ID into Android's package:type/entry name, so the message
    // ends in something like id/iv_file_status instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
