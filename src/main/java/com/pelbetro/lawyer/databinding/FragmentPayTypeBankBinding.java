/*
 * Binds the fragment_pay_type_bank layout, a ConstraintLayout root with eight required children,
 * to typed fields. The children are a DinproBoldTextView, an ImageView and six text views, three
 * of them label views. Both inflate overloads create the tree and hand it to bind. bind checks the
 * ids one by one and either builds the binding or throws for the first absent id. After a
 * successful bind the fields never change.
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
 * Holds only references into the tree given to bind; the binding caches nothing else.
 */
public final class FragmentPayTypeBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mBankAddress;

  @NonNull
  public final TextView mBankNo;

  @NonNull
  public final TextView mCompanyName;

  /**
   * Typed as ImageView, so a view with the mDivider id fails bind unless it is an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView mDivider;

  @NonNull
  public final TextView mLabelBankAddress;

  @NonNull
  public final TextView mLabelBankNo;

  @NonNull
  public final TextView mLabelCompanyName;

  /**
   * Only bind calls this, and it passes references that have all passed the null checks.
   */
  private FragmentPayTypeBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mBankAddress, @NonNull TextView mBankNo,
      @NonNull TextView mCompanyName, @NonNull ImageView mDivider,
      @NonNull TextView mLabelBankAddress, @NonNull TextView mLabelBankNo,
      @NonNull TextView mLabelCompanyName) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mBankAddress = mBankAddress;
    this.mBankNo = mBankNo;
    this.mCompanyName = mCompanyName;
    this.mDivider = mDivider;
    this.mLabelBankAddress = mLabelBankAddress;
    this.mLabelBankNo = mLabelBankNo;
    this.mLabelCompanyName = mLabelCompanyName;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayTypeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent serves only to derive LayoutParams, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_pay_type_bank, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a ConstraintLayout root whose subtree has all eight ids; if the root is of
   * another class, the cast in the return throws ClassCastException even though every lookup
   * succeeded.
   */
  @NonNull
  public static FragmentPayTypeBankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any missing view breaks out here, so the constructor is never called with a partial set of
    // views.
    missingId: {
      // Checked in this order: if mAmount is present and mBankAddress is absent, id is
      // R.id.mBankAddress when the break happens, and that name appears in the message.
      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mBankAddress;
      TextView mBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (mBankAddress == null) {
        break missingId;
      }

      id = R.id.mBankNo;
      TextView mBankNo = ViewBindings.findChildViewById(rootView, id);
      if (mBankNo == null) {
        break missingId;
      }

      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mDivider;
      ImageView mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mLabelBankAddress;
      TextView mLabelBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLabelBankAddress == null) {
        break missingId;
      }

      id = R.id.mLabelBankNo;
      TextView mLabelBankNo = ViewBindings.findChildViewById(rootView, id);
      if (mLabelBankNo == null) {
        break missingId;
      }

      id = R.id.mLabelCompanyName;
      TextView mLabelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mLabelCompanyName == null) {
        break missingId;
      }

      return new FragmentPayTypeBankBinding((ConstraintLayout) rootView, mAmount, mBankAddress,
          mBankNo, mCompanyName, mDivider, mLabelBankAddress, mLabelBankNo, mLabelCompanyName);
    }
    // Maps the failing int id to its package:id/entry resource name, so the exception names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
