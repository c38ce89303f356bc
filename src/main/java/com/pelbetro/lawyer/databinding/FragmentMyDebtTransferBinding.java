/*
 * Binds the fragment_my_debt_transfer layout, a ConstraintLayout root holding a swipe-menu
 * recycler view and a SwipeRefreshLayout, to an object with one field for each. The inflate
 * overloads create the tree and hand its root to bind. bind checks both ids in order and throws on
 * the first one missing, so the private constructor only ever receives two found views.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.pelbetro.lawyer.R;

public final class FragmentMyDebtTransferBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SwipeMenuRecyclerView, so the view under mRecyclerView must be that
   * class or a subclass.
   */
  @NonNull
  public final SwipeMenuRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  private FragmentMyDebtTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeMenuRecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_debt_transfer, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDebtTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mRecyclerView is checked before mSwipeRefreshLayout, so when both are absent only
    // mRecyclerView is named.
    missingId: {
      id = R.id.mRecyclerView;
      SwipeMenuRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMyDebtTransferBinding((ConstraintLayout) rootView, mRecyclerView,
          mSwipeRefreshLayout);
    }
    // Looks up the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
