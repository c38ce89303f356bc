/*
 * Gives the fragment_home_item layout one object whose final fields hold its ten child views, so
 * callers use typed fields instead of repeated id lookups. Both inflate methods build the tree
 * from the layout and pass its root to bind, and a caller that already holds an inflated tree can
 * call bind directly. bind looks up each child by id in a fixed order and reaches the private
 * constructor only when every lookup found a view, so a binding always stays tied to the one tree
 * it was built from.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class FragmentHomeItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be a ConstraintLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed as the app's DinproBoldTextView; the generic lookup result is assigned to
   * that type, so the view under R.id.mAmount must be that class or a subclass.
   */
  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mAmountUnit;

  @NonNull
  public final TextView mAssetsType;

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

  private FragmentHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mAmountUnit,
      @NonNull TextView mAssetsType, @NonNull TextView mPawnType, @NonNull ImageView mStatus,
      @NonNull TextView mTime, @NonNull TextView mTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAssetsType, @NonNull TextView tvMortgagedType) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountUnit = mAmountUnit;
    this.mAssetsType = mAssetsType;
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
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned view is the
    // layout's own root rather than the parent; the parent is still passed so the inflater can
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed;
    // if both mAmount and mTime are absent, the block stops at mAmount and only that id reaches
    // the message.
    missingId: {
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

      id = R.id.mAssetsType;
      TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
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

      // Reached only when all ten lookups returned a view; the argument order must match the
      // constructor's parameter order, since several neighbours share the TextView type and a swap
      // would still compile.
      return new FragmentHomeItemBinding((ConstraintLayout) rootView, mAmount, mAmountUnit,
          mAssetsType, mPawnType, mStatus, mTime, mTitle, tvAmount, tvAssetsType, tvMortgagedType);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g. "Missing
    // required view with ID: com.pelbetro.lawyer:id/mTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames one of these ids fails at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
