/*
 * Binds the activity_assist_payback_add layout to typed fields, among them three EditText inputs,
 * a submit Button, a Space, a RecyclerView, several text labels and an included title bar. inflate
 * builds the tree and hands it to bind, which checks fourteen children in a fixed order. The
 * private constructor runs only when all of them are found, so every field is non-null. Otherwise
 * the first missing child ends binding with a NullPointerException naming its resource id. Unlike
 * the other asset bindings, the title bar here uses the id and field titleBar.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityAssistPaybackAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mAmount;

  @NonNull
  public final EditText mAmountBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mRemark;

  /**
   * Required like any other child even though a Space draws nothing, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space mSpace;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final TextView mTextCount;

  /**
   * Nested TitleCommonBinding for the view with id titleBar; code written against mTitleBar in the
   * other bindings will not compile against this field.
   */
  @NonNull
  public final TitleCommonBinding titleBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound to id tv_amount_, a separate resource from tv_amount; tvAmountUnit1 is likewise bound to
   * tv_amount_unit_.
   */
  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountUnit1;

  @NonNull
  public final TextView tvProcessSelect;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; bind calls it only after all fourteen lookups return non-null views.
   */
  private ActivityAssistPaybackAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mAmount, @NonNull EditText mAmountBack,
      @NonNull RecyclerView mRecyclerView, @NonNull EditText mRemark, @NonNull Space mSpace,
      @NonNull Button mSubmit, @NonNull TextView mTextCount, @NonNull TitleCommonBinding titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvAmountUnit1, @NonNull TextView tvProcessSelect,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountBack = mAmountBack;
    this.mRecyclerView = mRecyclerView;
    this.mRemark = mRemark;
    this.mSpace = mSpace;
    this.mSubmit = mSubmit;
    this.mTextCount = mTextCount;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountUnit1 = tvAmountUnit1;
    this.tvProcessSelect = tvProcessSelect;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assist_payback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPaybackAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before every lookup, so a break reports the failing one; if mRemark is missing,
    // mAmount, mAmountBack and mRecyclerView have been found and the message names mRemark.
    missingId: {
      id = R.id.mAmount;
      EditText mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountBack;
      EditText mAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (mAmountBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemark;
      EditText mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the titleBar lookup succeeds, so TitleCommonBinding.bind is never
      // passed null here.
      TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Renaming tv_amount or tv_amount_ in the layout changes which of these two lookups fails,
      // since each field is tied to one exact id.
      id = R.id.tv_amount_;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit_;
      TextView tvAmountUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_process_select;
      TextView tvProcessSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessSelect == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even with
      // every child present.
      return new ActivityAssistPaybackAddBinding((ConstraintLayout) rootView, mAmount, mAmountBack,
          mRecyclerView, mRemark, mSpace, mSubmit, mTextCount, binding_titleBar, tvAmount,
          tvAmount1, tvAmountUnit, tvAmountUnit1, tvProcessSelect, tvRemark);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
