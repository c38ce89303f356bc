/*
 * Holds direct references to the views of the fragment_task_overview layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view to bind. bind resolves every required
 * child by id and only then calls the private constructor, so a returned instance has all eighteen
 * child fields set. If any child is absent, no instance is made and a NullPointerException naming
 * the missing id is thrown instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;
import com.pelbetro.lawyer.widget.LabelTextView;

public final class FragmentTaskOverviewBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; it stays private and is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelTextView mArea;

  @NonNull
  public final LabelTextView mCloseDownStatus;

  @NonNull
  public final TextView mDataCount;

  @NonNull
  public final LabelTextView mDealStatus;

  @NonNull
  public final LabelTextView mDebtorType;

  @NonNull
  public final TextView mHistory;

  @NonNull
  public final LabelTextView mIdCard;

  @NonNull
  public final LabelTextView mJudicatureType;

  @NonNull
  public final LabelTextView mLatePerformanceFee;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutContent;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LabelTextView mObligorRegister;

  @NonNull
  public final LabelTextView mPawnStatus;

  @NonNull
  public final LabelTextView mPawnType;

  @NonNull
  public final ImageView mStatus;

  /**
   * Typed as the app's own DinproBoldTextView, so the view with this id in the layout must be that
   * class; a plain TextView there would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final DinproBoldTextView mTotalAmount;

  /**
   * Found by the snake_case id tv_amount, unlike the other fields, whose ids match their names
   * exactly.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument was found in the view tree.
   */
  private FragmentTaskOverviewBinding(@NonNull LinearLayout rootView, @NonNull LabelTextView mArea,
      @NonNull LabelTextView mCloseDownStatus, @NonNull TextView mDataCount,
      @NonNull LabelTextView mDealStatus, @NonNull LabelTextView mDebtorType,
      @NonNull TextView mHistory, @NonNull LabelTextView mIdCard,
      @NonNull LabelTextView mJudicatureType, @NonNull LabelTextView mLatePerformanceFee,
      @NonNull LinearLayout mLayoutBottom, @NonNull LinearLayout mLayoutContent,
      @NonNull TextView mName, @NonNull LabelTextView mObligorRegister,
      @NonNull LabelTextView mPawnStatus, @NonNull LabelTextView mPawnType,
      @NonNull ImageView mStatus, @NonNull DinproBoldTextView mTotalAmount,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.mArea = mArea;
    this.mCloseDownStatus = mCloseDownStatus;
    this.mDataCount = mDataCount;
    this.mDealStatus = mDealStatus;
    this.mDebtorType = mDebtorType;
    this.mHistory = mHistory;
    this.mIdCard = mIdCard;
    this.mJudicatureType = mJudicatureType;
    this.mLatePerformanceFee = mLatePerformanceFee;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutContent = mLayoutContent;
    this.mName = mName;
    this.mObligorRegister = mObligorRegister;
    this.mPawnStatus = mPawnStatus;
    this.mPawnType = mPawnType;
    this.mStatus = mStatus;
    this.mTotalAmount = mTotalAmount;
    this.tvAmount = tvAmount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentTaskOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. The parent still
    // supplies layout parameters, but the view handed to bind stays the inflated root rather than
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_task_overview, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the first child that was not found.
    int id;
    // Lookups run in declaration order and break out on the first null, so later ids are not
    // searched once one fails; reaching the return means all eighteen were found.
    missingId: {
      id = R.id.mArea;
      LabelTextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mCloseDownStatus;
      LabelTextView mCloseDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (mCloseDownStatus == null) {
        break missingId;
      }

      id = R.id.mDataCount;
      TextView mDataCount = ViewBindings.findChildViewById(rootView, id);
      if (mDataCount == null) {
        break missingId;
      }

      id = R.id.mDealStatus;
      LabelTextView mDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (mDealStatus == null) {
        break missingId;
      }

      id = R.id.mDebtorType;
      LabelTextView mDebtorType = ViewBindings.findChildViewById(rootView, id);
      if (mDebtorType == null) {
        break missingId;
      }

      id = R.id.mHistory;
      TextView mHistory = ViewBindings.findChildViewById(rootView, id);
      if (mHistory == null) {
        break missingId;
      }

      id = R.id.mIdCard;
      LabelTextView mIdCard = ViewBindings.findChildViewById(rootView, id);
      if (mIdCard == null) {
        break missingId;
      }

      id = R.id.mJudicatureType;
      LabelTextView mJudicatureType = ViewBindings.findChildViewById(rootView, id);
      if (mJudicatureType == null) {
        break missingId;
      }

      id = R.id.mLatePerformanceFee;
      LabelTextView mLatePerformanceFee = ViewBindings.findChildViewById(rootView, id);
      if (mLatePerformanceFee == null) {
        break missingId;
      }

      id = R.id.mLayoutBottom;
      LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLayoutContent;
      LinearLayout mLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContent == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mObligorRegister;
      LabelTextView mObligorRegister = ViewBindings.findChildViewById(rootView, id);
      if (mObligorRegister == null) {
        break missingId;
      }

      id = R.id.mPawnStatus;
      LabelTextView mPawnStatus = ViewBindings.findChildViewById(rootView, id);
      if (mPawnStatus == null) {
        break missingId;
      }

      id = R.id.mPawnType;
      LabelTextView mPawnType = ViewBindings.findChildViewById(rootView, id);
      if (mPawnType == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTotalAmount;
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root class
      // throws a ClassCastException here even when every child was found.
      return new FragmentTaskOverviewBinding((LinearLayout) rootView, mArea, mCloseDownStatus,
          mDataCount, mDealStatus, mDebtorType, mHistory, mIdCard, mJudicatureType,
          mLatePerformanceFee, mLayoutBottom, mLayoutContent, mName, mObligorRegister, mPawnStatus,
          mPawnType, mStatus, mTotalAmount, tvAmount);
    }
    // Example: if only tv_amount is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_amount, and the message reads "Missing required view with ID: " followed by the full
    // resource name in package:id/tv_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
