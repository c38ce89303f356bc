/*
 * Binds the views of the activity_disposal_record_add_credit layout into one object of final
 * fields, so callers read each widget through a field instead of looking it up. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up every required id in a fixed order.
 * It either builds the object through the private constructor with every view found, or throws
 * when one is absent, so a returned binding never holds a null view. The title bar is held as a
 * nested TitleCommonBinding built from its own view.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.pelbetro.lawyer.widget.DinproMediumEditText;
import com.pelbetro.lawyer.widget.EditTextWithScrollView;
import com.pelbetro.lawyer.widget.SingleChoiceView;

  /**
   * Implements ViewBinding so that getRoot exposes the inflated root. The constructor is private,
   * so instances come only from bind, and every field is set once there.
   */
  public final class ActivityDisposalRecordAddCreditBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which hands back this same instance on every
     * call; all public fields refer to views found under it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
    @NonNull
    public final EditText mAmount;
  
    @NonNull
    public final EditText mAmountBack;
  
    @NonNull
    public final AttachmentListView mAttachments;
  
    @NonNull
    public final LinearLayout mBottomLayout;
  
    @NonNull
    public final DinproMediumEditText mCaseNo;
  
    @NonNull
    public final DinproMediumEditText mCaseNo2;
  
    @NonNull
    public final CheckBox mCheckBox;
  
    @NonNull
    public final CheckBox mCheckBox2;
  
    @NonNull
    public final ConstraintLayout mClBottom;
  
    @NonNull
    public final DateTimeSelectView mDate;
  
    @NonNull
    public final DateTimeSelectView mDateTime1;
  
    @NonNull
    public final DateTimeSelectView mDateTime2;
  
    @NonNull
    public final SingleChoiceView mFeeType;
  
    @NonNull
    public final LinearLayout mLayoutCaseNo;
  
    @NonNull
    public final LinearLayout mLayoutCaseNo2;
  
    @NonNull
    public final LinearLayout mLayoutCheckBox;
  
    @NonNull
    public final RecyclerView mPictures;
  
    @NonNull
    public final EditText mProcessContent;
  
    @NonNull
    public final TextView mProcessName;
  
    @NonNull
    public final EditTextWithScrollView mRemark;
  
    @NonNull
    public final TextView mSync;
  
    @NonNull
    public final TextView mSync2;
  
    @NonNull
    public final TextView mTextCount;
  
    @NonNull
    public final TextView mTextCount2;
  
    /**
     * Holds a binding of the included title layout rather than a View: bind finds the view with
     * R.id.titleBar and wraps it with TitleCommonBinding.bind, so the title's children are reached
     * through this object.
     */
    @NonNull
    public final TitleCommonBinding titleBar;
  
    @NonNull
    public final TextView tvAmount;
  
    /**
     * Bound to R.id.tv_amount_, with a trailing underscore, not to tv_amount; tvAmountUnit1
     * likewise maps to tv_amount_unit_.
     */
    @NonNull
    public final TextView tvAmount1;
  
    @NonNull
    public final TextView tvAmountUnit;
  
    @NonNull
    public final TextView tvAmountUnit1;
  
    @NonNull
    public final TextView tvAttachment;
  
    @NonNull
    public final TextView tvAttachmentFile;
  
    @NonNull
    public final TextView tvCaseNo;
  
    /**
     * Bound to R.id.tv_case_no_2, while mCaseNo2 and mLayoutCaseNo2 use ids without that
     * underscore.
     */
    @NonNull
    public final TextView tvCaseNo2;
  
    @NonNull
    public final TextView tvProcessContent;
  
    @NonNull
    public final TextView tvProcessSelect;
  
    @NonNull
    public final TextView tvRemark;
  
    @NonNull
    public final View vDivider;
  
    /**
     * Only bind calls this, after every lookup has succeeded. The argument order must match the
     * call in bind exactly, and many parameters share the TextView type, so two swapped arguments
     * would still compile and leave fields pointing at the wrong views.
     */
    private ActivityDisposalRecordAddCreditBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull EditText mAmount, @NonNull EditText mAmountBack, @NonNull AttachmentListView mAttachments, @NonNull LinearLayout mBottomLayout, @NonNull DinproMediumEditText mCaseNo, @NonNull DinproMediumEditText mCaseNo2, @NonNull CheckBox mCheckBox, @NonNull CheckBox mCheckBox2, @NonNull ConstraintLayout mClBottom, @NonNull DateTimeSelectView mDate, @NonNull DateTimeSelectView mDateTime1, @NonNull DateTimeSelectView mDateTime2, @NonNull SingleChoiceView mFeeType, @NonNull LinearLayout mLayoutCaseNo, @NonNull LinearLayout mLayoutCaseNo2, @NonNull LinearLayout mLayoutCheckBox, @NonNull RecyclerView mPictures, @NonNull EditText mProcessContent, @NonNull TextView mProcessName, @NonNull EditTextWithScrollView mRemark, @NonNull TextView mSync, @NonNull TextView mSync2, @NonNull TextView mTextCount, @NonNull TextView mTextCount2, @NonNull TitleCommonBinding titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvAmountUnit, @NonNull TextView tvAmountUnit1, @NonNull TextView tvAttachment, @NonNull TextView tvAttachmentFile, @NonNull TextView tvCaseNo, @NonNull TextView tvCaseNo2, @NonNull TextView tvProcessContent, @NonNull TextView tvProcessSelect, @NonNull TextView tvRemark, @NonNull View vDivider) {
      this.rootView = rootView;
      this.mAmount = mAmount;
      this.mAmountBack = mAmountBack;
      this.mAttachments = mAttachments;
      this.mBottomLayout = mBottomLayout;
      this.mCaseNo = mCaseNo;
      this.mCaseNo2 = mCaseNo2;
      this.mCheckBox = mCheckBox;
      this.mCheckBox2 = mCheckBox2;
      this.mClBottom = mClBottom;
      this.mDate = mDate;
      this.mDateTime1 = mDateTime1;
      this.mDateTime2 = mDateTime2;
      this.mFeeType = mFeeType;
      this.mLayoutCaseNo = mLayoutCaseNo;
      this.mLayoutCaseNo2 = mLayoutCaseNo2;
      this.mLayoutCheckBox = mLayoutCheckBox;
      this.mPictures = mPictures;
      this.mProcessContent = mProcessContent;
      this.mProcessName = mProcessName;
      this.mRemark = mRemark;
      this.mSync = mSync;
      this.mSync2 = mSync2;
      this.mTextCount = mTextCount;
      this.mTextCount2 = mTextCount2;
      this.titleBar = titleBar;
      this.tvAmount = tvAmount;
      this.tvAmount1 = tvAmount1;
      this.tvAmountUnit = tvAmountUnit;
      this.tvAmountUnit1 = tvAmountUnit1;
      this.tvAttachment = tvAttachment;
      this.tvAttachmentFile = tvAttachmentFile;
      this.tvCaseNo = tvCaseNo;
      this.tvCaseNo2 = tvCaseNo2;
      this.tvProcessContent = tvProcessContent;
      this.tvProcessSelect = tvProcessSelect;
      this.tvRemark = tvRemark;
      this.vDivider = vDivider;
    }
  
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      // Returns the view to place on screen; the same object is returned every time, never a copy.
      return this.rootView;
    }
  
    @NonNull
    public static ActivityDisposalRecordAddCreditBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the root is inflated without layout params from any container, and
      // nothing is attached.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ActivityDisposalRecordAddCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToParent false, so the call returns the layout root itself
      // rather than the parent; a given parent only supplies layout params for the root.
      View root = inflater.inflate(R.layout.activity_disposal_record_add_credit, parent, false);
      if (attachToParent) {
        // Attaching is done by hand here, so passing true with a null parent throws
        // NullPointerException from addView.
        parent.addView(root);
      }
      // bind runs after any attaching, so if a view is absent the root may already sit in the
      // parent when the exception is thrown.
      return bind(root);
    }
  
    /**
     * Each lookup stores the id in id before searching under rootView and breaks out of the block
     * on null, so the code after the block knows which lookup failed. Example: if mAmount and
     * mAmountBack are found but mAttachments is not, id equals R.id.mAttachments at the break, and
     * the message names that resource.
     */
    @NonNull
    public static ActivityDisposalRecordAddCreditBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      // The block ends only by return or by break; reaching the lines after it always means a
      // lookup failed.
      missingId: {
        // Lookups run in this fixed order, so when several views are absent only the first one in
        // this order is reported.
        id = R.id.mAmount;
        // The result goes straight into the declared type; a view with this id but of another
        // class would fail with ClassCastException rather than the missing-view error.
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
        id = R.id.mBottomLayout;
        LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (mBottomLayout == null) {
          break missingId;
        }
        id = R.id.mCaseNo;
        DinproMediumEditText mCaseNo = ViewBindings.findChildViewById(rootView, id);
        if (mCaseNo == null) {
          break missingId;
        }
        id = R.id.mCaseNo2;
        DinproMediumEditText mCaseNo2 = ViewBindings.findChildViewById(rootView, id);
        if (mCaseNo2 == null) {
          break missingId;
        }
        id = R.id.mCheckBox;
        CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (mCheckBox == null) {
          break missingId;
        }
        id = R.id.mCheckBox2;
        CheckBox mCheckBox2 = ViewBindings.findChildViewById(rootView, id);
        if (mCheckBox2 == null) {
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
        id = R.id.mDateTime1;
        DateTimeSelectView mDateTime1 = ViewBindings.findChildViewById(rootView, id);
        if (mDateTime1 == null) {
          break missingId;
        }
        id = R.id.mDateTime2;
        DateTimeSelectView mDateTime2 = ViewBindings.findChildViewById(rootView, id);
        if (mDateTime2 == null) {
          break missingId;
        }
        id = R.id.mFeeType;
        SingleChoiceView mFeeType = ViewBindings.findChildViewById(rootView, id);
        if (mFeeType == null) {
          break missingId;
        }
        id = R.id.mLayoutCaseNo;
        LinearLayout mLayoutCaseNo = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutCaseNo == null) {
          break missingId;
        }
        id = R.id.mLayoutCaseNo2;
        LinearLayout mLayoutCaseNo2 = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutCaseNo2 == null) {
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
        id = R.id.mProcessContent;
        EditText mProcessContent = ViewBindings.findChildViewById(rootView, id);
        if (mProcessContent == null) {
          break missingId;
        }
        id = R.id.mProcessName;
        TextView mProcessName = ViewBindings.findChildViewById(rootView, id);
        if (mProcessName == null) {
          break missingId;
        }
        id = R.id.mRemark;
        EditTextWithScrollView mRemark = ViewBindings.findChildViewById(rootView, id);
        if (mRemark == null) {
          break missingId;
        }
        id = R.id.mSync;
        TextView mSync = ViewBindings.findChildViewById(rootView, id);
        if (mSync == null) {
          break missingId;
        }
        id = R.id.mSync2;
        TextView mSync2 = ViewBindings.findChildViewById(rootView, id);
        if (mSync2 == null) {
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
        // Looked up as a plain View because it is the root of an included layout; its binding is
        // built right after, before the remaining lookups run.
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }
        // This nested binding, not the raw view, is what the titleBar field stores.
        TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);
        id = R.id.tv_amount;
        TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
          break missingId;
        }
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
        id = R.id.tv_case_no;
        TextView tvCaseNo = ViewBindings.findChildViewById(rootView, id);
        if (tvCaseNo == null) {
          break missingId;
        }
        id = R.id.tv_case_no_2;
        TextView tvCaseNo2 = ViewBindings.findChildViewById(rootView, id);
        if (tvCaseNo2 == null) {
          break missingId;
        }
        id = R.id.tv_process_content;
        TextView tvProcessContent = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessContent == null) {
          break missingId;
        }
        id = R.id.tv_process_select;
        TextView tvProcessSelect = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessSelect == null) {
          break missingId;
        }
        id = R.id.tv_remark;
        TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
        if (tvRemark == null) {
          break missingId;
        }
        // Last lookup; once it passes, every view the constructor needs is known to be non-null.
        id = R.id.v_divider;
        View vDivider = ViewBindings.findChildViewById(rootView, id);
        if (vDivider == null) {
          break missingId;
        }
        // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
        // type passes every search and then throws ClassCastException.
        return new ActivityDisposalRecordAddCreditBinding((ConstraintLayout) rootView, mAmount,
            mAmountBack, mAttachments, mBottomLayout, mCaseNo, mCaseNo2, mCheckBox, mCheckBox2,
            mClBottom, mDate, mDateTime1, mDateTime2, mFeeType, mLayoutCaseNo, mLayoutCaseNo2,
            mLayoutCheckBox, mPictures, mProcessContent, mProcessName, mRemark, mSync, mSync2,
            mTextCount, mTextCount2, binding_titleBar, tvAmount, tvAmount1, tvAmountUnit,
            tvAmountUnit1, tvAttachment, tvAttachmentFile, tvCaseNo, tvCaseNo2, tvProcessContent,
            tvProcessSelect, tvRemark, vDivider);
      }
      // getResourceName turns the numeric id into its name in package:type/entry form, so the
      // message names the absent view; for an id these resources do not know, it throws
      // Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as a NullPointerException, so a caller that wants to recover must catch that type;
      // no partial binding is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
