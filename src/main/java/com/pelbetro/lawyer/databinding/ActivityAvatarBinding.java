/*
 * Binds the activity_avatar layout to typed fields. inflate builds the tree and passes its root to
 * bind, which looks up four children by id and hands them to the private constructor. mAvatar is
 * typed as the app's AvatarLayout widget rather than a framework view. A missing child stops bind
 * with a NullPointerException naming that child's id, so a partial binding is never returned.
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
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final TextView mChangeAvatar;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  /**
   * Only bind calls this, after checking each of the four views for null.
   */
  private ActivityAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLayout mAvatar,
      @NonNull LinearLayout mBack, @NonNull TextView mChangeAvatar,
      @NonNull ImageView pageTitleLeftIcon) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mChangeAvatar = mChangeAvatar;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned; attaching, when
    // requested, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // After each lookup id names the view just sought, so a break leaves the id of the first
    // missing child for the message after the block.
    missingId: {
      id = R.id.mAvatar;
      // The generic lookup casts to AvatarLayout, so a view of another class under R.id.mAvatar
      // throws ClassCastException here.
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mChangeAvatar;
      TextView mChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mChangeAvatar == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAvatarBinding((ConstraintLayout) rootView, mAvatar, mBack, mChangeAvatar,
          pageTitleLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
