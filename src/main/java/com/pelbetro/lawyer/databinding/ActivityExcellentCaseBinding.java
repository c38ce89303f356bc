/*
 * Binds the activity_excellent_case layout: a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout and an included title bar, each held in a final field. inflate inflates the
 * layout without attaching it and passes the root to bind. bind looks up the three ids in order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

  public final class ActivityExcellentCaseBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
    @NonNull
    public final RecyclerView mRecyclerView;
  
    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;
  
    /**
     * Nested binding built from the view with id mTitleBar, not the view itself.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;
  
    private ActivityExcellentCaseBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
        @NonNull TitleCommonBinding mTitleBar) {
      this.rootView = rootView;
      this.mRecyclerView = mRecyclerView;
      this.mSwipeRefreshLayout = mSwipeRefreshLayout;
      this.mTitleBar = mTitleBar;
    }
  
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ActivityExcellentCaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ActivityExcellentCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent false keeps the return value as the layout root; a given parent only
      // supplies layout params.
      View root = inflater.inflate(R.layout.activity_excellent_case, parent, false);
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ActivityExcellentCaseBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        id = R.id.mRecyclerView;
        RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
          break missingId;
        }

        id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (mSwipeRefreshLayout == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        // The ConstraintLayout cast runs after all three lookups pass, so a root of another type
        // throws ClassCastException here, not the missing-view error.
        return new ActivityExcellentCaseBinding((ConstraintLayout) rootView, mRecyclerView,
            mSwipeRefreshLayout, binding_mTitleBar);
      }
      // getResourceName maps the int id to its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
