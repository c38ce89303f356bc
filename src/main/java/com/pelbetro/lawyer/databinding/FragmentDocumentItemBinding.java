/*
 * Binds the fragment_document_item layout: a ConstraintLayout root with six children, one plain
 * View plus text and image views. inflate forwards the newly inflated root to bind. bind finds
 * each child by id in declaration order and stops at the first absent one, throwing with its
 * resource name. Otherwise it returns an instance whose public fields stay fixed for its lifetime.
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

public final class FragmentDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the mBottom id, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View mBottom;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final ImageView mFileType;

  @NonNull
  public final TextView mZipName;

  /**
   * Private; bind is its only caller and passes views that were all found under the same root.
   */
  private FragmentDocumentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View mBottom,
      @NonNull TextView mDetail, @NonNull ImageView mDownload, @NonNull TextView mFileName,
      @NonNull ImageView mFileType, @NonNull TextView mZipName) {
    this.rootView = rootView;
    this.mBottom = mBottom;
    this.mDetail = mDetail;
    this.mDownload = mDownload;
    this.mFileName = mFileName;
    this.mFileType = mFileType;
    this.mZipName = mZipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand below so that bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.fragment_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing both mBottom and mZipName reports mBottom.
      id = R.id.mBottom;
      View mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mDetail;
      TextView mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mDownload;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mFileType;
      ImageView mFileType = ViewBindings.findChildViewById(rootView, id);
      if (mFileType == null) {
        break missingId;
      }

      id = R.id.mZipName;
      TextView mZipName = ViewBindings.findChildViewById(rootView, id);
      if (mZipName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even though all six
      // children were found.
      return new FragmentDocumentItemBinding((ConstraintLayout) rootView, mBottom, mDetail,
          mDownload, mFileName, mFileType, mZipName);
    }
    // id keeps the value set just before the lookup that returned null, which is how the message
    // names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
