/*
 * Wraps the fragment_home_tools layout in an object with seven typed views under a LinearLayout
 * root. The inflate overloads build the tree, then bind either finds each child by id or throws
 * for the first one missing. One field, llSearch, is not looked up, because it is the root view
 * itself.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentHomeToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCaseSearch;

  @NonNull
  public final ConstraintLayout clLawSearch;

  @NonNull
  public final ImageView ivCaseSearch;

  @NonNull
  public final ImageView ivCaseSearch1;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCaseSearch;

  @NonNull
  public final TextView tvCaseSearch1;

  /**
   * Private; only bind, after its checks, creates instances.
   */
  private FragmentHomeToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCaseSearch, @NonNull ConstraintLayout clLawSearch,
      @NonNull ImageView ivCaseSearch, @NonNull ImageView ivCaseSearch1,
      @NonNull LinearLayout llSearch, @NonNull TextView tvCaseSearch,
      @NonNull TextView tvCaseSearch1) {
    this.rootView = rootView;
    this.clCaseSearch = clCaseSearch;
    this.clLawSearch = clLawSearch;
    this.ivCaseSearch = ivCaseSearch;
    this.ivCaseSearch1 = ivCaseSearch1;
    this.llSearch = llSearch;
    this.tvCaseSearch = tvCaseSearch;
    this.tvCaseSearch1 = tvCaseSearch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home_tools, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in order, and the first null breaks out; if cl_law_search and iv_case_search
    // are both missing, cl_law_search is reported.
    missingId: {
      id = R.id.cl_case_search;
      ConstraintLayout clCaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (clCaseSearch == null) {
        break missingId;
      }

      id = R.id.cl_law_search;
      ConstraintLayout clLawSearch = ViewBindings.findChildViewById(rootView, id);
      if (clLawSearch == null) {
        break missingId;
      }

      id = R.id.iv_case_search;
      ImageView ivCaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseSearch == null) {
        break missingId;
      }

      id = R.id.iv_case_search_1;
      ImageView ivCaseSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseSearch1 == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id, and a root cannot be missing, so
      // this step never breaks out.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.tv_case_search;
      TextView tvCaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSearch == null) {
        break missingId;
      }

      id = R.id.tv_case_search_1;
      TextView tvCaseSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSearch1 == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as llSearch, both from the same cast.
      return new FragmentHomeToolsBinding((LinearLayout) rootView, clCaseSearch, clLawSearch,
          ivCaseSearch, ivCaseSearch1, llSearch, tvCaseSearch, tvCaseSearch1);
    }
    // Uses the resource name of the failing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
