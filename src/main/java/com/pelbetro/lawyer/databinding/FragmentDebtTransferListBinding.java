/*
 * Binds the fragment_debt_transfer_list layout to twelve public final fields under a
 * ConstraintLayout root: linear layouts, text and image views, an EditText, a RecyclerView, a
 * SwipeRefreshLayout and a plain View. Callers get an instance from either inflate overload or
 * from bind on a tree that is already inflated. Every path ends in bind, which resolves every id
 * before the constructor runs. A missing id aborts the whole binding with a NullPointerException,
 * so no partly bound instance ever exists.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentDebtTransferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final ImageView mArrow;

  @NonNull
  public final LinearLayout mAssetsType;

  @NonNull
  public final LinearLayout mPrice;

  @NonNull
  public final ImageView mPriceOrder;

  @NonNull
  public final ImageView mPublish;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Typed as plain View, so a view of any class with id mVShadow satisfies the lookup.
   */
  @NonNull
  public final View mVShadow;

  /**
   * Private: instances come only from bind, which ensures every argument is non-null.
   */
  private FragmentDebtTransferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch, @NonNull TextView mArea,
      @NonNull ImageView mArrow, @NonNull LinearLayout mAssetsType, @NonNull LinearLayout mPrice,
      @NonNull ImageView mPriceOrder, @NonNull ImageView mPublish,
      @NonNull RecyclerView mRecyclerView, @NonNull EditText mSearch,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llScreening = llScreening;
    this.llSearch = llSearch;
    this.mArea = mArea;
    this.mArrow = mArrow;
    this.mAssetsType = mAssetsType;
    this.mPrice = mPrice;
    this.mPriceOrder = mPriceOrder;
    this.mPublish = mPublish;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root's layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // the root itself is returned rather than parent.
    View root = inflater.inflate(R.layout.fragment_debt_transfer_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtTransferListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds exactly the id that failed.
    int id;
    missingId: {
      // The first check; if ll_screening and mVShadow were both missing, the exception names
      // ll_screening, because the search stops at the first null.
      id = R.id.ll_screening;
      LinearLayout llScreening = ViewBindings.findChildViewById(rootView, id);
      if (llScreening == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mArea;
      TextView mArea = ViewBindings.findChildViewById(rootView, id);
      if (mArea == null) {
        break missingId;
      }

      id = R.id.mArrow;
      ImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAssetsType;
      LinearLayout mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mPrice;
      LinearLayout mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mPriceOrder;
      ImageView mPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (mPriceOrder == null) {
        break missingId;
      }

      id = R.id.mPublish;
      ImageView mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Each typed local brings a cast, so a view with this id that is not a RecyclerView throws
      // ClassCastException instead of the missing-view error.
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

      // Casting the root to ConstraintLayout means a layout with another root type fails here,
      // even after all twelve lookups succeed.
      return new FragmentDebtTransferListBinding((ConstraintLayout) rootView, llScreening, llSearch,
          mArea, mArrow, mAssetsType, mPrice, mPriceOrder, mPublish, mRecyclerView, mSearch,
          mSwipeRefreshLayout, mVShadow);
    }
    // Names the missing view by resource name, e.g. "com.pelbetro.lawyer:id/ll_screening"
    // when ll_screening is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
