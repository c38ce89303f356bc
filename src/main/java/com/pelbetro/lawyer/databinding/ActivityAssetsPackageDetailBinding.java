/*
 * Binds the activity_assets_package_detail layout to public final fields: a mDistributeLawyer
 * button, a RecyclerView, several text views, a divider and an included title bar. Inflation
 * always ends in bind, which checks thirteen children in a fixed order. It constructs the object
 * only after every one is found, so no field is ever null. The first absent child ends binding
 * with a NullPointerException carrying that child's resource name. The title bar is exposed as a
 * nested TitleCommonBinding.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityAssetsPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as Button, so the child with this id must be a Button or subclass; a view of another
   * type fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final Button mDistributeLawyer;

  @NonNull
  public final TextView mDistributor;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mStatus;

  /**
   * Wrapper built by TitleCommonBinding.bind on the included title bar view, not the raw view
   * itself.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvMatchingNo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vDivider;

  /**
   * Private; only bind calls it, and only after all thirteen lookups succeed.
   */
  private ActivityAssetsPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull Button mDistributeLawyer,
      @NonNull TextView mDistributor, @NonNull TextView mMatchingNo, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mStatus,
      @NonNull TitleCommonBinding mTitleBar, @NonNull DinproBoldTextView mTotalAmount,
      @NonNull TextView tvDistributor, @NonNull TextView tvMatchingNo,
      @NonNull TextView tvTotalAmount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mDistributeLawyer = mDistributeLawyer;
    this.mDistributor = mDistributor;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mStatus = mStatus;
    this.mTitleBar = mTitleBar;
    this.mTotalAmount = mTotalAmount;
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
  public static ActivityAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the explicit addView below keeps attaching under this method's control;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_assets_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsPackageDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out of the block; if
    // clTop exists but mDistributeLawyer does not, the message names mDistributeLawyer and no
    // later child is checked.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mDistributeLawyer;
      Button mDistributeLawyer = ViewBindings.findChildViewById(rootView, id);
      if (mDistributeLawyer == null) {
        break missingId;
      }

      id = R.id.mDistributor;
      TextView mDistributor = ViewBindings.findChildViewById(rootView, id);
      if (mDistributor == null) {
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

      id = R.id.mStatus;
      TextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped only after its lookup succeeds, so TitleCommonBinding.bind
      // never sees null here.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mTotalAmount;
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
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

      // The cast needs the bound root to be a ConstraintLayout, matching the type getRoot returns.
      return new ActivityAssetsPackageDetailBinding((ConstraintLayout) rootView, clTop,
          mDistributeLawyer, mDistributor, mMatchingNo, mName, mRecyclerView, mStatus,
          binding_mTitleBar, mTotalAmount, tvDistributor, tvMatchingNo, tvTotalAmount, vDivider);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
