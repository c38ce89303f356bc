/*
 * Holds typed references to the views of the activity_law_firm_create layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller hands bind a tree it already has. bind looks up each of the
 * twenty-three child views by id in a fixed order and calls the private constructor only after all
 * of them are found, so a returned instance never holds a null view. The first id that finds no
 * view stops the lookup and raises a NullPointerException naming that id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityLawFirmCreateBinding implements ViewBinding {
  /**
   * The root bind was given, cast to ConstraintLayout; getRoot returns it and it never changes
   * after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvSubTitle;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivLawFirm;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final EditText mCertificateNo;

  /**
   * Because this field is a DinproBoldTextView, the view found at this id must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DinproBoldTextView mCheckedCount;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mDirector;

  @NonNull
  public final EditText mInviteCode;

  @NonNull
  public final TextView mLawFirmIntro;

  @NonNull
  public final EditText mLawyerCount;

  @NonNull
  public final RelativeLayout mLayoutAdd;

  @NonNull
  public final EditText mOfficeName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSetupTime;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final DinproBoldTextView tvAllCount;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * just stores its arguments and checks nothing.
   */
  private ActivityLawFirmCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TvSubTitle, @NonNull TextView TvTitle, @NonNull ImageView ivLawFirm,
      @NonNull TextView mArea, @NonNull ImageView mAvatar, @NonNull LinearLayout mBack,
      @NonNull EditText mCertificateNo, @NonNull DinproBoldTextView mCheckedCount,
      @NonNull Button mConfirm, @NonNull ImageView mDelete, @NonNull EditText mDirector,
      @NonNull EditText mInviteCode, @NonNull TextView mLawFirmIntro, @NonNull EditText mLawyerCount,
      @NonNull RelativeLayout mLayoutAdd, @NonNull EditText mOfficeName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mSetupTime,
      @NonNull ImageView pageTitleLeftIcon, @NonNull DinproBoldTextView tvAllCount,
      @NonNull TextView tvGoodAt, @NonNull TextView tvStar, @NonNull TextView tvStar1) {
    this.rootView = rootView;
    this.TvSubTitle = TvSubTitle;
    this.TvTitle = TvTitle;
    this.ivLawFirm = ivLawFirm;
    this.mArea = mArea;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mCertificateNo = mCertificateNo;
    this.mCheckedCount = mCheckedCount;
    this.mConfirm = mConfirm;
    this.mDelete = mDelete;
    this.mDirector = mDirector;
    this.mInviteCode = mInviteCode;
    this.mLawFirmIntro = mLawFirmIntro;
    this.mLawyerCount = mLawyerCount;
    this.mLayoutAdd = mLayoutAdd;
    this.mOfficeName = mOfficeName;
    this.mRecyclerView = mRecyclerView;
    this.mSetupTime = mSetupTime;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvAllCount = tvAllCount;
    this.tvGoodAt = tvGoodAt;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
  }

  /**
   * Returns the same root that bind received, which is the tree the activity or a parent should
   * show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against any container and nothing is attached.
   */
  @NonNull
  public static ActivityLawFirmCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater size the root's layout params for
    // parent's type without attaching it; attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_law_firm_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view fails here too.
    return bind(root);
  }

  /**
   * Fills every field from an existing tree by id; it creates no views and can be used on a tree
   * inflated elsewhere, as long as the tree has all the ids below.
   */
  @NonNull
  public static ActivityLawFirmCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves the id that failed; for example, if
    // mArea is absent, the three earlier lookups succeed and id holds R.id.mArea when the block
    // exits.
    missingId: {
      id = R.id._tv_sub_title;
      // The result is typed by this assignment, so a view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      TextView TvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvSubTitle == null) {
        break missingId;
      }

      id = R.id._tv_title;
      TextView TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.iv_law_firm;
      ImageView ivLawFirm = ViewBindings.findChildViewById(rootView, id);
      if (ivLawFirm == null) {
        break missingId;
      }

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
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

      id = R.id.mCheckedCount;
      DinproBoldTextView mCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedCount == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mDirector;
      EditText mDirector = ViewBindings.findChildViewById(rootView, id);
      if (mDirector == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      EditText mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mLawFirmIntro;
      TextView mLawFirmIntro = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmIntro == null) {
        break missingId;
      }

      id = R.id.mLawyerCount;
      EditText mLawyerCount = ViewBindings.findChildViewById(rootView, id);
      if (mLawyerCount == null) {
        break missingId;
      }

      id = R.id.mLayoutAdd;
      RelativeLayout mLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAdd == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      EditText mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSetupTime;
      TextView mSetupTime = ViewBindings.findChildViewById(rootView, id);
      if (mSetupTime == null) {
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

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast also requires rootView
      // itself to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityLawFirmCreateBinding((ConstraintLayout) rootView, TvSubTitle, TvTitle,
          ivLawFirm, mArea, mAvatar, mBack, mCertificateNo, mCheckedCount, mConfirm, mDelete,
          mDirector, mInviteCode, mLawFirmIntro, mLawyerCount, mLayoutAdd, mOfficeName,
          mRecyclerView, mSetupTime, pageTitleLeftIcon, tvAllCount, tvGoodAt, tvStar, tvStar1);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a runtime NullPointerException, so callers of bind or inflate get no checked
    // exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
