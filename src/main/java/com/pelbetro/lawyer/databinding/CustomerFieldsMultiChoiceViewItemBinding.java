/*
 * Binds one row of the customer_fields_multi_choice_view_item layout, a LinearLayout holding a
 * CheckBox and a title TextView. inflate creates the row, optionally adds it to a parent, and
 * passes it to bind. bind finds mCheckBox and then mTitle, and returns a binding only when both
 * exist.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class CustomerFieldsMultiChoiceViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView mTitle;

  private CustomerFieldsMultiChoiceViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mCheckBox, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsMultiChoiceViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsMultiChoiceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fields_multi_choice_view_item, parent, false);
    // The row is added by addView rather than by the inflater, so with attachToParent true, parent
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsMultiChoiceViewItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. When mCheckBox is found but mTitle is not, id still equals
    // R.id.mTitle at the break, and the exception names mTitle.
    int id;
    missingId: {
      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new CustomerFieldsMultiChoiceViewItemBinding((LinearLayout) rootView, mCheckBox,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
