/*
 * Holds typed references to every view of the case-center publish layout, so callers can reach
 * each form field without their own lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on an already inflated root.
 * bind looks up each required child by ID in a fixed order and wraps the nested title bar in its
 * own TitleCommonBinding. It throws a NullPointerException naming the first ID it cannot find. All
 * fields are final and set once by the private constructor, so a binding never changes after it is
 * built.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AreaView;
import com.pelbetro.lawyer.widget.MultiChoiceView;
import com.pelbetro.lawyer.widget.MultiLineEditText;
import com.pelbetro.lawyer.widget.PictureSelectView;
import com.pelbetro.lawyer.widget.SingleLineEditText;

/**
 * Every public field is non-null in a built instance, because bind reaches the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityCaseCenterPublishBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException once all lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mAddLocation;

  @NonNull
  public final MultiLineEditText mAssetsPackageDesc;

  @NonNull
  public final MultiLineEditText mCollateralDetail;

  @NonNull
  public final PictureSelectView mCollateralPictures;

  @NonNull
  public final MultiChoiceView mCollateralType;

  @NonNull
  public final SingleLineEditText mContact;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final MultiLineEditText mDebtPackageDesc;

  @NonNull
  public final MultiLineEditText mDebtorInfo;

  @NonNull
  public final MultiLineEditText mDetailAddress;

  @NonNull
  public final MultiLineEditText mGuarantorInfo;

  @NonNull
  public final SingleLineEditText mGuidePrice;

  @NonNull
  public final SingleLineEditText mInterest;

  @NonNull
  public final SingleLineEditText mInterestRatio;

  @NonNull
  public final AreaView mLocation;

  @NonNull
  public final SingleLineEditText mName;

  @NonNull
  public final SingleLineEditText mPrincipal;

  @NonNull
  public final Button mPublish;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind finds the title bar
   * element as a plain View and wraps it with TitleCommonBinding.bind.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final SingleLineEditText mTotalPrice;

  @NonNull
  public final SingleLineEditText mTransferInfo;

  @NonNull
  public final SingleLineEditText mTransferMobile;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so only bind creates instances; the argument order here must match the call at the
   * end of bind exactly, since several parameters share a type and a swap would still compile.
   */
  private ActivityCaseCenterPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mAddLocation, @NonNull MultiLineEditText mAssetsPackageDesc,
      @NonNull MultiLineEditText mCollateralDetail, @NonNull PictureSelectView mCollateralPictures,
      @NonNull MultiChoiceView mCollateralType, @NonNull SingleLineEditText mContact,
      @NonNull LinearLayout mContainer, @NonNull MultiLineEditText mDebtPackageDesc,
      @NonNull MultiLineEditText mDebtorInfo, @NonNull MultiLineEditText mDetailAddress,
      @NonNull MultiLineEditText mGuarantorInfo, @NonNull SingleLineEditText mGuidePrice,
      @NonNull SingleLineEditText mInterest, @NonNull SingleLineEditText mInterestRatio,
      @NonNull AreaView mLocation, @NonNull SingleLineEditText mName,
      @NonNull SingleLineEditText mPrincipal, @NonNull Button mPublish,
      @NonNull TitleCommonBinding mTitleBar, @NonNull SingleLineEditText mTotalPrice,
      @NonNull SingleLineEditText mTransferInfo, @NonNull SingleLineEditText mTransferMobile,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.mAddLocation = mAddLocation;
    this.mAssetsPackageDesc = mAssetsPackageDesc;
    this.mCollateralDetail = mCollateralDetail;
    this.mCollateralPictures = mCollateralPictures;
    this.mCollateralType = mCollateralType;
    this.mContact = mContact;
    this.mContainer = mContainer;
    this.mDebtPackageDesc = mDebtPackageDesc;
    this.mDebtorInfo = mDebtorInfo;
    this.mDetailAddress = mDetailAddress;
    this.mGuarantorInfo = mGuarantorInfo;
    this.mGuidePrice = mGuidePrice;
    this.mInterest = mInterest;
    this.mInterestRatio = mInterestRatio;
    this.mLocation = mLocation;
    this.mName = mName;
    this.mPrincipal = mPrincipal;
    this.mPublish = mPublish;
    this.mTitleBar = mTitleBar;
    this.mTotalPrice = mTotalPrice;
    this.mTransferInfo = mTransferInfo;
    this.mTransferMobile = mTransferMobile;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same root that bind received, ready to be passed to setContentView or added to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout params declared on the layout's root
    // element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; any parent given still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_case_center_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterPublishBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return inside
    // is reached only when every check has passed.
    missingId: {
      id = R.id.mAddLocation;
      // findChildViewById searches below rootView, so a view is found only if it is a descendant
      // of the root and carries this ID.
      LinearLayout mAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (mAddLocation == null) {
        break missingId;
      }

      id = R.id.mAssetsPackageDesc;
      MultiLineEditText mAssetsPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsPackageDesc == null) {
        break missingId;
      }

      id = R.id.mCollateralDetail;
      MultiLineEditText mCollateralDetail = ViewBindings.findChildViewById(rootView, id);
      if (mCollateralDetail == null) {
        break missingId;
      }

      id = R.id.mCollateralPictures;
      PictureSelectView mCollateralPictures = ViewBindings.findChildViewById(rootView, id);
      if (mCollateralPictures == null) {
        break missingId;
      }

      id = R.id.mCollateralType;
      MultiChoiceView mCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (mCollateralType == null) {
        break missingId;
      }

      id = R.id.mContact;
      SingleLineEditText mContact = ViewBindings.findChildViewById(rootView, id);
      if (mContact == null) {
        break missingId;
      }

      id = R.id.mContainer;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mDebtPackageDesc;
      MultiLineEditText mDebtPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDebtPackageDesc == null) {
        break missingId;
      }

      id = R.id.mDebtorInfo;
      MultiLineEditText mDebtorInfo = ViewBindings.findChildViewById(rootView, id);
      if (mDebtorInfo == null) {
        break missingId;
      }

      id = R.id.mDetailAddress;
      MultiLineEditText mDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mDetailAddress == null) {
        break missingId;
      }

      id = R.id.mGuarantorInfo;
      MultiLineEditText mGuarantorInfo = ViewBindings.findChildViewById(rootView, id);
      if (mGuarantorInfo == null) {
        break missingId;
      }

      id = R.id.mGuidePrice;
      SingleLineEditText mGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (mGuidePrice == null) {
        break missingId;
      }

      id = R.id.mInterest;
      SingleLineEditText mInterest = ViewBindings.findChildViewById(rootView, id);
      if (mInterest == null) {
        break missingId;
      }

      id = R.id.mInterestRatio;
      SingleLineEditText mInterestRatio = ViewBindings.findChildViewById(rootView, id);
      if (mInterestRatio == null) {
        break missingId;
      }

      id = R.id.mLocation;
      AreaView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mName;
      SingleLineEditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPrincipal;
      SingleLineEditText mPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (mPrincipal == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up only as a generic View, because its contents are bound separately by
      // TitleCommonBinding.bind on the next step.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mTotalPrice;
      SingleLineEditText mTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPrice == null) {
        break missingId;
      }

      id = R.id.mTransferInfo;
      SingleLineEditText mTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTransferInfo == null) {
        break missingId;
      }

      id = R.id.mTransferMobile;
      SingleLineEditText mTransferMobile = ViewBindings.findChildViewById(rootView, id);
      if (mTransferMobile == null) {
        break missingId;
      }

      // The resource name tv_title_1 maps to the field tvTitle1; the ID keeps its underscores
      // while the field uses camel case.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the root is cast here, not checked earlier, so a
      // missing child is reported before a wrongly typed root.
      return new ActivityCaseCenterPublishBinding((ConstraintLayout) rootView, mAddLocation,
          mAssetsPackageDesc, mCollateralDetail, mCollateralPictures, mCollateralType, mContact,
          mContainer, mDebtPackageDesc, mDebtorInfo, mDetailAddress, mGuarantorInfo, mGuidePrice,
          mInterest, mInterestRatio, mLocation, mName, mPrincipal, mPublish, binding_mTitleBar,
          mTotalPrice, mTransferInfo, mTransferMobile, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, if mName
    // were absent, the message would end with <package>:id/mName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
