/*
 * Ties the fragment_home_recommend layout to an object with eight typed child views under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which finds each
 * view by id and stops at the first one missing. Only a complete set of views reaches the private
 * constructor. The object keeps the same views for its whole life.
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

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLawFirmCase;

  @NonNull
  public final ImageView ivMyTask;

  /**
   * mLawFirmCase and mMyTask are ConstraintLayouts found inside the root, not the root itself, so
   * each needs its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout mLawFirmCase;

  @NonNull
  public final ConstraintLayout mMyTask;

  @NonNull
  public final TextView tvLawFirmCase;

  @NonNull
  public final TextView tvLawFirmCaseSub;

  @NonNull
  public final TextView tvMyTask;

  @NonNull
  public final TextView tvMyTaskSub;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private FragmentHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLawFirmCase, @NonNull ImageView ivMyTask,
      @NonNull ConstraintLayout mLawFirmCase, @NonNull ConstraintLayout mMyTask,
      @NonNull TextView tvLawFirmCase, @NonNull TextView tvLawFirmCaseSub,
      @NonNull TextView tvMyTask, @NonNull TextView tvMyTaskSub) {
    this.rootView = rootView;
    this.ivLawFirmCase = ivLawFirmCase;
    this.ivMyTask = ivMyTask;
    this.mLawFirmCase = mLawFirmCase;
    this.mMyTask = mMyTask;
    this.tvLawFirmCase = tvLawFirmCase;
    this.tvLawFirmCaseSub = tvLawFirmCaseSub;
    this.tvMyTask = tvMyTask;
    this.tvMyTaskSub = tvMyTaskSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching happens below, so bind always receives the
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from iv_law_firm_case to tv_my_task_sub; if iv_my_task and tv_my_task are both
    // absent, only iv_my_task is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.iv_law_firm_case;
      ImageView ivLawFirmCase = ViewBindings.findChildViewById(rootView, id);
      if (ivLawFirmCase == null) {
        break missingId;
      }

      id = R.id.iv_my_task;
      ImageView ivMyTask = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTask == null) {
        break missingId;
      }

      id = R.id.mLawFirmCase;
      ConstraintLayout mLawFirmCase = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmCase == null) {
        break missingId;
      }

      id = R.id.mMyTask;
      ConstraintLayout mMyTask = ViewBindings.findChildViewById(rootView, id);
      if (mMyTask == null) {
        break missingId;
      }

      id = R.id.tv_law_firm_case;
      TextView tvLawFirmCase = ViewBindings.findChildViewById(rootView, id);
      if (tvLawFirmCase == null) {
        break missingId;
      }

      id = R.id.tv_law_firm_case_sub;
      TextView tvLawFirmCaseSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLawFirmCaseSub == null) {
        break missingId;
      }

      id = R.id.tv_my_task;
      TextView tvMyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTask == null) {
        break missingId;
      }

      id = R.id.tv_my_task_sub;
      TextView tvMyTaskSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskSub == null) {
        break missingId;
      }

      // Eight checked views go in, in the same order as the constructor parameters; the two
      // ImageViews, two ConstraintLayouts and four TextViews would each still compile if swapped.
      return new FragmentHomeRecommendBinding((LinearLayout) rootView, ivLawFirmCase, ivMyTask,
          mLawFirmCase, mMyTask, tvLawFirmCase, tvLawFirmCaseSub, tvMyTask, tvMyTaskSub);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
