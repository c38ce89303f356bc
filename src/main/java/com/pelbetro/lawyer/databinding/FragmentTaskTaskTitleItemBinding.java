/*
 * Inflates or wraps the fragment_task_task_title_item layout and holds nine typed child views,
 * including two RecyclerViews, under a ConstraintLayout root. The single-argument inflate
 * delegates to the three-argument one, which always ends in bind, so every instance comes from a
 * full lookup pass. bind checks the children in a fixed order and stops at the first one it cannot
 * find. It then throws with that resource name instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Every public field is final and non-null, so callers can use them directly without checks once
 * an instance exists.
 */
public final class FragmentTaskTaskTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAdd;

  @NonNull
  public final ImageView mDot;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final View mLine;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final RecyclerView mSubRecyclerView;

  @NonNull
  public final RecyclerView mTaskRecyclerView;

  @NonNull
  public final TextView mTime;

  private FragmentTaskTaskTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAdd, @NonNull ImageView mDot, @NonNull ImageView mIcon,
      @NonNull View mLine, @NonNull Space mSpace, @NonNull TextView mStep,
      @NonNull RecyclerView mSubRecyclerView, @NonNull RecyclerView mTaskRecyclerView,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mDot = mDot;
    this.mIcon = mIcon;
    this.mLine = mLine;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mSubRecyclerView = mSubRecyclerView;
    this.mTaskRecyclerView = mTaskRecyclerView;
    this.mTime = mTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is, so the root gets layout params from
   * parent without being attached twice. Attaching is then done only by addView.
   */
  @NonNull
  public static FragmentTaskTaskTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_task_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, from mAdd through mTime. If both mSpace and mTime were
    // absent, only mSpace would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.mAdd;
      TextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mDot;
      ImageView mDot = ViewBindings.findChildViewById(rootView, id);
      if (mDot == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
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

      id = R.id.mSubRecyclerView;
      RecyclerView mSubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSubRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTaskRecyclerView;
      RecyclerView mTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      return new FragmentTaskTaskTitleItemBinding((ConstraintLayout) rootView, mAdd, mDot, mIcon,
          mLine, mSpace, mStep, mSubRecyclerView, mTaskRecyclerView, mTime);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/mTime for the
    // message; it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
