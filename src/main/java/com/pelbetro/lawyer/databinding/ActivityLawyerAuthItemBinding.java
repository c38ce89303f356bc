/*
 * Binds the activity_lawyer_auth_item layout, whose root is a LinearLayout holding a single
 * TextView with id mTag. inflate builds the tree and bind looks up mTag, building the instance
 * only if it is found; otherwise it throws a NullPointerException naming that id.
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

public final class ActivityLawyerAuthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTag;

  /**
   * Takes a LinearLayout root rather than a ConstraintLayout, matching the cast in bind and the
   * return type of getRoot.
   */
  private ActivityLawyerAuthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTag) {
    this.rootView = rootView;
    this.mTag = mTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so parent only supplies layout params here; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerAuthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break can only leave id set to R.id.mTag.
    missingId: {
      id = R.id.mTag;
      TextView mTag = ViewBindings.findChildViewById(rootView, id);
      if (mTag == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLawyerAuthItemBinding((LinearLayout) rootView, mTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
