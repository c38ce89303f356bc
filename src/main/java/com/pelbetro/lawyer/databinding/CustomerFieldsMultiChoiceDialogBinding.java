/*
 * Wraps the customer_fields_multi_choice_dialog layout, whose LinearLayout root holds a title
 * TextView, a MaxHeightRecyclerView and cancel and confirm Buttons. The one-argument inflate
 * delegates to the three-argument one, which inflates and then hands the root to bind. bind
 * resolves the four children in a fixed order and builds the instance only when all are found.
 * Fields are final and assigned once in the private constructor, so a binding never changes which
 * views it points to.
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

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.MaxHeightRecyclerView;

public final class CustomerFieldsMultiChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final MaxHeightRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitle;

  private CustomerFieldsMultiChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm,
      @NonNull MaxHeightRecyclerView mRecyclerView, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsMultiChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsMultiChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fields_multi_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsMultiChoiceDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if both buttons resolve but mRecyclerView does not, the exception reads
    // "Missing required view with ID:" followed by that id's full resource name.
    int id;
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

      id = R.id.mRecyclerView;
      MaxHeightRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CustomerFieldsMultiChoiceDialogBinding((LinearLayout) rootView, mBtnCancel,
          mBtnConfirm, mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
