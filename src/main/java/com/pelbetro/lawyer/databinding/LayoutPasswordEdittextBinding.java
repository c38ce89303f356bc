/*
 * Binds the password-field layout to typed references: an EditText, two image views named for an
 * eye and a delete control, and the ConstraintLayout root. inflate produces an unattached tree,
 * attaches it on request and passes it to bind. bind checks the three children in order and
 * constructs the holder only when all are found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class LayoutPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView mEye;

  @NonNull
  public final ImageView mPassDel;

  private LayoutPasswordEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditText, @NonNull ImageView mEye, @NonNull ImageView mPassDel) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mEye = mEye;
    this.mPassDel = mPassDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.layout_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. The first null jumps past the constructor with id set
    // to that view's id, so later views are not searched.
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mEye;
      ImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mPassDel;
      ImageView mPassDel = ViewBindings.findChildViewById(rootView, id);
      if (mPassDel == null) {
        break missingId;
      }

      return new LayoutPasswordEdittextBinding((ConstraintLayout) rootView, mEditText, mEye,
          mPassDel);
    }
    // Reached only through a break; the resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
