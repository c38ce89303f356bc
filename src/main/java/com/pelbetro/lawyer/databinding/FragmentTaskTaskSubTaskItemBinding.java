/*
 * Inflates or wraps the fragment_task_task_sub_task_item layout and exposes five of its child
 * views as typed, non-null fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, which does every lookup. A binding instance therefore exists only once every required
 * child has been found. Otherwise construction fails with an exception naming the first absent id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskSubTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLayoutItem;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNewTask;

  @NonNull
  public final ImageView mSubDot;

  @NonNull
  public final TextView mTaskName;

  /**
   * Only bind calls this, and it does so after checking that every argument is non-null.
   */
  private FragmentTaskTaskSubTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLayoutItem, @NonNull View mLine, @NonNull TextView mNewTask,
      @NonNull ImageView mSubDot, @NonNull TextView mTaskName) {
    this.rootView = rootView;
    this.mLayoutItem = mLayoutItem;
    this.mLine = mLine;
    this.mNewTask = mNewTask;
    this.mSubDot = mSubDot;
    this.mTaskName = mTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when attachToParent is true. In that case parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_task_sub_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskSubTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the failing id. For example, if
    // mLayoutItem is found but mLine is not, id equals R.id.mLine and the message shows that
    // resource's full name in the form package:id/mLine.
    missingId: {
      id = R.id.mLayoutItem;
      LinearLayout mLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutItem == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNewTask;
      TextView mNewTask = ViewBindings.findChildViewById(rootView, id);
      if (mNewTask == null) {
        break missingId;
      }

      id = R.id.mSubDot;
      ImageView mSubDot = ViewBindings.findChildViewById(rootView, id);
      if (mSubDot == null) {
        break missingId;
      }

      id = R.id.mTaskName;
      TextView mTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTaskName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTaskTaskSubTaskItemBinding((ConstraintLayout) rootView, mLayoutItem, mLine,
          mNewTask, mSubDot, mTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
