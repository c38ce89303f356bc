/*
 * Holds typed references to the views of the dialog_edittext_multi_line layout: a LinearLayout
 * root with a title TextView, an EditText, a TextView named mCount and left and right Buttons.
 * Each inflate overload inflates the layout and calls bind. bind finds the five children by ID and
 * only then constructs the binding. The first child that is not found stops the lookups and raises
 * a NullPointerException naming that ID. The views are held in final fields and never reassigned.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogEdittextMultiLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnLeft;

  @NonNull
  public final Button mBtnRight;

  /**
   * mCount is a separate TextView; it is found by its own ID and is not tied to mEtContent by
   * anything in this class.
   */
  @NonNull
  public final TextView mCount;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogEdittextMultiLineBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnLeft,
      @NonNull Button mBtnRight, @NonNull TextView mCount, @NonNull EditText mEtContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mCount = mCount;
    this.mEtContent = mEtContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.dialog_edittext_multi_line, parent, false);
    if (attachToParent) {
      // Attaching is left until after inflation, and a null parent with attachToParent true throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextMultiLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups go in declaration order, so with mBtnRight and mCount both missing the reported ID
      // is mBtnRight.
      id = R.id.mBtnLeft;
      Button mBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      Button mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast requires a LinearLayout root.
      return new DialogEdittextMultiLineBinding((LinearLayout) rootView, mBtnLeft, mBtnRight, mCount,
          mEtContent, mTvTitle);
    }
    // The message carries the full resource name of the first missing ID, built from the id
    // variable left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
