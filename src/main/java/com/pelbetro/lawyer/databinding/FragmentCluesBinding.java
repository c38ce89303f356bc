/*
 * Binds the fragment_clues layout to four typed fields: a LinearLayout, a Button, a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each child by id, returns a populated instance when all four exist, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentCluesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id ll_add. The field name drops the underscore, but the lookup in bind
   * uses the id exactly as it is.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final Button mAdd;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The view with id mSwipeRefreshLayout must be an androidx SwipeRefreshLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  private FragmentCluesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull Button mAdd, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.mAdd = mAdd;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_clues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups: ll_add, mAdd, mRecyclerView, mSwipeRefreshLayout. If mAdd and
      // mRecyclerView are both missing, only mAdd is reported, because the first break skips the
      // rest.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.mAdd;
      Button mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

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

      // The root itself must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentCluesBinding((ConstraintLayout) rootView, llAdd, mAdd, mRecyclerView,
          mSwipeRefreshLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
