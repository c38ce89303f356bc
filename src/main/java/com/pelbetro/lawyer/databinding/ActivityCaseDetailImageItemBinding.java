/*
 * Holds the two child views of the activity_case_detail_image_item layout, whose root is a
 * LinearLayout, behind typed fields. inflate builds the view tree and passes its root to bind,
 * which looks up mIvImage and then mLayoutContainer and throws with the resource name of the first
 * one absent, so a returned binding has both fields set.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityCaseDetailImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView mIvImage;

  @NonNull
  public final RelativeLayout mLayoutContainer;

  private ActivityCaseDetailImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView mIvImage, @NonNull RelativeLayout mLayoutContainer) {
    this.rootView = rootView;
    this.mIvImage = mIvImage;
    this.mLayoutContainer = mLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind receive this layout's own root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_case_detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvImage;
      SelectableRoundedImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mLayoutContainer;
      RelativeLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported ahead of a root of another type.
      return new ActivityCaseDetailImageItemBinding((LinearLayout) rootView, mIvImage,
          mLayoutContainer);
    }
    // id still holds the ID being looked up when the block was left, so the message names that
    // view; if mIvImage is missing, mLayoutContainer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
