/*
 * Holds typed references to the views of the dialog_photo layout: a LinearLayout root with three
 * TextViews named mBtnCancel, mTvAlbum and mTvCamera. The inflate overloads inflate the layout and
 * give its root to bind. bind looks up the three children by ID and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView mBtnCancel;

  @NonNull
  public final TextView mTvAlbum;

  @NonNull
  public final TextView mTvCamera;

  private DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView mBtnCancel,
      @NonNull TextView mTvAlbum, @NonNull TextView mTvCamera) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mTvAlbum = mTvAlbum;
    this.mTvCamera = mTvCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: with mTvAlbum and mTvCamera both missing,
      // the message names mTvAlbum.
      id = R.id.mBtnCancel;
      TextView mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mTvAlbum;
      TextView mTvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbum == null) {
        break missingId;
      }

      id = R.id.mTvCamera;
      TextView mTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCamera == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still requires a LinearLayout root.
      return new DialogPhotoBinding((LinearLayout) rootView, mBtnCancel, mTvAlbum, mTvCamera);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
