/*
 * Binds the activity_bind_law_firm layout, whose top element is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which finds four children
 * by id and then builds the instance through the private constructor. The first missing child ends
 * bind with a NullPointerException that names its id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityBindLawFirmBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's top element, and getRoot returns it with that type.
   * The field mBack is a separate LinearLayout found among its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  private ActivityBindLawFirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBack,
      @NonNull Button mConfirm, @NonNull EditText mEditText, @NonNull ImageView pageTitleLeftIcon) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mEditText = mEditText;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return parent instead of this
    // layout's root; addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_bind_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindLawFirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Every path through this block either returns a finished binding or breaks with id set to the
    // first missing child, so the code after it only builds the error.
    missingId: {
      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so the layout's top element must be one, or
      // ClassCastException is thrown.
      return new ActivityBindLawFirmBinding((LinearLayout) rootView, mBack, mConfirm, mEditText,
          pageTitleLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
