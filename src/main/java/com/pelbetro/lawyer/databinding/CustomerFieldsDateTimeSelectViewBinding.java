/*
 * Binds the customer_fields_date_time_select_view layout: a ConstraintLayout root with a TextView
 * tv_title and a tv_content of the app's own DinproMediumTextView type. Inflation goes through the
 * two inflate overloads into bind, which finds both children or throws NullPointerException naming
 * the absent ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproMediumTextView;

public final class CustomerFieldsDateTimeSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DinproMediumTextView, so bind's assignment throws ClassCastException if the layout's
   * tv_content is not that class or a subclass.
   */
  @NonNull
  public final DinproMediumTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsDateTimeSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproMediumTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.customer_fields_date_time_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // tv_content is searched first; if it is missing, id stays R.id.tv_content and tv_title is
    // never looked up.
    missingId: {
      id = R.id.tv_content;
      DinproMediumTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CustomerFieldsDateTimeSelectViewBinding((ConstraintLayout) rootView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
