/*
 * Holds the my-case screen layout: its root ConstraintLayout, a FrameLayout, and the included
 * title bar wrapped in its own TitleCommonBinding. Inflate builds the tree and defers to bind,
 * which finds each child by id under the root and throws naming the first one missing.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityMyCaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityMyCaseBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout frameLayout, @NonNull TitleCommonBinding mTitleBar) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params only; attaching is done separately so bind receives the
      // inflated root, and attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_my_case, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMyCaseBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        // Looked up as a plain View because it is the included title layout's root;
        // TitleCommonBinding.bind then gives typed access to the views inside it.
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityMyCaseBinding((ConstraintLayout) rootView, frameLayout,
            binding_mTitleBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
