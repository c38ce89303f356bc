/*
 * Binds the case source center list item: an image, a name, a bold amount view with a separate
 * unit label, and paired m-prefixed and tv-prefixed text views, all under a ConstraintLayout root.
 * inflate creates the item from its layout resource, and bind fills all nine references by id in a
 * fixed sequence. The constructor is private, so a binding only exists once every child has been
 * found. A single missing id aborts with a NullPointerException that names it.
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

public final class ActivityCaseSourceCenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  /**
   * Declared as the custom DinproBoldTextView, so the view under this id in the layout must be
   * that class.
   */
  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView mTotalAmountUnit;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView tvMatchingNo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order mirrors the field list and the return statement in bind. Many neighbours share
   * the TextView type, so the compiler will not catch a misordered call.
   */
  private ActivityCaseSourceCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageView, @NonNull TextView mMatchingNo, @NonNull TextView mName,
      @NonNull DinproBoldTextView mTotalAmount, @NonNull TextView mTotalAmountUnit,
      @NonNull TextView mType, @NonNull TextView tvMatchingNo, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mTotalAmount = mTotalAmount;
    this.mTotalAmountUnit = mTotalAmountUnit;
    this.mType = mType;
    this.tvMatchingNo = tvMatchingNo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSourceCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSourceCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_case_source_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseSourceCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom: the first null breaks out, and the later ids are never
      // searched.
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mMatchingNo;
      TextView mMatchingNo = ViewBindings.findChildViewById(rootView, id);
      if (mMatchingNo == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTotalAmount;
      // findChildViewById is generic, so the cast to DinproBoldTextView happens on this
      // assignment. A plain TextView under this id throws ClassCastException here rather than a
      // missing-view error.
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.mTotalAmountUnit;
      TextView mTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.tv_matching_no;
      TextView tvMatchingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingNo == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ActivityCaseSourceCenterItemBinding((ConstraintLayout) rootView, mImageView,
          mMatchingNo, mName, mTotalAmount, mTotalAmountUnit, mType, tvMatchingNo, tvTotalAmount,
          tvType);
    }
    // The message names the single id that failed first, for example mName when the image and
    // mMatchingNo were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
