/*
 * Gives typed access to the six views of the activity_law_firm_search layout. Both inflate
 * overloads build the tree and hand its root to bind; bind can also be called on a tree that
 * already exists. bind finds each view by id in a fixed order and builds the instance only when
 * all six are present; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the ConstraintLayout root that bind received.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityLawFirmSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final Button mBind;

  @NonNull
  public final TextView mCreate;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  private ActivityLawFirmSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mBack, @NonNull Button mBind, @NonNull TextView mCreate,
      @NonNull EditText mEditText, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView pageTitleLeftIcon) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBind = mBind;
    this.mCreate = mCreate;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawFirmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params; attaching is done by hand below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_law_firm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawFirmSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order the fields are declared; if mBind is missing but mBack exists,
    // id is R.id.mBind when the block exits.
    missingId: {
      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBind;
      Button mBind = ViewBindings.findChildViewById(rootView, id);
      if (mBind == null) {
        break missingId;
      }

      id = R.id.mCreate;
      TextView mCreate = ViewBindings.findChildViewById(rootView, id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      // All six views were found; rootView must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityLawFirmSearchBinding((ConstraintLayout) rootView, mBack, mBind, mCreate,
          mEditText, mRecyclerView, pageTitleLeftIcon);
    }
    // Only the first missing id is reported, so when several views are absent the message names
    // the earliest one in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
