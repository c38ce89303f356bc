/*
 * Binds the views of the activity_auth_lawyer layout to typed fields. The inflate overloads build
 * the tree from that layout and hand its root to bind, which resolves sixteen children by id
 * before the private constructor stores them. Besides plain widgets, the set includes two EditText
 * inputs, a CheckBox, a RecyclerView and two DinproBoldTextView counters from the app's own widget
 * package. Callers reach the whole tree through getRoot and single views through the public
 * fields, which never change after construction.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityAuthLawyerBinding implements ViewBinding {
  /**
   * Outer root of the layout. It is distinct from clContent, which is a nested ConstraintLayout
   * found as a child by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout mAgreement;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final EditText mCertificateNo;

  @NonNull
  public final CheckBox mCheckBox;

  /**
   * Declared with the custom DinproBoldTextView type, so the view under R.id.mCheckedCount must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DinproBoldTextView mCheckedCount;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final Button mNext;

  @NonNull
  public final TextView mOperaTime;

  @NonNull
  public final EditText mRealName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final DinproBoldTextView tvAllCount;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Arguments are positional. mCheckedCount and tvAllCount are both DinproBoldTextView, and
   * mCertificateNo and mRealName are both EditText, so swapping either pair in the bind call would
   * still compile but cross the fields.
   */
  private ActivityAuthLawyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout mAgreement,
      @NonNull LinearLayout mBack, @NonNull EditText mCertificateNo, @NonNull CheckBox mCheckBox,
      @NonNull DinproBoldTextView mCheckedCount, @NonNull ImageView mLogo, @NonNull Button mNext,
      @NonNull TextView mOperaTime, @NonNull EditText mRealName,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView pageTitleLeftIcon,
      @NonNull DinproBoldTextView tvAllCount, @NonNull TextView tvGoodAt,
      @NonNull TextView tvPleaseInput, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.mAgreement = mAgreement;
    this.mBack = mBack;
    this.mCertificateNo = mCertificateNo;
    this.mCheckBox = mCheckBox;
    this.mCheckedCount = mCheckedCount;
    this.mLogo = mLogo;
    this.mNext = mNext;
    this.mOperaTime = mOperaTime;
    this.mRealName = mRealName;
    this.mRecyclerView = mRecyclerView;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvAllCount = tvAllCount;
    this.tvGoodAt = tvGoodAt;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater, since with attach set it returns the parent rather
    // than the layout root. parent only lends layout params, and the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_auth_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLawyerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The labeled block exits normally only through its final return, and every failed lookup
    // jumps past it with id still naming that view. For example, if cl_content is absent, the
    // first check breaks and the message ends in id/cl_content, whatever else is also missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCertificateNo;
      EditText mCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (mCertificateNo == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckedCount;
      // Because the lookup is generic, a view of another class under this id throws
      // ClassCastException on assignment, before any null check.
      DinproBoldTextView mCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedCount == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = ViewBindings.findChildViewById(rootView, id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mOperaTime;
      TextView mOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (mOperaTime == null) {
        break missingId;
      }

      id = R.id.mRealName;
      EditText mRealName = ViewBindings.findChildViewById(rootView, id);
      if (mRealName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      DinproBoldTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView tvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_please_input;
      TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseInput == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element throws
      // ClassCastException here even after all sixteen children were found.
      return new ActivityAuthLawyerBinding((ConstraintLayout) rootView, clContent, mAgreement,
          mBack, mCertificateNo, mCheckBox, mCheckedCount, mLogo, mNext, mOperaTime, mRealName,
          mRecyclerView, pageTitleLeftIcon, tvAllCount, tvGoodAt, tvPleaseInput, tvWelcome);
    }
    // Reached only through a break, so id holds the first child that was not found, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
