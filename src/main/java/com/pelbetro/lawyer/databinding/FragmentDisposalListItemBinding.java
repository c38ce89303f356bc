/*
 * Holds typed references to the root ConstraintLayout and fourteen child views of the
 * fragment_disposal_list_item layout, so callers read fields instead of searching the view tree.
 * Both inflate overloads end in bind. bind looks up every child by id in a fixed order and either
 * builds the holder or throws, naming the first id it failed to find. Once built, the holder's
 * fields never change, so one instance belongs to one inflated view.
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
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class FragmentDisposalListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Declared as DinproBoldTextView rather than TextView, so if the view found under the mAmount id
   * is of another class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mAmountUnit;

  @NonNull
  public final ImageView mAppointStatus;

  @NonNull
  public final TextView mAssetsType;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPawnType;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssetsType;

  @NonNull
  public final TextView tvMortgagedType;

  /**
   * Private, so instances come only from bind, which supplies views that were all found under the
   * same root.
   */
  private FragmentDisposalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNo, @NonNull DinproBoldTextView mAmount,
      @NonNull TextView mAmountUnit, @NonNull ImageView mAppointStatus,
      @NonNull TextView mAssetsType, @NonNull ImageView mImageView, @NonNull TextView mNumber,
      @NonNull TextView mPawnType, @NonNull ImageView mStatus, @NonNull TextView mTime,
      @NonNull TextView mTitle, @NonNull TextView tvAmount, @NonNull TextView tvAssetsType,
      @NonNull TextView tvMortgagedType) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.mAmount = mAmount;
    this.mAmountUnit = mAmountUnit;
    this.mAppointStatus = mAppointStatus;
    this.mAssetsType = mAssetsType;
    this.mImageView = mImageView;
    this.mNumber = mNumber;
    this.mPawnType = mPawnType;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.tvAmount = tvAmount;
    this.tvAssetsType = tvAssetsType;
    this.tvMortgagedType = tvMortgagedType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisposalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisposalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is still used
    // to build layout params, and the root is added by hand afterwards, so the returned view is
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_disposal_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisposalListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the one
      // checked first: ll_no is reported before mAmount, mAmount before mAmountUnit, and so on
      // down to tv_mortgaged_type.
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountUnit;
      TextView mAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (mAmountUnit == null) {
        break missingId;
      }

      id = R.id.mAppointStatus;
      ImageView mAppointStatus = ViewBindings.findChildViewById(rootView, id);
      if (mAppointStatus == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPawnType;
      TextView mPawnType = ViewBindings.findChildViewById(rootView, id);
      if (mPawnType == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_assets_type;
      TextView tvAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsType == null) {
        break missingId;
      }

      id = R.id.tv_mortgaged_type;
      TextView tvMortgagedType = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgagedType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another class throws
      // ClassCastException here, only after all fourteen lookups succeed.
      return new FragmentDisposalListItemBinding((ConstraintLayout) rootView, llNo, mAmount,
          mAmountUnit, mAppointStatus, mAssetsType, mImageView, mNumber, mPawnType, mStatus, mTime,
          mTitle, tvAmount, tvAssetsType, tvMortgagedType);
    }
    // id still holds the value assigned just before the failed lookup. If only tv_amount is
    // absent, the message names it by its qualified form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the fourteen ids therefore fails when bind runs, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
