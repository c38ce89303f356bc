/*
 * Wraps one payback row layout, R.layout.activity_assist_payback_item, holding its amount,
 * amount-back, flow, remark and time views. inflate loads the row and passes it to bind, which
 * checks each id in order and throws a NullPointerException naming the first one missing. Three of
 * the fields use DinproBoldTextView and two use plain TextView, so code that sets text on them
 * must respect those declared types.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityAssistPaybackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as DinproBoldTextView, so the view carrying mAmount in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final DinproBoldTextView mAmountBack;

  @NonNull
  public final TextView mFlow;

  @NonNull
  public final TextView mRemark;

  /**
   * mTime shares the DinproBoldTextView type with the amount fields, unlike mFlow and mRemark.
   */
  @NonNull
  public final DinproBoldTextView mTime;

  private ActivityAssistPaybackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull DinproBoldTextView mAmountBack,
      @NonNull TextView mFlow, @NonNull TextView mRemark, @NonNull DinproBoldTextView mTime) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountBack = mAmountBack;
    this.mFlow = mFlow;
    this.mRemark = mRemark;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supply the parent that will hold the row so its layout params match that parent. Pass
   * attachToParent false when the parent manages adding rows itself.
   */
  @NonNull
  public static ActivityAssistPaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row's own root is returned and bound, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_assist_payback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPaybackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAmount;
      // Lookups run from mAmount to mTime, so the first absent id in that order is the one
      // reported.
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountBack;
      DinproBoldTextView mAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (mAmountBack == null) {
        break missingId;
      }

      id = R.id.mFlow;
      TextView mFlow = ViewBindings.findChildViewById(rootView, id);
      if (mFlow == null) {
        break missingId;
      }

      id = R.id.mRemark;
      TextView mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mTime;
      DinproBoldTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The argument order must match the constructor. mAmount, mAmountBack and mTime share a
      // type, so swapping them would compile but misbind.
      return new ActivityAssistPaybackItemBinding((ConstraintLayout) rootView, mAmount, mAmountBack,
          mFlow, mRemark, mTime);
    }
    // Reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
