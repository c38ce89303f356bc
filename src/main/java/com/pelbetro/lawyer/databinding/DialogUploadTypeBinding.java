/*
 * Binds the dialog_upload_type layout to three typed view fields: the ImageViews mPdf and mPicture
 * and the TextView mTitle. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it did not find.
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

public final class DialogUploadTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mPdf;

  @NonNull
  public final ImageView mPicture;

  @NonNull
  public final TextView mTitle;

  private DialogUploadTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mPdf,
      @NonNull ImageView mPicture, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mPdf = mPdf;
    this.mPicture = mPicture;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind needs. Attaching, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_upload_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order mPdf, mPicture, mTitle. If several are missing, only the first
    // in this order is reported, because the first break skips the remaining lookups.
    missingId: {
      id = R.id.mPdf;
      ImageView mPdf = ViewBindings.findChildViewById(rootView, id);
      if (mPdf == null) {
        break missingId;
      }

      id = R.id.mPicture;
      ImageView mPicture = ViewBindings.findChildViewById(rootView, id);
      if (mPicture == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogUploadTypeBinding((ConstraintLayout) rootView, mPdf, mPicture, mTitle);
    }
    // Only a failed lookup reaches this point; id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
