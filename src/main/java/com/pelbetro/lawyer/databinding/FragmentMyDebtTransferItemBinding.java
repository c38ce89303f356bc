/*
 * Binds the fragment_my_debt_transfer_item_ layout to an object holding a swipe layout, a
 * LinearLayout and a nested binding for an included item. The inflate overloads create the tree
 * and pass its root to bind. bind finds the included view, hands it to
 * FragmentMyDebtTransferOfflineItemBinding.bind, and then checks the two remaining ids. It throws
 * for the first one that is missing.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.pelbetro.lawyer.R;

public final class FragmentMyDebtTransferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final FragmentMyDebtTransferOfflineItemBinding mContent;

  @NonNull
  public final LinearLayout mDown;

  @NonNull
  public final SwipeLayout mSwipeLayout;

  /**
   * Private; bind calls it only after all three parts exist.
   */
  private FragmentMyDebtTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentMyDebtTransferOfflineItemBinding mContent, @NonNull LinearLayout mDown,
      @NonNull SwipeLayout mSwipeLayout) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mDown = mDown;
    this.mSwipeLayout = mSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDebtTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDebtTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout's root.
    View root = inflater.inflate(R.layout.fragment_my_debt_transfer_item_, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDebtTransferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fetched as a plain View because only its id is checked here; typing its children is left
      // to the nested bind below.
      id = R.id.mContent;
      View mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }
      // Runs before mDown and mSwipeLayout are checked, so any exception the nested bind raises
      // comes out of this method ahead of theirs.
      FragmentMyDebtTransferOfflineItemBinding binding_mContent = FragmentMyDebtTransferOfflineItemBinding.bind(mContent);

      id = R.id.mDown;
      LinearLayout mDown = ViewBindings.findChildViewById(rootView, id);
      if (mDown == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      SwipeLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      return new FragmentMyDebtTransferItemBinding((ConstraintLayout) rootView, binding_mContent,
          mDown, mSwipeLayout);
    }
    // Names the failing id for the message, and only ids checked in this method can reach it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
