/*
 * Inflates or wraps activity_auth_law_firm and exposes its twelve required children: three
 * ImageViews, four CheckBoxes, four EditTexts and one TextView. bind looks them up one id at a
 * time, in the same order the constructor takes them. Only when all twelve are found does it build
 * the binding; otherwise it throws a NullPointerException naming the first absent id. The inflate
 * overloads add nothing but inflation, optional manual attachment and a call to bind.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Holds the views of R.layout.activity_auth_law_firm, the law-firm certification form. Every
 * field is set once in the constructor and is never null.
 */
public final class ActivityAuthLawFirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final ImageView mCertificate;

  /**
   * The four CheckBoxes are separate fields; nothing in this binding links them or limits how many
   * are checked.
   */
  @NonNull
  public final CheckBox mCheckBox1;

  @NonNull
  public final CheckBox mCheckBox2;

  @NonNull
  public final CheckBox mCheckBox3;

  @NonNull
  public final CheckBox mCheckBox4;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mGroupNumber;

  @NonNull
  public final EditText mLawFirmName;

  /**
   * Declared as TextView, unlike the four EditText fields, so the lookup for mPosition accepts any
   * TextView, an EditText included.
   */
  @NonNull
  public final TextView mPosition;

  @NonNull
  public final EditText mSimpleInfo;

  @NonNull
  public final EditText mTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAuthLawFirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAvatar,
      @NonNull ImageView mCertificate, @NonNull CheckBox mCheckBox1, @NonNull CheckBox mCheckBox2,
      @NonNull CheckBox mCheckBox3, @NonNull CheckBox mCheckBox4, @NonNull ImageView mDelete,
      @NonNull EditText mGroupNumber, @NonNull EditText mLawFirmName, @NonNull TextView mPosition,
      @NonNull EditText mSimpleInfo, @NonNull EditText mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCertificate = mCertificate;
    this.mCheckBox1 = mCheckBox1;
    this.mCheckBox2 = mCheckBox2;
    this.mCheckBox3 = mCheckBox3;
    this.mCheckBox4 = mCheckBox4;
    this.mDelete = mDelete;
    this.mGroupNumber = mGroupNumber;
    this.mLawFirmName = mLawFirmName;
    this.mPosition = mPosition;
    this.mSimpleInfo = mSimpleInfo;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true, inflate would return the parent rather than this layout's root, so
    // attaching is done by hand when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLawFirmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order; when several views are absent,
      // only the first in this order is reported.
      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCertificate;
      ImageView mCertificate = ViewBindings.findChildViewById(rootView, id);
      if (mCertificate == null) {
        break missingId;
      }

      id = R.id.mCheckBox1;
      // Each lookup is cast to the declared type on assignment, so a view of another type under
      // this id fails here with ClassCastException rather than with the missing-id message.
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      id = R.id.mCheckBox2;
      CheckBox mCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox2 == null) {
        break missingId;
      }

      id = R.id.mCheckBox3;
      CheckBox mCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox3 == null) {
        break missingId;
      }

      id = R.id.mCheckBox4;
      CheckBox mCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox4 == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mGroupNumber;
      EditText mGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNumber == null) {
        break missingId;
      }

      id = R.id.mLawFirmName;
      EditText mLawFirmName = ViewBindings.findChildViewById(rootView, id);
      if (mLawFirmName == null) {
        break missingId;
      }

      id = R.id.mPosition;
      TextView mPosition = ViewBindings.findChildViewById(rootView, id);
      if (mPosition == null) {
        break missingId;
      }

      id = R.id.mSimpleInfo;
      EditText mSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleInfo == null) {
        break missingId;
      }

      id = R.id.mTime;
      EditText mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element throws
      // ClassCastException even after all twelve lookups succeed.
      return new ActivityAuthLawFirmBinding((ConstraintLayout) rootView, mAvatar, mCertificate,
          mCheckBox1, mCheckBox2, mCheckBox3, mCheckBox4, mDelete, mGroupNumber, mLawFirmName,
          mPosition, mSimpleInfo, mTime);
    }
    // id holds the failing lookup, e.g. R.id.mTime when only the last view is absent, which
    // getResourceName turns into a name of the form <package>:id/mTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
