/*
 * Binds the dialog_assets_data layout, a LinearLayout root wrapping a single
 * MaxHeightRecyclerView. inflate builds the tree and calls bind. bind returns a binding only if
 * that list view is present, and otherwise throws with its resource name.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.MaxHeightRecyclerView;

public final class DialogAssetsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own list widget from com.pelbetro.lawyer.widget is typed exactly, so callers need no
   * cast to reach its methods.
   */
  @NonNull
  public final MaxHeightRecyclerView mRecyclerView;

  private DialogAssetsDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the parent's layout parameters while
    // letting attachToParent decide. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_assets_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsDataBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found, for the error message.
    int id;
    // With only one lookup, the block either returns or breaks with id set to R.id.mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      MaxHeightRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new DialogAssetsDataBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
