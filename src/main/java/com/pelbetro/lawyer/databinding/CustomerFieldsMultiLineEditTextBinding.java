/*
 * Binds the customer_fields_multi_line_edit_text layout: a ConstraintLayout root with an EditText,
 * a count TextView and a title TextView. Callers get an instance from inflate, which inflates and
 * then calls bind, or call bind on a root they already hold. bind checks et_content, tv_count and
 * tv_title in that order. It either returns a binding with all three set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class CustomerFieldsMultiLineEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsMultiLineEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params match it; attachment is left
    // to the check below.
    View root = inflater.inflate(R.layout.customer_fields_multi_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsMultiLineEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CustomerFieldsMultiLineEditTextBinding((ConstraintLayout) rootView, etContent,
          tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
