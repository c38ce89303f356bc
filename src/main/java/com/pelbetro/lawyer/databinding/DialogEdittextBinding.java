/*
 * Holds typed references to the views of the dialog_edittext layout: a LinearLayout root with a
 * title TextView, an EditText and left and right Buttons. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up the four children by ID before it calls the private
 * constructor. Every instance therefore carries all four views, and a missing child ends in a
 * NullPointerException that names its ID.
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

public final class DialogEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnLeft;

  @NonNull
  public final Button mBtnRight;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogEdittextBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnLeft,
      @NonNull Button mBtnRight, @NonNull EditText mEtContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mEtContent = mEtContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build LayoutParams for the root from
    // the parent. Attaching happens below, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // If both mBtnLeft and mTvTitle are missing, this first lookup fails and the message names
      // mBtnLeft.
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

      // The cast needs the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DialogEdittextBinding((LinearLayout) rootView, mBtnLeft, mBtnRight, mEtContent,
          mTvTitle);
    }
    // id is the ID whose lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
