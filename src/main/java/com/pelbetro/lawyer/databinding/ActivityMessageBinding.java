/*
 * Binds the activity_message layout, which has nineteen required children, among them three
 * guidelines, a refreshable RecyclerView and an embedded title bar. inflate inflates the layout
 * and calls bind. bind resolves the ids in field order, wraps the title bar's view in its own
 * TitleCommonWhiteBinding, and only then calls the private constructor. The title bar is exposed
 * as that nested binding rather than as a view, so its children are reached through mTitleBar. A
 * missing id stops the lookups and raises an exception naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class before constructing
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views without being drawn. They
   * are still bound like any other child, so each one must be present in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView mDebtMsg;

  @NonNull
  public final ConstraintLayout mLayoutDebtMsg;

  @NonNull
  public final ConstraintLayout mLayoutPaybackMsg;

  @NonNull
  public final ConstraintLayout mLayoutSysMsg;

  @NonNull
  public final LinearLayout mLayoutTop;

  @NonNull
  public final TextView mPaybackMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mSysMsg;

  /**
   * Holds a binding object, not a View; the title bar's child views are accessed through this
   * nested binding.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  @NonNull
  public final TextView mTvDebtMsg;

  @NonNull
  public final TextView mTvPaybackMsg;

  @NonNull
  public final TextView mTvSysMsg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView mDebtMsg,
      @NonNull ConstraintLayout mLayoutDebtMsg, @NonNull ConstraintLayout mLayoutPaybackMsg,
      @NonNull ConstraintLayout mLayoutSysMsg, @NonNull LinearLayout mLayoutTop,
      @NonNull TextView mPaybackMsg, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TextView mSysMsg,
      @NonNull TitleCommonWhiteBinding mTitleBar, @NonNull TextView mTvDebtMsg,
      @NonNull TextView mTvPaybackMsg, @NonNull TextView mTvSysMsg) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.mDebtMsg = mDebtMsg;
    this.mLayoutDebtMsg = mLayoutDebtMsg;
    this.mLayoutPaybackMsg = mLayoutPaybackMsg;
    this.mLayoutSysMsg = mLayoutSysMsg;
    this.mLayoutTop = mLayoutTop;
    this.mPaybackMsg = mPaybackMsg;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mSysMsg = mSysMsg;
    this.mTitleBar = mTitleBar;
    this.mTvDebtMsg = mTvDebtMsg;
    this.mTvPaybackMsg = mTvPaybackMsg;
    this.mTvSysMsg = mTvSysMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects. If
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing view.
    int id;
    // Lookups follow field order, and the first null ends them. For example, with guideline1 to
    // guideline3 present but iv_1 absent, id is left at R.id.iv_1 and the remaining fifteen ids
    // are not searched.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.mDebtMsg;
      TextView mDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mDebtMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutDebtMsg;
      ConstraintLayout mLayoutDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutDebtMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutPaybackMsg;
      ConstraintLayout mLayoutPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutSysMsg;
      ConstraintLayout mLayoutSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSysMsg == null) {
        break missingId;
      }

      id = R.id.mLayoutTop;
      LinearLayout mLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTop == null) {
        break missingId;
      }

      id = R.id.mPaybackMsg;
      TextView mPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSysMsg;
      TextView mSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mSysMsg == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up as a plain View because the nested binding, not this class, determines its
      // concrete type and resolves its children.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Bound right away, before the three remaining text lookups, so any failure inside the
      // nested bind surfaces before those ids are checked.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      id = R.id.mTvDebtMsg;
      TextView mTvDebtMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvDebtMsg == null) {
        break missingId;
      }

      id = R.id.mTvPaybackMsg;
      TextView mTvPaybackMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvPaybackMsg == null) {
        break missingId;
      }

      id = R.id.mTvSysMsg;
      TextView mTvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvSysMsg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root element to be
      // a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, iv1, iv2, iv3, mDebtMsg, mLayoutDebtMsg, mLayoutPaybackMsg, mLayoutSysMsg,
          mLayoutTop, mPaybackMsg, mRecyclerView, mSwipeRefreshLayout, mSysMsg, binding_mTitleBar,
          mTvDebtMsg, mTvPaybackMsg, mTvSysMsg);
    }
    // Converts the failing id to its resource name, so the exception message names the view that
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
