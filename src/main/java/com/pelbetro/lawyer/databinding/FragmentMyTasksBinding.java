/*
 * Binds the fragment_my_tasks layout, whose root is a LinearLayout, to a typed object holding
 * eight required children, among them a RecyclerView, a SwipeRefreshLayout and an EditText. Each
 * inflate overload creates the tree and passes it on to bind. bind resolves the children one id at
 * a time and stops at the first that is missing. On that path it throws instead of returning, so a
 * returned binding always has every field set.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * The fields are public final references into one view tree; they are resolved once, and there is
 * no state beyond them.
 */
public final class FragmentMyTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mArea;

  @NonNull
  public final LinearLayout mAssetsType;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Declared as a plain View, so the lookup succeeds for a view of any class carrying the mVShadow
   * id; only the other seven lookups also require their declared types.
   */
  @NonNull
  public final View mVShadow;

  /**
   * Reachable only through bind, which has already checked each argument for null before calling
   * here.
   */
  private FragmentMyTasksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout mArea,
      @NonNull LinearLayout mAssetsType, @NonNull RecyclerView mRecyclerView,
      @NonNull EditText mSearch, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.mArea = mArea;
    this.mAssetsType = mAssetsType;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVShadow = mVShadow;
  }

  /**
   * Returns the same LinearLayout that bind cast, typed so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build matching LayoutParams;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_tasks, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight ids; a root of another class fails at the
   * cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentMyTasksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block gives one shared exit: any failed lookup breaks to the code after the
    // block, carrying the current value of id.
    missingId: {
      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mArea;
      LinearLayout mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      LinearLayout mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mVShadow;
      View mVShadow = ViewBindings.findChildViewById(rootView, id);
      if (mVShadow == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so the constructor never receives
      // a null view.
      return new FragmentMyTasksBinding((LinearLayout) rootView, llScreen, llSearch, mArea,
          mAssetsType, mRecyclerView, mSearch, mSwipeRefreshLayout, mVShadow);
    }
    // Converts the failing int id into its package:id/entry resource name for the message; if
    // ll_screen is found but ll_search is absent, the name ends in id/ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
