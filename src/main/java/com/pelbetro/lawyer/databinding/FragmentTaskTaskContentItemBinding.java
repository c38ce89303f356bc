/*
 * Holds direct references to the fragment_task_task_content_item layout: two ImageViews, a Space
 * and two TextViews under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up the five children in order and builds the binding only when all are present; the first absent
 * id ends the search and is reported in a NullPointerException.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mIcon;

  /**
   * A Space draws nothing, yet bind still requires it, so removing it from the layout makes every
   * bind call for this item fail.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final TextView mTime;

  /**
   * Private; only bind creates instances, after all five lookups have succeeded.
   */
  private FragmentTaskTaskContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDelete, @NonNull ImageView mIcon, @NonNull Space mSpace,
      @NonNull TextView mStep, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand if requested, so the binding's root is always
    // the item view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_task_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskContentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing child in the exception.
    int id;
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStep;
      TextView mStep = ViewBindings.findChildViewById(rootView, id);
      if (mStep == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new FragmentTaskTaskContentItemBinding((ConstraintLayout) rootView, mDelete, mIcon,
          mSpace, mStep, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
