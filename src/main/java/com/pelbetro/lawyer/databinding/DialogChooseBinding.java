/*
 * Binds the dialog_choose layout: a LinearLayout root with a title, a RecyclerView list and a
 * cancel button, with no confirm button. inflate turns the layout into views and passes the root
 * to bind. bind finds the three children by id and throws with the name of the first absent id, so
 * a returned binding has all of them.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  /**
   * A plain androidx RecyclerView; this binding sets nothing on it and only exposes it.
   */
  @NonNull
  public final RecyclerView mLvDisplay;

  @NonNull
  public final TextView mTvTitle;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnCancel,
      @NonNull RecyclerView mLvDisplay, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mLvDisplay = mLvDisplay;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even though false keeps the root detached here. The
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found, for the error message.
    int id;
    // The search order is mBtnCancel, mLvDisplay, mTvTitle. A missing mLvDisplay stops the search
    // before mTvTitle and becomes the id in the message.
    missingId: {
      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mLvDisplay;
      RecyclerView mLvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mLvDisplay == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new DialogChooseBinding((LinearLayout) rootView, mBtnCancel, mLvDisplay, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
