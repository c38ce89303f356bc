/*
 * Binds the no-text empty-state layout, holding its root, a Guideline and a placeholder image.
 * inflate creates the tree without attaching it, optionally adds it to parent, and delegates to
 * bind. bind resolves both children and builds the holder, or throws when one is missing.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class LayoutEmptyNoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlaceholder;

  private LayoutEmptyNoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_no_text, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced here, so it must be supplied
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the throw path below reports the exact child that
      // failed; if the guideline is missing, the placeholder is never searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new LayoutEmptyNoTextBinding((ConstraintLayout) rootView, guideline, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
