/*
 * Binds the fragment_home_title layout to an object holding eight of its child views, including
 * the app's own AvatarLayout and VerticalTextview widgets. The inflate overloads create the view
 * tree and pass its root to bind. bind fetches each child by id in a fixed order and stops with an
 * exception at the first missing one. Only a full set of views reaches the private constructor, so
 * a finished binding never holds a null field.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AvatarLayout;
import com.pelbetro.lawyer.widget.VerticalTextview;

public final class FragmentHomeTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout must have a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout mAnnounce;

  /**
   * Typed as the app's AvatarLayout, so the view with id mAvatar must be that class or a subclass,
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  /**
   * A RelativeLayout found by id inside the root, so changing its tag in the layout also requires
   * changing this type.
   */
  @NonNull
  public final RelativeLayout mMessage;

  @NonNull
  public final ImageView mRedDot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final VerticalTextview vtAnnounce;

  /**
   * Private; bind calls it only after each lookup has returned a view.
   */
  private FragmentHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch,
      @NonNull LinearLayout mAnnounce, @NonNull AvatarLayout mAvatar,
      @NonNull RelativeLayout mMessage, @NonNull ImageView mRedDot, @NonNull TextView tvMessage,
      @NonNull VerticalTextview vtAnnounce) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.mAnnounce = mAnnounce;
    this.mAvatar = mAvatar;
    this.mMessage = mMessage;
    this.mRedDot = mRedDot;
    this.tvMessage = tvMessage;
    this.vtAnnounce = vtAnnounce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's root; attaching, if asked
    // for, happens after inflation.
    View root = inflater.inflate(R.layout.fragment_home_title, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order runs from ivNotification to vtAnnounce, and the first null ends the block; for
    // example, if mRedDot is absent, mRedDot is reported and tvMessage and vtAnnounce are not
    // checked.
    missingId: {
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mAnnounce;
      LinearLayout mAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (mAnnounce == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mMessage;
      RelativeLayout mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mRedDot;
      ImageView mRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mRedDot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vtAnnounce;
      VerticalTextview vtAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (vtAnnounce == null) {
        break missingId;
      }

      // The argument order must follow the constructor, since the three ImageViews would compile
      // in any order.
      return new FragmentHomeTitleBinding((ConstraintLayout) rootView, ivNotification, ivSearch,
          mAnnounce, mAvatar, mMessage, mRedDot, tvMessage, vtAnnounce);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
