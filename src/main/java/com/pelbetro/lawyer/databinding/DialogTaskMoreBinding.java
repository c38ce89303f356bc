/*
 * Holds typed references to the views of the dialog_task_more layout: a LinearLayout root with
 * cancel and confirm Buttons, two CheckBoxes and two TextViews named mComplete and mSuspend. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up all six children
 * by ID and calls the private constructor only if none is missing, so each binding holds six
 * non-null views. When a child is absent, bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogTaskMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  /**
   * Each CheckBox is matched by its own ID, not by position, so reordering them in the layout does
   * not change which view these fields hold.
   */
  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final CheckBox mCheckBox1;

  /**
   * mComplete and mSuspend are TextViews, not CheckBoxes; nothing in this class links them to the
   * two check boxes.
   */
  @NonNull
  public final TextView mComplete;

  @NonNull
  public final TextView mSuspend;

  private DialogTaskMoreBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnCancel,
      @NonNull Button mBtnConfirm, @NonNull CheckBox mCheckBox, @NonNull CheckBox mCheckBox1,
      @NonNull TextView mComplete, @NonNull TextView mSuspend) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mCheckBox = mCheckBox;
    this.mCheckBox1 = mCheckBox1;
    this.mComplete = mComplete;
    this.mSuspend = mSuspend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping the layout root as the view that bind inspects.
    View root = inflater.inflate(R.layout.dialog_task_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups follow this order, so with mCheckBox and mSuspend both missing the message names
      // mCheckBox.
      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckBox1;
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      id = R.id.mComplete;
      TextView mComplete = ViewBindings.findChildViewById(rootView, id);
      if (mComplete == null) {
        break missingId;
      }

      id = R.id.mSuspend;
      TextView mSuspend = ViewBindings.findChildViewById(rootView, id);
      if (mSuspend == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast needs a LinearLayout root.
      return new DialogTaskMoreBinding((LinearLayout) rootView, mBtnCancel, mBtnConfirm, mCheckBox,
          mCheckBox1, mComplete, mSuspend);
    }
    // The id left by the failed step is turned into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
