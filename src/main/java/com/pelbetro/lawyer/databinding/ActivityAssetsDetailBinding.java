/*
 * Wraps an inflated activity_assets_detail layout so its child views can be reached as typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id and only then calls the private
 * constructor, so an instance never exists with a missing view. A missing child stops binding with
 * a NullPointerException naming its resource id. The title bar child is wrapped in its own
 * TitleCommonBinding rather than kept as a plain view.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAssetsDetailBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AttachmentView mAttachment;

  @NonNull
  public final TextView mMatchingNo;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mStatus;

  /**
   * Nested binding made by TitleCommonBinding.bind on the child found under R.id.mTitleBar, so the
   * title bar's own views are reached through this object.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final DinproBoldTextView mTotalAmount;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvMatchingNo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vDivider;

  private ActivityAssetsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AttachmentView mAttachment,
      @NonNull TextView mMatchingNo, @NonNull TextView mName, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mStatus, @NonNull TitleCommonBinding mTitleBar,
      @NonNull DinproBoldTextView mTotalAmount, @NonNull TextView tvAttachment,
      @NonNull TextView tvMatchingNo, @NonNull TextView tvTotalAmount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mAttachment = mAttachment;
    this.mMatchingNo = mMatchingNo;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mStatus = mStatus;
    this.mTitleBar = mTitleBar;
    this.mTotalAmount = mTotalAmount;
    this.tvAttachment = tvAttachment;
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
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; attaching happens below only when asked, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_assets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before each lookup, so a break leaves this block with the id that failed; for
    // example, if mName is absent, id still holds R.id.mName when the message is built.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mAttachment;
      AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mAttachment == null) {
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
      // Reached only once the title bar view exists; its wrapped binding replaces the raw view in
      // the constructor call.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mTotalAmount;
      DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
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

      // The root given to bind must itself be a ConstraintLayout; any other view type fails here
      // with ClassCastException even when every child was found.
      return new ActivityAssetsDetailBinding((ConstraintLayout) rootView, clTop, mAttachment,
          mMatchingNo, mName, mRecyclerView, mStatus, binding_mTitleBar, mTotalAmount,
          tvAttachment, tvMatchingNo, tvTotalAmount, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
