/*
 * Binds the fragment_clues_item_platform layout to typed fields: an image view, three text views
 * and a linear layout under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the instance only when all five are found; otherwise it
 * throws, naming the first missing id. The fields are final, so an instance stays tied to the one
 * view tree it was bound to.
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

public final class FragmentCluesItemPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final LinearLayout mDetail;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mTime;

  private FragmentCluesItemPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAvatar, @NonNull TextView mContent, @NonNull LinearLayout mDetail,
      @NonNull TextView mName, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mDetail = mDetail;
    this.mName = mName;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluesItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluesItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself, which
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_clues_item_platform, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluesItemPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving its id in id: with mAvatar
    // and mTime both absent, only mAvatar is reported.
    missingId: {
      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDetail;
      LinearLayout mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentCluesItemPlatformBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mDetail, mName, mTime);
    }
    // getResourceName returns the full name, e.g. "com.pelbetro.lawyer:id/mTime" when mTime
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
