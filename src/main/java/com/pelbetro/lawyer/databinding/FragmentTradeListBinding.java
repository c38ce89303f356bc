/*
 * Inflates or wraps the fragment_trade_list layout and exposes twelve typed views under a
 * ConstraintLayout root, among them an EditText, a RecyclerView and a SwipeRefreshLayout. Callers
 * either inflate through one of two factory methods or hand an already inflated view to bind.
 * Every path goes through bind, which resolves each child once and stores it in a final field. If
 * any required child is missing, the binding is never built and a NullPointerException names the
 * first absent id in lookup order.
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

public final class FragmentTradeListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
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
  public final ImageView mPurchase;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final View mVShadow;

  /**
   * Private, so instances can only be created by bind after every lookup has succeeded.
   */
  private FragmentTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch, @NonNull TextView mArea,
      @NonNull ImageView mArrow, @NonNull LinearLayout mAssetsType, @NonNull LinearLayout mPrice,
      @NonNull ImageView mPriceOrder, @NonNull ImageView mPurchase,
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
    this.mPurchase = mPurchase;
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

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root view is created without
   * parent layout params and is left detached.
   */
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView. With false, adding the
   * returned root to a container is left to the caller.
   */
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The current id is kept in a variable outside the block so the code after it can report which
    // lookup failed. For example, a layout lacking only mSearch passes the first nine checks,
    // breaks with id equal to R.id.mSearch, and the remaining ids are never looked up.
    missingId: {
      // The ids ll_screening and ll_search map to the fields llScreening and llSearch; the error
      // message shows the resource names, not the field names.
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

      id = R.id.mPurchase;
      ImageView mPurchase = ViewBindings.findChildViewById(rootView, id);
      if (mPurchase == null) {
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

      // Reached only when all twelve lookups returned non-null; the ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new FragmentTradeListBinding((ConstraintLayout) rootView, llScreening, llSearch, mArea,
          mArrow, mAssetsType, mPrice, mPriceOrder, mPurchase, mRecyclerView, mSearch,
          mSwipeRefreshLayout, mVShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
