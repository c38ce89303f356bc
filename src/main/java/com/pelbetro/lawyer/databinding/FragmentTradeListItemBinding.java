/*
 * Inflates or wraps the fragment_trade_list_item layout and binds twelve child views to public
 * final fields under a ConstraintLayout root. One of them is a DinproBoldTextView from the app's
 * widget package. inflate always routes through bind, and bind can also be used on its own for a
 * view inflated elsewhere. bind resolves the ids one by one and builds the binding only if none is
 * missing; otherwise it throws naming the first absent id.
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

/**
 * Instances are immutable: the constructor is private and all references are fixed when bind runs.
 */
public final class FragmentTradeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNo;

  /**
   * The view with id mAmount in the layout must be a DinproBoldTextView or a subclass.
   * findChildViewById returns it through an unchecked generic cast, so a mismatch shows up as a
   * ClassCastException at the assignment in bind.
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

  private FragmentTradeListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added by hand when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null check exits the block before the next lookup. With mStatus absent, bind performs
    // eight lookups, from ll_info through mStatus, and never looks for mTime, mTitle, mType or
    // tv_amount.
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

      // The id tv_amount binds to the field tvAmount, a separate view from the mAmount view bound
      // earlier.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FragmentTradeListItemBinding((ConstraintLayout) rootView, llInfo, llNo, mAmount,
          mAmountUnit, mArea, mAttribute, mNumber, mStatus, mTime, mTitle, mType, tvAmount);
    }
    // Only reached via break, so id always names a view that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
