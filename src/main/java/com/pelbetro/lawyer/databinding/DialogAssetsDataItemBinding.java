/*
 * Holds typed references to the views of the dialog_assets_data_item layout: a ConstraintLayout
 * root with a file-type icon, title, date, status text, a download icon and a Space. Both inflate
 * overloads reach bind, which looks up the six children in alphabetical id order. It constructs
 * the binding only when every one is found; the first missing id ends the search and is reported
 * in a NullPointerException.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogAssetsDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final ImageView mFileType;

  /**
   * A Space draws nothing, but it is bound like the other children, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTitle;

  private DialogAssetsDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mDate,
      @NonNull ImageView mDownload, @NonNull ImageView mFileType, @NonNull Space mSpace,
      @NonNull TextView mStatus, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mDate = mDate;
    this.mDownload = mDownload;
    this.mFileType = mFileType;
    this.mSpace = mSpace;
    this.mStatus = mStatus;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout parameters, leaving the
    // caller to decide where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assets_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsDataItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found, for the error message.
    int id;
    // If mDate, mDownload and mFileType are found but mSpace is not, id holds R.id.mSpace at the
    // break, and mStatus and mTitle are never searched.
    missingId: {
      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDownload;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.mFileType;
      ImageView mFileType = ViewBindings.findChildViewById(rootView, id);
      if (mFileType == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new DialogAssetsDataItemBinding((ConstraintLayout) rootView, mDate, mDownload,
          mFileType, mSpace, mStatus, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
