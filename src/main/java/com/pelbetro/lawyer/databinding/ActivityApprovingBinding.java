/*
 * Inflates or wraps activity_approving, keeping only its root as a ConstraintLayout. Both inflate
 * overloads end in bind, which does no child lookups and so cannot fail on an absent id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbetro.lawyer.R;

/**
 * Binding for activity_approving, which exposes only its root. No child views are looked up.
 */
public final class ActivityApprovingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApprovingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovingBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityApprovingBinding((ConstraintLayout) rootView);
  }
}
