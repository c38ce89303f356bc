/*
 * Binds a placeholder layout with a ConstraintLayout root and a single placeholder image view.
 * inflate builds the tree unattached, adds it to parent if asked, and calls bind. bind looks up
 * the image and either builds the holder or throws, naming the missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class LayoutRecyclerViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  private LayoutRecyclerViewPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single exit: a null placeholder breaks to
    // the throw below.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRecyclerViewPlaceholderBinding((ConstraintLayout) rootView, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
