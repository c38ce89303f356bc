/*
 * Holds typed references to the views of the dialog_privacy layout, whose root is a
 * ConstraintLayout. Under that root sit two Buttons, mCancel and mConfirm, and three TextViews,
 * mContent, tvContent and tvTitle. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds all five children by ID before it constructs the binding, and the first ID it
 * cannot find becomes a NullPointerException message.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other dialogs, this root is a ConstraintLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final TextView mContent;

  /**
   * tvContent and tvTitle are looked up by the IDs tv_content and tv_title, while mContent uses
   * the ID mContent; the three are separate views.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button mCancel,
      @NonNull Button mConfirm, @NonNull TextView mContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant return type gives callers the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Checked first, so if mCancel and tv_title are both missing the reported ID is mCancel.
      id = R.id.mCancel;
      Button mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, mCancel, mConfirm, mContent,
          tvContent, tvTitle);
    }
    // Builds the message from the full resource name of the ID whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
