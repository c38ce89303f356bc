/*
 * Holds direct references to the fragment_task_task layout, whose ConstraintLayout root contains
 * two buttons, a LinearLayout and a RecyclerView. Both inflate overloads end in bind. bind finds
 * the four children in declaration order and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mAgreementPayback;

  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final Button mFlowManage;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Private, so instances come only from bind with all four views already found.
   */
  private FragmentTaskTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mAgreementPayback, @NonNull LinearLayout mBottom, @NonNull Button mFlowManage,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mAgreementPayback = mAgreementPayback;
    this.mBottom = mBottom;
    this.mFlowManage = mFlowManage;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the root returned through getRoot is the
    // inflated ConstraintLayout and not the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break it is the id of the missing child, used for the error
    // message.
    int id;
    missingId: {
      id = R.id.mAgreementPayback;
      Button mAgreementPayback = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementPayback == null) {
        break missingId;
      }

      id = R.id.mBottom;
      LinearLayout mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mFlowManage;
      Button mFlowManage = ViewBindings.findChildViewById(rootView, id);
      if (mFlowManage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a different root class throws a ClassCastException
      // here.
      return new FragmentTaskTaskBinding((ConstraintLayout) rootView, mAgreementPayback, mBottom,
          mFlowManage, mRecyclerView);
    }
    // getResourceName turns the int id into its package:id/name form, so the exception names, for
    // example, mRecyclerView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
