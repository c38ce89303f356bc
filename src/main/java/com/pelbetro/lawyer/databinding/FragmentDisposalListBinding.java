/*
 * Binds the fragment_disposal_list layout, whose root is a LinearLayout, to ten public final
 * fields: linear layouts, text and image views, an EditText, a RecyclerView, a SwipeRefreshLayout
 * and a plain View. Both inflate overloads route through bind. bind resolves the children by id in
 * a fixed order and returns a new instance only if none is missing. getRoot hands back the same
 * LinearLayout that bind cast and stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentDisposalListBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout and bind requires the inflated root to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Plain View: a view of any class under id mVShadow passes the lookup.
   */
  @NonNull
  public final View mVShadow;

  /**
   * Reached only from bind, once all ten views are non-null.
   */
  private FragmentDisposalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull TextView mArea, @NonNull ImageView mArrow,
      @NonNull LinearLayout mAssetsType, @NonNull LinearLayout mPrice,
      @NonNull ImageView mPriceOrder, @NonNull RecyclerView mRecyclerView,
      @NonNull EditText mSearch, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull View mVShadow) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mArea = mArea;
    this.mArrow = mArrow;
    this.mAssetsType = mAssetsType;
    this.mPrice = mPrice;
    this.mPriceOrder = mPriceOrder;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mVShadow = mVShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisposalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, which leaves the root's layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root and can be
    // passed to bind unchanged.
    View root = inflater.inflate(R.layout.fragment_disposal_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisposalListBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent id: if mPrice and mSearch were both missing, id still holds mPrice
    // when control leaves the block.
    missingId: {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      // A view with id mSearch that is not an EditText throws ClassCastException on this
      // assignment, not the missing-view error.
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

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentDisposalListBinding((LinearLayout) rootView, llSearch, mArea, mArrow,
          mAssetsType, mPrice, mPriceOrder, mRecyclerView, mSearch, mSwipeRefreshLayout, mVShadow);
    }
    // e.g. "com.pelbetro.lawyer:id/ll_search" when ll_search is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null; a missing view shows up only
    // through this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
