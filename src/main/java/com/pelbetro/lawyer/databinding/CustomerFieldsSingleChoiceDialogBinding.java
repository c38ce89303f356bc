/*
 * Gives typed access to the customer_fields_single_choice_dialog layout: a LinearLayout root
 * holding a title, a WheelView and cancel and confirm buttons. inflate parses the layout and
 * delegates to bind. bind looks up all four children by id and either builds the binding from them
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.pelbetro.lawyer.R;

public final class CustomerFieldsSingleChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final WheelView mWvDisplay;

  private CustomerFieldsSingleChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm, @NonNull TextView mTitle,
      @NonNull WheelView mWvDisplay) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTitle = mTitle;
    this.mWvDisplay = mWvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and only when asked. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_fields_single_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found, for the error message.
    int id;
    // Lookups run in a fixed order, mBtnCancel first and mWvDisplay last. If both buttons exist
    // but mTitle does not, the break leaves id at R.id.mTitle and mWvDisplay is never searched.
    missingId: {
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

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWvDisplay;
      WheelView mWvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mWvDisplay == null) {
        break missingId;
      }

      return new CustomerFieldsSingleChoiceDialogBinding((LinearLayout) rootView, mBtnCancel,
          mBtnConfirm, mTitle, mWvDisplay);
    }
    // getResourceName turns the int id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
