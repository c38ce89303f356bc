/*
 * Turns the add-credit payback screen layout into a typed holder of its views. Either inflate
 * method loads R.layout.activity_assist_payback_add_credit and hands the root to bind. bind looks
 * up each required child id in a fixed order and stops at the first one it cannot find, naming
 * that id in a NullPointerException. When every view is found, bind builds the holder through the
 * private constructor. The title bar is not stored as a View: it is wrapped in its own
 * TitleCommonBinding. Each field is final, so a holder always points at the same views it was
 * built with.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AttachmentListView;
import com.pelbetro.lawyer.widget.DateTimeSelectView;
import com.pelbetro.lawyer.widget.EditTextWithScrollView;
import com.pelbetro.lawyer.widget.SingleChoiceView;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set once
 * and is never null in any instance that exists.
 */
public final class ActivityAssistPaybackAddCreditBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mAmount;

  @NonNull
  public final EditText mAmountBack;

  @NonNull
  public final AttachmentListView mAttachments;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final DateTimeSelectView mDate;

  @NonNull
  public final SingleChoiceView mFeeType;

  @NonNull
  public final SingleChoiceView mFlowSelect;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutCheckBox;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final EditTextWithScrollView mRemark;

  @NonNull
  public final EditText mRemark2;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final TextView mSync;

  @NonNull
  public final TextView mTextCount;

  @NonNull
  public final TextView mTextCount2;

  /**
   * A nested binding rather than a View, so the title's own children are reached through this
   * object's fields or its getRoot.
   */
  @NonNull
  public final TitleCommonBinding titleBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound to R.id.tv_amount_ (trailing underscore), not to an id ending in 1.
   */
  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmountUnit;

  /**
   * Bound to R.id.tv_amount_unit_, following the same trailing-underscore naming as tvAmount1.
   */
  @NonNull
  public final TextView tvAmountUnit1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentFile;

  @NonNull
  public final TextView tvRemark;

  /**
   * Bound to R.id.tv_remark_2.
   */
  @NonNull
  public final TextView tvRemark2;

  /**
   * Typed as a plain View, so whatever widget class carries the v_divider id is accepted without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Stores the references it is given, so each field refers to the very view found inside
   * rootView.
   */
  private ActivityAssistPaybackAddCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mAmount, @NonNull EditText mAmountBack,
      @NonNull AttachmentListView mAttachments, @NonNull CheckBox mCheckBox,
      @NonNull ConstraintLayout mClBottom, @NonNull DateTimeSelectView mDate,
      @NonNull SingleChoiceView mFeeType, @NonNull SingleChoiceView mFlowSelect,
      @NonNull LinearLayout mLayoutBottom, @NonNull LinearLayout mLayoutCheckBox,
      @NonNull RecyclerView mPictures, @NonNull EditTextWithScrollView mRemark,
      @NonNull EditText mRemark2, @NonNull Space mSpace, @NonNull Button mSubmit,
      @NonNull TextView mSync, @NonNull TextView mTextCount, @NonNull TextView mTextCount2,
      @NonNull TitleCommonBinding titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmountUnit, @NonNull TextView tvAmountUnit1,
      @NonNull TextView tvAttachment, @NonNull TextView tvAttachmentFile,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountBack = mAmountBack;
    this.mAttachments = mAttachments;
    this.mCheckBox = mCheckBox;
    this.mClBottom = mClBottom;
    this.mDate = mDate;
    this.mFeeType = mFeeType;
    this.mFlowSelect = mFlowSelect;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutCheckBox = mLayoutCheckBox;
    this.mPictures = mPictures;
    this.mRemark = mRemark;
    this.mRemark2 = mRemark2;
    this.mSpace = mSpace;
    this.mSubmit = mSubmit;
    this.mSync = mSync;
    this.mTextCount = mTextCount;
    this.mTextCount2 = mTextCount2;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountUnit1 = tvAmountUnit1;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentFile = tvAttachmentFile;
    this.tvRemark = tvRemark;
    this.tvRemark2 = tvRemark2;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same view that bind received, which a caller can pass to setContentView or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root gets no layout params from a parent and
   * the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAssistPaybackAddCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPaybackAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent, and a non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_assist_payback_add_credit, parent, false);
    // Attaching is done by hand. A true flag with a null parent fails on the addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same subtree whether or not the root
    // was added to the parent.
    return bind(root);
  }

  /**
   * Requires the root of this layout. Throws NullPointerException for the first absent id, or
   * ClassCastException if every id is found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityAssistPaybackAddCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break carries the failing id out. The only
    // normal exit from the block is the return at its end.
    missingId: {
      // The order of these lookups decides which id gets reported. If both mAmount and mSubmit are
      // absent, the message names mAmount only.
      id = R.id.mAmount;
      EditText mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountBack;
      EditText mAmountBack = ViewBindings.findChildViewById(rootView, id);
      if (mAmountBack == null) {
        break missingId;
      }

      id = R.id.mAttachments;
      AttachmentListView mAttachments = ViewBindings.findChildViewById(rootView, id);
      if (mAttachments == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mClBottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mDate;
      DateTimeSelectView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mFeeType;
      SingleChoiceView mFeeType = ViewBindings.findChildViewById(rootView, id);
      if (mFeeType == null) {
        break missingId;
      }

      id = R.id.mFlowSelect;
      SingleChoiceView mFlowSelect = ViewBindings.findChildViewById(rootView, id);
      if (mFlowSelect == null) {
        break missingId;
      }

      id = R.id.mLayoutBottom;
      LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLayoutCheckBox;
      LinearLayout mLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCheckBox == null) {
        break missingId;
      }

      id = R.id.mPictures;
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.mRemark;
      EditTextWithScrollView mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mRemark2;
      EditText mRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (mRemark2 == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mSync;
      TextView mSync = ViewBindings.findChildViewById(rootView, id);
      if (mSync == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.mTextCount2;
      TextView mTextCount2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the wrapping binding below is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id is missing, it is
      // discarded along with the rest when the exception is thrown.
      TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The id with a trailing underscore maps to the field tvAmount1.
      id = R.id.tv_amount_;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit_;
      TextView tvAmountUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_attachment_file;
      TextView tvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentFile == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbours share a
      // type (EditText, TextView), so swapping two of them still compiles but binds the wrong
      // views.
      return new ActivityAssistPaybackAddCreditBinding((ConstraintLayout) rootView, mAmount,
          mAmountBack, mAttachments, mCheckBox, mClBottom, mDate, mFeeType, mFlowSelect,
          mLayoutBottom, mLayoutCheckBox, mPictures, mRemark, mRemark2, mSpace, mSubmit, mSync,
          mTextCount, mTextCount2, binding_titleBar, tvAmount, tvAmount1, tvAmountUnit,
          tvAmountUnit1, tvAttachment, tvAttachmentFile, tvRemark, tvRemark2, vDivider);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, such as a
    // name ending in id/mSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name so a layout mismatch can
    // be traced directly to the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
