/*
 * Binds the views of layout ll_top_3 to typed fields: a root LinearLayout plus ten child views
 * found by ID. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already-inflated view with bind; both paths end in bind, which looks up every child and passes
 * them to the private constructor. The fields are final and set once, so a binding always refers
 * to the same views it was built from, and getRoot hands back the root for placing in a window or
 * parent.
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
import com.pelbetro.lawyer.widget.VerticalTextview;

public final class LlTop3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLawFirmCase;

  @NonNull
  public final ImageView ivMyTask;

  @NonNull
  public final LinearLayout mCaseSourceCenter;

  @NonNull
  public final ConstraintLayout mLawFirmCase;

  @NonNull
  public final ConstraintLayout mMyTask;

  @NonNull
  public final VerticalTextview mScrollTextView;

  @NonNull
  public final TextView tvLawFirmCase;

  @NonNull
  public final TextView tvLawFirmCaseSub;

  @NonNull
  public final TextView tvMyTask;

  @NonNull
  public final TextView tvMyTaskSub;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is a non-null view from
   * the same root.
   */
  private LlTop3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLawFirmCase,
      @NonNull ImageView ivMyTask, @NonNull LinearLayout mCaseSourceCenter,
      @NonNull ConstraintLayout mLawFirmCase, @NonNull ConstraintLayout mMyTask,
      @NonNull VerticalTextview mScrollTextView, @NonNull TextView tvLawFirmCase,
      @NonNull TextView tvLawFirmCaseSub, @NonNull TextView tvMyTask,
      @NonNull TextView tvMyTaskSub) {
    this.rootView = rootView;
    this.ivLawFirmCase = ivLawFirmCase;
    this.ivMyTask = ivMyTask;
    this.mCaseSourceCenter = mCaseSourceCenter;
    this.mLawFirmCase = mLawFirmCase;
    this.mMyTask = mMyTask;
    this.mScrollTextView = mScrollTextView;
    this.tvLawFirmCase = tvLawFirmCase;
    this.tvLawFirmCaseSub = tvLawFirmCaseSub;
    this.tvMyTask = tvMyTask;
    this.tvMyTaskSub = tvMyTaskSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LlTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is detached and gets no layout parameters
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root rather than
    // the parent; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.ll_top_3, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlTop3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block early skips the return, so the code after it runs with id still
    // holding the ID whose lookup just returned null.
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

      id = R.id.mCaseSourceCenter;
      LinearLayout mCaseSourceCenter = ViewBindings.findChildViewById(rootView, id);
      if (mCaseSourceCenter == null) {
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

      id = R.id.mScrollTextView;
      VerticalTextview mScrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollTextView == null) {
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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new LlTop3Binding((LinearLayout) rootView, ivLawFirmCase, ivMyTask, mCaseSourceCenter,
          mLawFirmCase, mMyTask, mScrollTextView, tvLawFirmCase, tvLawFirmCaseSub, tvMyTask,
          tvMyTaskSub);
    }
    // getResourceName turns the integer ID into its readable package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with the missing view's name instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
