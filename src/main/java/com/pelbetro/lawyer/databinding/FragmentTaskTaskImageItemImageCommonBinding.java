/*
 * Holds a reference to the single ImageView of the fragment_task_task_image_item_image_common
 * layout. It matches the image item binding except that its root is a LinearLayout, so a view
 * bound here must have that root class. Both inflate overloads end in bind, which throws a
 * NullPointerException naming mImageView if that child is absent.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskImageItemImageCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  private FragmentTaskTaskImageItemImageCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskImageItemImageCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and root layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskImageItemImageCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_task_task_image_item_image_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskImageItemImageCommonBinding bind(@NonNull View rootView) {
    // Holds the id searched; a break leaves it as R.id.mImageView for the error message.
    int id;
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a view with another root class, such as the ConstraintLayout
      // used by the other image item, throws a ClassCastException here.
      return new FragmentTaskTaskImageItemImageCommonBinding((LinearLayout) rootView, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
