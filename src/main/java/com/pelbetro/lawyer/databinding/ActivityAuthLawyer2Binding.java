/*
 * Holds typed references to the views of the activity_auth_lawyer_2 layout, so callers do not look
 * them up by hand. Either inflate overload builds the view tree and passes its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It looks up eleven children by id and
 * only then calls the private constructor. An instance therefore exists only when every listed
 * child was found, and each public field stays fixed to the view it received at construction.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityAuthLawyer2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Button mAuth;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final TextView mBottom;

  @NonNull
  public final ImageView mCertificate;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView tvPleaseInput;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to create an instance and every stored reference has passed
   * its null check.
   */
  private ActivityAuthLawyer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llInfo, @NonNull Button mAuth,
      @NonNull ImageView mAvatar, @NonNull LinearLayout mBack, @NonNull TextView mBottom,
      @NonNull ImageView mCertificate, @NonNull ImageView mDelete,
      @NonNull ImageView pageTitleLeftIcon, @NonNull TextView tvPleaseInput,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llInfo = llInfo;
    this.mAuth = mAuth;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mBottom = mBottom;
    this.mCertificate = mCertificate;
    this.mDelete = mDelete;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.tvPleaseInput = tvPleaseInput;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLawyer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is left detached, and the caller must place
    // getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLawyer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout's root. Here parent only supplies layout params, and attaching is done
    // on the next lines so that bind gets the real root.
    View root = inflater.inflate(R.layout.activity_auth_lawyer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLawyer2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup either breaks out with id set to that view's id or falls through, and only the
    // final return leaves the block normally. The lines after the block therefore run just for a
    // missing view. The order decides the message: if both mAuth and mAvatar are absent, mAuth is
    // checked first and is the one named.
    missingId: {
      id = R.id.iv_background;
      // The lookup is generic, so a view under this id whose class is not ImageView fails here
      // with a ClassCastException rather than the missing-view message.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mAuth;
      Button mAuth = ViewBindings.findChildViewById(rootView, id);
      if (mAuth == null) {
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

      id = R.id.mBottom;
      TextView mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCertificate;
      ImageView mCertificate = ViewBindings.findChildViewById(rootView, id);
      if (mCertificate == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityAuthLawyer2Binding((ConstraintLayout) rootView, ivBackground, llInfo,
          mAuth, mAvatar, mBack, mBottom, mCertificate, mDelete, pageTitleLeftIcon, tvPleaseInput,
          tvWelcome);
    }
    // getResourceName turns the int id into its readable type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
