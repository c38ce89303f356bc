/*
 * Binds the activity_lawyer_list_item layout: a ConstraintLayout root with a nested
 * ConstraintLayout clTop, an AvatarLayout and two TextViews. inflate builds the tree and passes it
 * to bind, which looks up the four views by id in declared order and builds the instance only if
 * every one is found. The first missing id ends bind with a NullPointerException naming that id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class ActivityLawyerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind looks it up by id, so it is a
   * child and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as AvatarLayout, so the view at id mAvatar must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarLayout mAvatar;

  @NonNull
  public final TextView mDistribute;

  @NonNull
  public final TextView mName;

  private ActivityLawyerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AvatarLayout mAvatar,
      @NonNull TextView mDistribute, @NonNull TextView mName) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mAvatar = mAvatar;
    this.mDistribute = mDistribute;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; the root is attached by hand below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lawyer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If clTop and mAvatar are found but mDistribute is not, id is R.id.mDistribute at the break,
    // and mName is never looked up.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDistribute;
      TextView mDistribute = ViewBindings.findChildViewById(rootView, id);
      if (mDistribute == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must also be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityLawyerListItemBinding((ConstraintLayout) rootView, clTop, mAvatar,
          mDistribute, mName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
