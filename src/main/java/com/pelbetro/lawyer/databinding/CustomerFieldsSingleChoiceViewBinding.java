/*
 * Binds the customer_fields_single_choice_view layout, a ConstraintLayout root with a title text
 * view and a content text view. Both inflate overloads end in bind, which finds the two children
 * by id. It returns a binding only when both exist; otherwise it throws with the name of the
 * missing id.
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

public final class CustomerFieldsSingleChoiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsSingleChoiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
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
  public static CustomerFieldsSingleChoiceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens in the next step
    // through parent.addView. A null parent is therefore allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.customer_fields_single_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsSingleChoiceViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found, for the error message.
    int id;
    // tv_content is searched before tv_title, so when both are absent the error names tv_content.
    missingId: {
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

      // Reaching this point means both lookups succeeded; the cast then requires a
      // ConstraintLayout root.
      return new CustomerFieldsSingleChoiceViewBinding((ConstraintLayout) rootView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
