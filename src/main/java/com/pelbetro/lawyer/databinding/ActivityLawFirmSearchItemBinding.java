/*
 * Binds the activity_law_firm_search_item layout, which has two views under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds ivLawFirmIcon and then
 * mLawFirmName by id. The instance is built only if both are present; otherwise a
 * NullPointerException names the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityLawFirmSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLawFirmIcon;

  @NonNull
  public final TextView mLawFirmName;

  /**
   * Private, so the two view fields are set only by bind after both lookups succeed.
   */
  private ActivityLawFirmSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLawFirmIcon, @NonNull TextView mLawFirmName) {
    this.rootView = rootView;
    this.ivLawFirmIcon = ivLawFirmIcon;
    this.mLawFirmName = mLawFirmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawFirmSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach set to false, so the root gets layout params suited to
    // parent; it is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_law_firm_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawFirmSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivLawFirmIcon is found but mLawFirmName is not, id holds R.id.mLawFirmName at the break
    // and that name goes into the message.
    missingId: {
      id = R.id.iv_law_firm_icon;
      ImageView ivLawFirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLawFirmIcon == null) {
        break missingId;
      }

      id = R.id.mLawFirmName;
      TextView mLawFirmName = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmName == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ActivityLawFirmSearchItemBinding((ConstraintLayout) rootView, ivLawFirmIcon,
          mLawFirmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
