/*
 * Wraps the views of the activity_case_detail layout in one object whose public final fields hold
 * each child that was looked up, so callers reach them without repeated findViewById calls. Either
 * inflate overload turns the layout resource into a view tree and hands its root to bind, and bind
 * can also be called directly on a tree that already exists. bind resolves the children by ID in a
 * fixed order, stops at the first one it cannot find and throws with that ID's resource name, so
 * every field filled from a lookup is non-null. The title bar is kept as a nested
 * TitleCommonBinding rather than as a bare View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityCaseDetailBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, where it is cast to ConstraintLayout only after every child
   * lookup has succeeded, so a missing child is reported before a root of the wrong type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final DinproBoldTextView mAssetInterest;

  @NonNull
  public final DinproBoldTextView mAssetPrincipal;

  @NonNull
  public final DinproBoldTextView mAssetTotalAmount;

  @NonNull
  public final TextView mAssetsLocation;

  @NonNull
  public final TextView mAssetsType;

  @NonNull
  public final Button mConsultation;

  @NonNull
  public final ImageView mConsumerPhone;

  @NonNull
  public final TextView mContent1;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final TextView mInterestClosingDate;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutPawnPhotos;

  @NonNull
  public final LinearLayout mLayoutPawnType;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPenaltyInterestRate;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the nested binding that bind built with TitleCommonBinding.bind over the view found at
   * R.id.mTitleBar; that View itself is not stored in this class.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final DinproBoldTextView mTransferGuidePrice;

  @NonNull
  public final TextView mTransferName;

  @NonNull
  public final DinproBoldTextView mTransferPhone;

  @NonNull
  public final TextView mType1;

  @NonNull
  public final TextView mType2;

  @NonNull
  public final TextView mViewer;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, while the typed fields
   * throw ClassCastException when the found view has another class.
   */
  @NonNull
  public final View vDivider1;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first; the constructor just stores references and does no lookups of its own.
   */
  private ActivityCaseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNo,
      @NonNull DinproBoldTextView mAssetInterest, @NonNull DinproBoldTextView mAssetPrincipal,
      @NonNull DinproBoldTextView mAssetTotalAmount, @NonNull TextView mAssetsLocation,
      @NonNull TextView mAssetsType, @NonNull Button mConsultation,
      @NonNull ImageView mConsumerPhone, @NonNull TextView mContent1, @NonNull TextView mContent2,
      @NonNull TextView mInterestClosingDate, @NonNull LinearLayout mLayoutBottom,
      @NonNull LinearLayout mLayoutPawnPhotos, @NonNull LinearLayout mLayoutPawnType,
      @NonNull TextView mName, @NonNull TextView mNumber, @NonNull TextView mPenaltyInterestRate,
      @NonNull TextView mPhone, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleCommonBinding mTitleBar, @NonNull DinproBoldTextView mTransferGuidePrice,
      @NonNull TextView mTransferName, @NonNull DinproBoldTextView mTransferPhone,
      @NonNull TextView mType1, @NonNull TextView mType2, @NonNull TextView mViewer,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.mAssetInterest = mAssetInterest;
    this.mAssetPrincipal = mAssetPrincipal;
    this.mAssetTotalAmount = mAssetTotalAmount;
    this.mAssetsLocation = mAssetsLocation;
    this.mAssetsType = mAssetsType;
    this.mConsultation = mConsultation;
    this.mConsumerPhone = mConsumerPhone;
    this.mContent1 = mContent1;
    this.mContent2 = mContent2;
    this.mInterestClosingDate = mInterestClosingDate;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutPawnPhotos = mLayoutPawnPhotos;
    this.mLayoutPawnType = mLayoutPawnType;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mPenaltyInterestRate = mPenaltyInterestRate;
    this.mPhone = mPhone;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBar = mTitleBar;
    this.mTransferGuidePrice = mTransferGuidePrice;
    this.mTransferName = mTransferName;
    this.mTransferPhone = mTransferPhone;
    this.mType1 = mType1;
    this.mType2 = mType2;
    this.mViewer = mViewer;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, which is what an activity can pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams from
    // the parent's type while still returning the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null because addView is called
    // on it; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants in the order below, assigning id
   * before every lookup so a break leaves the failing ID in it. Example: if ll_no and
   * mAssetInterest are found but mAssetPrincipal is not, id still equals R.id.mAssetPrincipal at
   * the break and the exception names that resource. Each result is cast to its declared type at
   * the assignment, so a found view of an unexpected class throws ClassCastException.
   */
  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every missing-view case: any break skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.mAssetInterest;
      DinproBoldTextView mAssetInterest = ViewBindings.findChildViewById(rootView, id);
      if (mAssetInterest == null) {
        break missingId;
      }

      id = R.id.mAssetPrincipal;
      DinproBoldTextView mAssetPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (mAssetPrincipal == null) {
        break missingId;
      }

      id = R.id.mAssetTotalAmount;
      DinproBoldTextView mAssetTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAssetTotalAmount == null) {
        break missingId;
      }

      id = R.id.mAssetsLocation;
      TextView mAssetsLocation = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsLocation == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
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

      id = R.id.mContent1;
      TextView mContent1 = ViewBindings.findChildViewById(rootView, id);
      if (mContent1 == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mContent2 == null) {
        break missingId;
      }

      id = R.id.mInterestClosingDate;
      TextView mInterestClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (mInterestClosingDate == null) {
        break missingId;
      }

      id = R.id.mLayoutBottom;
      LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLayoutPawnPhotos;
      LinearLayout mLayoutPawnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPawnPhotos == null) {
        break missingId;
      }

      id = R.id.mLayoutPawnType;
      LinearLayout mLayoutPawnType = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPawnType == null) {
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

      id = R.id.mPenaltyInterestRate;
      TextView mPenaltyInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (mPenaltyInterestRate == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Any exception from TitleCommonBinding.bind is raised here, before the remaining IDs after
      // the title bar are checked.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mTransferGuidePrice;
      DinproBoldTextView mTransferGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTransferGuidePrice == null) {
        break missingId;
      }

      id = R.id.mTransferName;
      TextView mTransferName = ViewBindings.findChildViewById(rootView, id);
      if (mTransferName == null) {
        break missingId;
      }

      id = R.id.mTransferPhone;
      DinproBoldTextView mTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTransferPhone == null) {
        break missingId;
      }

      id = R.id.mType1;
      TextView mType1 = ViewBindings.findChildViewById(rootView, id);
      if (mType1 == null) {
        break missingId;
      }

      id = R.id.mType2;
      TextView mType2 = ViewBindings.findChildViewById(rootView, id);
      if (mType2 == null) {
        break missingId;
      }

      id = R.id.mViewer;
      TextView mViewer = ViewBindings.findChildViewById(rootView, id);
      if (mViewer == null) {
        break missingId;
      }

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

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; reordering the constructor arguments must
      // match the parameter order exactly, since many of them share the TextView type and a swap
      // would still compile.
      return new ActivityCaseDetailBinding((ConstraintLayout) rootView, llNo, mAssetInterest,
          mAssetPrincipal, mAssetTotalAmount, mAssetsLocation, mAssetsType, mConsultation,
          mConsumerPhone, mContent1, mContent2, mInterestClosingDate, mLayoutBottom,
          mLayoutPawnPhotos, mLayoutPawnType, mName, mNumber, mPenaltyInterestRate, mPhone,
          mRecyclerView, binding_mTitleBar, mTransferGuidePrice, mTransferName, mTransferPhone,
          mType1, mType2, mViewer, tvTitle1, tvTitle2, vDivider1);
    }
    // Turns the numeric ID left in id into its full resource name (package:type/entry form) for
    // the message; it is the first missing ID in lookup order, and the IDs after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so bind and both inflate
    // overloads can throw it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
