/*
 * Inflates or wraps the fragment_user_info layout and exposes thirteen child views as typed fields
 * under a LinearLayout root. Nine of the fields are LinearLayouts, three are TextViews and one is
 * the custom AvatarLayout. Both inflate overloads delegate to bind, which looks up each id in a
 * fixed order. It either returns a fully populated binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns a LinearLayout and bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mApprove;

  /**
   * AvatarLayout is an app-defined view. The layout element with id mAvatar must be an instance of
   * it, or bind fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mBindLawFirm;

  @NonNull
  public final LinearLayout mColleague;

  @NonNull
  public final LinearLayout mFeedback;

  @NonNull
  public final LinearLayout mInvite;

  @NonNull
  public final TextView mJoinOffice;

  @NonNull
  public final TextView mLawyerName;

  @NonNull
  public final LinearLayout mOfficeInfo;

  @NonNull
  public final TextView mOfficeName;

  @NonNull
  public final LinearLayout mPurchase;

  @NonNull
  public final LinearLayout mSettings;

  @NonNull
  public final LinearLayout mTransfer;

  /**
   * Arguments arrive in the same alphabetical-by-id order in which bind looks them up, and each is
   * stored unchanged.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mApprove,
      @NonNull AvatarLayout mAvatar, @NonNull LinearLayout mBindLawFirm,
      @NonNull LinearLayout mColleague, @NonNull LinearLayout mFeedback,
      @NonNull LinearLayout mInvite, @NonNull TextView mJoinOffice, @NonNull TextView mLawyerName,
      @NonNull LinearLayout mOfficeInfo, @NonNull TextView mOfficeName,
      @NonNull LinearLayout mPurchase, @NonNull LinearLayout mSettings,
      @NonNull LinearLayout mTransfer) {
    this.rootView = rootView;
    this.mApprove = mApprove;
    this.mAvatar = mAvatar;
    this.mBindLawFirm = mBindLawFirm;
    this.mColleague = mColleague;
    this.mFeedback = mFeedback;
    this.mInvite = mInvite;
    this.mJoinOffice = mJoinOffice;
    this.mLawyerName = mLawyerName;
    this.mOfficeInfo = mOfficeInfo;
    this.mOfficeName = mOfficeName;
    this.mPurchase = mPurchase;
    this.mSettings = mSettings;
    this.mTransfer = mTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent and leaves it detached; the caller must add getRoot to a
   * container itself if it needs one.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent flag is handled by the explicit
    // addView below, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With thirteen checks in sequence, the thrown message reflects only the earliest absent id.
    // For example, if mInvite and mSettings are both missing, five lookups succeed, id is
    // R.id.mInvite at the break, and mSettings is never checked.
    missingId: {
      id = R.id.mApprove;
      LinearLayout mApprove = ViewBindings.findChildViewById(rootView, id);
      if (mApprove == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBindLawFirm;
      LinearLayout mBindLawFirm = ViewBindings.findChildViewById(rootView, id);
      if (mBindLawFirm == null) {
        break missingId;
      }

      id = R.id.mColleague;
      LinearLayout mColleague = ViewBindings.findChildViewById(rootView, id);
      if (mColleague == null) {
        break missingId;
      }

      id = R.id.mFeedback;
      LinearLayout mFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mFeedback == null) {
        break missingId;
      }

      id = R.id.mInvite;
      LinearLayout mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
        break missingId;
      }

      id = R.id.mJoinOffice;
      TextView mJoinOffice = ViewBindings.findChildViewById(rootView, id);
      if (mJoinOffice == null) {
        break missingId;
      }

      id = R.id.mLawyerName;
      TextView mLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (mLawyerName == null) {
        break missingId;
      }

      id = R.id.mOfficeInfo;
      LinearLayout mOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeInfo == null) {
        break missingId;
      }

      id = R.id.mOfficeName;
      TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (mOfficeName == null) {
        break missingId;
      }

      id = R.id.mPurchase;
      LinearLayout mPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mPurchase == null) {
        break missingId;
      }

      id = R.id.mSettings;
      LinearLayout mSettings = ViewBindings.findChildViewById(rootView, id);
      if (mSettings == null) {
        break missingId;
      }

      id = R.id.mTransfer;
      LinearLayout mTransfer = ViewBindings.findChildViewById(rootView, id);
      if (mTransfer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentUserInfoBinding((LinearLayout) rootView, mApprove, mAvatar, mBindLawFirm,
          mColleague, mFeedback, mInvite, mJoinOffice, mLawyerName, mOfficeInfo, mOfficeName,
          mPurchase, mSettings, mTransfer);
    }
    // getResourceName yields the full name, for example package:id/mTransfer, so the message
    // identifies the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
