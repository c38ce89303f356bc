/*
 * Gives typed access to twenty child views of the fragment_assets_package_detail layout. Among
 * them are three AttachmentView instances, a RecyclerView, a Button, an ImageView, a
 * DinproBoldTextView, and plain TextView, LinearLayout and View children. inflate turns the layout
 * into a view tree, and bind resolves each id in turn against its root. The constructor is
 * private, so an instance is only ever created through bind. All fields are final and set once, so
 * a binding stays tied to the tree it was built from; inflating again yields a new tree and a new
 * binding.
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
import com.pelbetro.lawyer.widget.AttachmentView;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class FragmentAssetsPackageDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AttachmentView mAttachment;

  @NonNull
  public final AttachmentView mAttachment2;

  @NonNull
  public final AttachmentView mAttachmentContracts;

  @NonNull
  public final TextView mContractsTitle;

  @NonNull
  public final TextView mDistributor;

  @NonNull
  public final LinearLayout mLayoutAttachment;

  @NonNull
  public final LinearLayout mLayoutContracts;

  @NonNull
  public final LinearLayout mLayoutViewMore;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Button mSave;

  @NonNull
  public final ImageView mStatus;

  /**
   * Typed as DinproBoldTextView, so the view with id mTotalAmount in the layout must be of that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView mViewMore;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvMatchingNo;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as plain View, so a view of any type with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private FragmentAssetsPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AttachmentView mAttachment,
      @NonNull AttachmentView mAttachment2, @NonNull AttachmentView mAttachmentContracts,
      @NonNull TextView mContractsTitle, @NonNull TextView mDistributor,
      @NonNull LinearLayout mLayoutAttachment, @NonNull LinearLayout mLayoutContracts,
      @NonNull LinearLayout mLayoutViewMore, @NonNull TextView mMatchingNo, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull Button mSave, @NonNull ImageView mStatus,
      @NonNull DinproBoldTextView mTotalAmount, @NonNull TextView mViewMore,
      @NonNull TextView tvDistributor, @NonNull TextView tvMatchingNo,
      @NonNull TextView tvTotalAmount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mAttachment = mAttachment;
    this.mAttachment2 = mAttachment2;
    this.mAttachmentContracts = mAttachmentContracts;
    this.mContractsTitle = mContractsTitle;
    this.mDistributor = mDistributor;
    this.mLayoutAttachment = mLayoutAttachment;
    this.mLayoutContracts = mLayoutContracts;
    this.mLayoutViewMore = mLayoutViewMore;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mStatus = mStatus;
    this.mTotalAmount = mTotalAmount;
    this.mViewMore = mViewMore;
    this.tvDistributor = tvDistributor;
    this.tvMatchingNo = tvMatchingNo;
    this.tvTotalAmount = tvTotalAmount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. A non-null parent
    // is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_assets_package_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then dereferences parent, which must
      // not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsPackageDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the view that was missing, which
    // the code after the block reports.
    int id;
    missingId: {
      // Lookups run from cl_top to v_divider. The order has no effect on a successful bind, but it
      // decides which id the exception names when more than one is missing: with both mSave and
      // mStatus absent, the message names mSave.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mAttachment;
      // mAttachment, mAttachment2 and mAttachmentContracts are three separate ids resolved to the
      // same widget class, each stored in its own field.
      AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment == null) {
        break missingId;
      }

      id = R.id.mAttachment2;
      AttachmentView mAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment2 == null) {
        break missingId;
      }

      id = R.id.mAttachmentContracts;
      AttachmentView mAttachmentContracts = ViewBindings.findChildViewById(rootView, id);
      if (mAttachmentContracts == null) {
        break missingId;
      }

      id = R.id.mContractsTitle;
      TextView mContractsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mContractsTitle == null) {
        break missingId;
      }

      id = R.id.mDistributor;
      TextView mDistributor = ViewBindings.findChildViewById(rootView, id);
      if (mDistributor == null) {
        break missingId;
      }

      id = R.id.mLayoutAttachment;
      LinearLayout mLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.mLayoutContracts;
      LinearLayout mLayoutContracts = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContracts == null) {
        break missingId;
      }

      id = R.id.mLayoutViewMore;
      LinearLayout mLayoutViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutViewMore == null) {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      Button mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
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

      id = R.id.mViewMore;
      TextView mViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mViewMore == null) {
        break missingId;
      }

      id = R.id.tv_distributor;
      TextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind is some
      // other view type, even after every child lookup has succeeded.
      return new FragmentAssetsPackageDetailBinding((ConstraintLayout) rootView, clTop,
          mAttachment, mAttachment2, mAttachmentContracts, mContractsTitle, mDistributor,
          mLayoutAttachment, mLayoutContracts, mLayoutViewMore, mMatchingNo, mName, mRecyclerView,
          mSave, mStatus, mTotalAmount, mViewMore, tvDistributor, tvMatchingNo, tvTotalAmount,
          vDivider);
    }
    // A layout change that drops or renames any of the twenty ids therefore fails here, at bind
    // time, rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
