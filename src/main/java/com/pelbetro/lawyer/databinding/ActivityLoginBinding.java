/*
 * Gives typed access to the views of the activity_login layout. Either inflate overload inflates
 * the layout and hands the resulting root to bind. bind can also be called directly on a view tree
 * that was inflated elsewhere. It looks up every required child by id and passes them all to the
 * private constructor. The resulting object holds final references into one view tree, so each
 * inflated copy of the layout needs its own binding. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.PasswordEditText;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout mAgreement;

  @NonNull
  public final TextView mBottom;

  @NonNull
  public final CheckBox mCheckBox;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView mForgetPass;

  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final Button mLogin;

  @NonNull
  public final TextView mLoginByCode;

  @NonNull
  public final TextView mLoginByPass;

  /**
   * The lookup result is assigned to this app-specific type, so the layout element with this id
   * must be a PasswordEditText or a subclass.
   */
  @NonNull
  public final PasswordEditText mPassword;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final TextView mPrivacyAgreement;

  @NonNull
  public final TextView mRegister;

  @NonNull
  public final TextView mUserAgreement;

  @NonNull
  public final EditText mVerifyCode;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to create a binding; the constructor only stores the
   * references it receives.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfo,
      @NonNull LinearLayout mAgreement, @NonNull TextView mBottom, @NonNull CheckBox mCheckBox,
      @NonNull View mDivider, @NonNull TextView mForgetPass, @NonNull TextView mGetCode,
      @NonNull Button mLogin, @NonNull TextView mLoginByCode, @NonNull TextView mLoginByPass,
      @NonNull PasswordEditText mPassword, @NonNull EditText mPhone,
      @NonNull TextView mPrivacyAgreement, @NonNull TextView mRegister,
      @NonNull TextView mUserAgreement, @NonNull EditText mVerifyCode,
      @NonNull TextView tvPleaseInput, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.mAgreement = mAgreement;
    this.mBottom = mBottom;
    this.mCheckBox = mCheckBox;
    this.mDivider = mDivider;
    this.mForgetPass = mForgetPass;
    this.mGetCode = mGetCode;
    this.mLogin = mLogin;
    this.mLoginByCode = mLoginByCode;
    this.mLoginByPass = mLoginByPass;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.mPrivacyAgreement = mPrivacyAgreement;
    this.mRegister = mRegister;
    this.mUserAgreement = mUserAgreement;
    this.mVerifyCode = mVerifyCode;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must place getRoot into the window or a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs. A non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can throw ClassCastException if rootView is not a ConstraintLayout, because the root is cast
   * when the binding is built.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing view.
    int id;
    // Lookups run in field order, and the first one that returns null ends the search. For
    // example, if every view before mPhone exists but mPhone does not, id still holds R.id.mPhone
    // when the block is left. The exception then names that resource, and later ids are never
    // searched.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mBottom;
      TextView mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mForgetPass;
      TextView mForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (mForgetPass == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = ViewBindings.findChildViewById(rootView, id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mLogin;
      Button mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mLoginByCode;
      TextView mLoginByCode = ViewBindings.findChildViewById(rootView, id);
      if (mLoginByCode == null) {
        break missingId;
      }

      id = R.id.mLoginByPass;
      TextView mLoginByPass = ViewBindings.findChildViewById(rootView, id);
      if (mLoginByPass == null) {
        break missingId;
      }

      id = R.id.mPassword;
      PasswordEditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPrivacyAgreement;
      TextView mPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mRegister;
      TextView mRegister = ViewBindings.findChildViewById(rootView, id);
      if (mRegister == null) {
        break missingId;
      }

      id = R.id.mUserAgreement;
      TextView mUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreement == null) {
        break missingId;
      }

      id = R.id.mVerifyCode;
      EditText mVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCode == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clInfo, mAgreement, mBottom,
          mCheckBox, mDivider, mForgetPass, mGetCode, mLogin, mLoginByCode, mLoginByPass, mPassword,
          mPhone, mPrivacyAgreement, mRegister, mUserAgreement, mVerifyCode, tvPleaseInput,
          tvWelcome);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with null fields, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
