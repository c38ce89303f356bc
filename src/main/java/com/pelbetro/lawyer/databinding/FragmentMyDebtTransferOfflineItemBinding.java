/*
 * Wraps the fragment_my_debt_transfer_offline_item layout in a typed object so callers reach its
 * child views through fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds fourteen child ids in a fixed order and either builds the
 * binding with every view found or throws on the first id that is absent. A binding holds nothing
 * but these view references, so it belongs to exactly one inflated tree.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set only by the private constructor, so the binding reflects the tree
 * as it was at bind time; views added or swapped in later are not picked up.
 */
public final class FragmentMyDebtTransferOfflineItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mAmountUnit;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final TextView mAttribute;

  @NonNull
  public final LinearLayout mCover;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final ImageView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked for null.
   */
  private FragmentMyDebtTransferOfflineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llInfo, @NonNull LinearLayout llNo,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mAmountUnit, @NonNull TextView mArea,
      @NonNull TextView mAttribute, @NonNull LinearLayout mCover, @NonNull TextView mNumber,
      @NonNull ImageView mStatus, @NonNull TextView mTime, @NonNull TextView mTitle,
      @NonNull TextView mType, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llInfo = llInfo;
    this.llNo = llNo;
    this.mAmount = mAmount;
    this.mAmountUnit = mAmountUnit;
    this.mArea = mArea;
    this.mAttribute = mAttribute;
    this.mCover = mCover;
    this.mNumber = mNumber;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mType = mType;
    this.tvAmount = tvAmount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container to turn its layout_ XML attributes into
   * LayoutParams; it gets its params when a caller later adds it somewhere.
   */
  @NonNull
  public static FragmentMyDebtTransferOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDebtTransferOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build LayoutParams of the parent's type;
    // attachToRoot is false here in every case, and any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_my_debt_transfer_offline_item, parent, false);
    // parent is dereferenced on this path, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all fourteen ids, including one inflated elsewhere;
   * the root itself must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyDebtTransferOfflineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the exception code; the return inside runs only when every lookup succeeds.
    missingId: {
      // Lookups run in this order, and when several views are missing only the first one is
      // reported. For example, if cl_content is found and ll_info is absent, id stays R.id.ll_info
      // and the message names ll_info.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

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

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAttribute;
      TextView mAttribute = ViewBindings.findChildViewById(rootView, id);
      if (mAttribute == null) {
        break missingId;
      }

      id = R.id.mCover;
      LinearLayout mCover = ViewBindings.findChildViewById(rootView, id);
      if (mCover == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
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

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FragmentMyDebtTransferOfflineItemBinding((ConstraintLayout) rootView, clContent,
          llInfo, llNo, mAmount, mAmountUnit, mArea, mAttribute, mCover, mNumber, mStatus, mTime,
          mTitle, mType, tvAmount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/ll_info, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of inflate or bind without a throws clause, and no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
