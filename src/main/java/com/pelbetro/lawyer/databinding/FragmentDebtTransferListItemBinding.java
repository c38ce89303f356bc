/*
 * Binds the fragment_debt_transfer_list_item layout to public final fields: a ConstraintLayout
 * root with two linear layouts, eight text views, an image view and a DinproBoldTextView. inflate
 * builds the view tree and bind fills the fields by id lookup. bind returns nothing until all
 * twelve children are found. When one is missing, bind throws a NullPointerException carrying the
 * resource name of the first absent id.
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

public final class FragmentDebtTransferListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Declared as DinproBoldTextView, so bind accepts only a view of that class under mAmount; any
   * other class throws ClassCastException when assigned.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mAmountUnit;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final TextView mAttribute;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so the only way to build one is bind, after every lookup has succeeded.
   */
  private FragmentDebtTransferListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llNo,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mAmountUnit, @NonNull TextView mArea,
      @NonNull TextView mAttribute, @NonNull TextView mNumber, @NonNull ImageView mStatus,
      @NonNull TextView mTime, @NonNull TextView mTitle, @NonNull TextView mType,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llNo = llNo;
    this.mAmount = mAmount;
    this.mAmountUnit = mAmountUnit;
    this.mArea = mArea;
    this.mAttribute = mAttribute;
    this.mNumber = mNumber;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mType = mType;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtTransferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtTransferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, not parent, which is what bind
    // expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_debt_transfer_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtTransferListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that was not found.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, and only the full sequence
    // reaches the return. Order decides the report: with llNo and mTitle both missing, llNo is
    // named.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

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

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAttribute;
      TextView mAttribute = ViewBindings.findChildViewById(rootView, id);
      if (mAttribute == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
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

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      // Field tvAmount comes from id tv_amount, the last one checked, so it is reported only when
      // all eleven earlier ids were found.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all children are present.
      return new FragmentDebtTransferListItemBinding((ConstraintLayout) rootView, llInfo, llNo,
          mAmount, mAmountUnit, mArea, mAttribute, mNumber, mStatus, mTime, mTitle, mType,
          tvAmount);
    }
    // The message carries the full resource name, e.g. "com.pelbetro.lawyer:id/tv_amount"
    // when tv_amount is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
