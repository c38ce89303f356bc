/*
 * Binds the activity_purchase_detail layout, exposing seventeen child views plus the
 * ConstraintLayout root through typed fields. The inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind looks up each child by ID in a fixed order and wraps the
 * included title bar in a TitleCommonBinding. It passes all results to the private constructor
 * only when none is null. If any lookup fails, bind throws a NullPointerException naming that ID,
 * so a returned instance always has every field set. The fields include text views, two
 * DinproBoldTextView instances, layouts, a button and an image view, used by the owning screen to
 * fill in and react to the detail page.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TextView mAssetsType;

  /**
   * Held as the custom DinproBoldTextView type, so the layout must declare that class for this ID
   * or the typed lookup will not match.
   */
  @NonNull
  public final DinproBoldTextView mBuyingAmount;

  @NonNull
  public final TextView mBuyingType;

  @NonNull
  public final Button mConsultation;

  @NonNull
  public final ImageView mConsumerPhone;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final TextView mDiscount;

  /**
   * Also a DinproBoldTextView, like mBuyingAmount, while the other text fields are plain TextView.
   */
  @NonNull
  public final DinproBoldTextView mInterval;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPhone;

  /**
   * Nested binding for the included title bar; its children are reached through this object.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView mViewer;

  /**
   * Typed as plain View, so any view class can sit under v_divider_1 without changing this field.
   */
  @NonNull
  public final View vDivider1;

  /**
   * Private, so instances come only from bind, which guarantees no argument is null.
   */
  private ActivityPurchaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNo, @NonNull TextView mAssetsType,
      @NonNull DinproBoldTextView mBuyingAmount, @NonNull TextView mBuyingType,
      @NonNull Button mConsultation, @NonNull ImageView mConsumerPhone, @NonNull TextView mDesc,
      @NonNull TextView mDiscount, @NonNull DinproBoldTextView mInterval,
      @NonNull LinearLayout mLayoutBottom, @NonNull TextView mLocation, @NonNull TextView mName,
      @NonNull TextView mNumber, @NonNull TextView mPhone, @NonNull TitleCommonBinding mTitleBar,
      @NonNull TextView mViewer, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.mAssetsType = mAssetsType;
    this.mBuyingAmount = mBuyingAmount;
    this.mBuyingType = mBuyingType;
    this.mConsultation = mConsultation;
    this.mConsumerPhone = mConsumerPhone;
    this.mDesc = mDesc;
    this.mDiscount = mDiscount;
    this.mInterval = mInterval;
    this.mLayoutBottom = mLayoutBottom;
    this.mLocation = mLocation;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mPhone = mPhone;
    this.mTitleBar = mTitleBar;
    this.mViewer = mViewer;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives root its layout params without attaching it yet.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in the order below. The first null breaks out, so with both mDesc and
    // mViewer missing, only mDesc is named in the error.
    missingId: {
      // ll_no and v_divider_1 use underscore IDs that become the camel-case fields llNo and
      // vDivider1; the other IDs already match their field names.
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mBuyingAmount;
      DinproBoldTextView mBuyingAmount = ViewBindings.findChildViewById(rootView, id);
      if (mBuyingAmount == null) {
        break missingId;
      }

      id = R.id.mBuyingType;
      TextView mBuyingType = ViewBindings.findChildViewById(rootView, id);
      if (mBuyingType == null) {
        break missingId;
      }

      id = R.id.mConsultation;
      Button mConsultation = ViewBindings.findChildViewById(rootView, id);
      if (mConsultation == null) {
        break missingId;
      }

      id = R.id.mConsumerPhone;
      ImageView mConsumerPhone = ViewBindings.findChildViewById(rootView, id);
      if (mConsumerPhone == null) {
        break missingId;
      }

      id = R.id.mDesc;
      TextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mDiscount;
      TextView mDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mDiscount == null) {
        break missingId;
      }

      id = R.id.mInterval;
      DinproBoldTextView mInterval = ViewBindings.findChildViewById(rootView, id);
      if (mInterval == null) {
        break missingId;
      }

      id = R.id.mLayoutBottom;
      LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      // The title bar is found as a plain View first and then bound, because its own children are
      // resolved by TitleCommonBinding.
      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Created before the remaining lookups, so a later failure discards this nested binding
      // along with everything else.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mViewer;
      TextView mViewer = ViewBindings.findChildViewById(rootView, id);
      if (mViewer == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share the TextView type, so a swap would still compile.
      return new ActivityPurchaseDetailBinding((ConstraintLayout) rootView, llNo, mAssetsType,
          mBuyingAmount, mBuyingType, mConsultation, mConsumerPhone, mDesc, mDiscount, mInterval,
          mLayoutBottom, mLocation, mName, mNumber, mPhone, binding_mTitleBar, mViewer,
          vDivider1);
    }
    // id holds whichever lookup failed last, which is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
