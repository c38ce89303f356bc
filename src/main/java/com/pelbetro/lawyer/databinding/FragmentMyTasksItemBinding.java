/*
 * Gives typed access to the fragment_my_tasks_item layout, whose ConstraintLayout root holds ten
 * required children: text views, a DinproBoldTextView and one ImageView. Creation always passes
 * through bind, either called directly or reached from an inflate overload. bind finds each id,
 * keeps the result in a local and builds the binding only when all ten are present. Otherwise it
 * throws, naming the first missing id in its lookup order.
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

/**
 * An instance has no mutable state, only final references fixed at construction.
 */
public final class FragmentMyTasksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so every instance comes from bind, and the argument order here must match the order
   * in bind's return expression.
   */
  private FragmentMyTasksItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Uses a null parent and no attachment, so the root's layout_ attributes are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static FragmentMyTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create LayoutParams of the right type;
    // attachToRoot is false here in every case, so attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_my_tasks_item, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all ten ids under a ConstraintLayout root; a root of another
   * class passes the lookups but fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentMyTasksItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every null check breaks out of this block to one throw site, so the ten checks share a
    // single error path without nested ifs.
    missingId: {
      // Order matters only for reporting: if mAmount and mTitle were both absent, the loop would
      // stop at mAmount, and the message would name mAmount alone.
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

      // Runs only when no lookup broke out, so each of the ten locals is non-null here.
      return new FragmentMyTasksItemBinding((ConstraintLayout) rootView, mAmount, mAmountUnit,
          mAssetsType, mPawnType, mStatus, mTime, mTitle, tvAmount, tvAssetsType, tvMortgagedType);
    }
    // Turns the int id into a package:id/entry string for the message; an id these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
