/*
 * Binds the customer_fields_picture_select_view layout, a ConstraintLayout root holding a
 * RecyclerView named mPictures and a title TextView. inflate creates the layout and forwards it to
 * bind, which looks up mPictures and then tv_title and returns a binding only when both are
 * present.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class CustomerFieldsPictureSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final TextView tvTitle;

  private CustomerFieldsPictureSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mPictures, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mPictures = mPictures;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fields_picture_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsPictureSelectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPictures;
      // findChildViewById looks among rootView's children, so the id must belong to a descendant.
      // A match of a type other than RecyclerView fails the assignment cast.
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomerFieldsPictureSelectViewBinding((ConstraintLayout) rootView, mPictures,
          tvTitle);
    }
    // Only reached after a break, where id names the first absent view, e.g. tv_title when
    // mPictures exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
