/*
 * Binds the views of the activity_case_search layout, whose root is a ConstraintLayout, to public
 * final fields so callers reach them without repeated lookups. inflate builds the view tree and
 * passes its root to bind, which checks twenty-one child IDs in a fixed order and throws with the
 * resource name of the first one it cannot find. Several views come in pairs with a
 * Hidden-suffixed partner of the same type (conditions layout, search row, search field, history
 * list, trash icon, condition label), and each partner has its own ID, is looked up separately and
 * must exist for bind to succeed. All instances are built by bind, so every field filled from a
 * lookup is non-null.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityCaseSearchBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to ConstraintLayout there after all children were found;
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchConditions;

  @NonNull
  public final ConstraintLayout clSearchConditionsHidden;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHidden;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mBgTop;

  @NonNull
  public final LinearLayout mLoading;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mScreening;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * mSearch and mSearchHidden are distinct EditText instances, so text typed into one is not seen
   * through the other field.
   */
  @NonNull
  public final EditText mSearch;

  @NonNull
  public final EditText mSearchHidden;

  @NonNull
  public final RecyclerView mSearchHistory;

  @NonNull
  public final RecyclerView mSearchHistoryHidden;

  @NonNull
  public final ImageView mTrash;

  @NonNull
  public final ImageView mTrashHidden;

  @NonNull
  public final TextView mTvLoading;

  /**
   * Typed as android.widget.Space, so it offers only View methods plus that class's own; bind
   * still requires it to exist under R.id.space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSearchCondition;

  @NonNull
  public final TextView tvSearchConditionHidden;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null child; the constructor only stores the references.
   */
  private ActivityCaseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchConditions,
      @NonNull ConstraintLayout clSearchConditionsHidden, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHidden, @NonNull ImageView mBack, @NonNull ImageView mBgTop,
      @NonNull LinearLayout mLoading, @NonNull ProgressBar mProgress,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mScreening,
      @NonNull NestedScrollView mScrollView, @NonNull EditText mSearch,
      @NonNull EditText mSearchHidden, @NonNull RecyclerView mSearchHistory,
      @NonNull RecyclerView mSearchHistoryHidden, @NonNull ImageView mTrash,
      @NonNull ImageView mTrashHidden, @NonNull TextView mTvLoading, @NonNull Space space,
      @NonNull TextView tvSearchCondition, @NonNull TextView tvSearchConditionHidden) {
    this.rootView = rootView;
    this.clSearchConditions = clSearchConditions;
    this.clSearchConditionsHidden = clSearchConditionsHidden;
    this.llSearch = llSearch;
    this.llSearchHidden = llSearchHidden;
    this.mBack = mBack;
    this.mBgTop = mBgTop;
    this.mLoading = mLoading;
    this.mProgress = mProgress;
    this.mRecyclerView = mRecyclerView;
    this.mScreening = mScreening;
    this.mScrollView = mScrollView;
    this.mSearch = mSearch;
    this.mSearchHidden = mSearchHidden;
    this.mSearchHistory = mSearchHistory;
    this.mSearchHistoryHidden = mSearchHistoryHidden;
    this.mTrash = mTrash;
    this.mTrashHidden = mTrashHidden;
    this.mTvLoading = mTvLoading;
    this.space = space;
    this.tvSearchCondition = tvSearchCondition;
    this.tvSearchConditionHidden = tvSearchConditionHidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams until the view
    // is added to a container, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root, not parent;
    // attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_case_search, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it and appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one ID and casts the result to the declared
   * type at the assignment, so a view of the wrong class throws ClassCastException rather than
   * reaching the break. Example: if cl_search_conditions and cl_search_conditions_hidden are found
   * but ll_search is not, id equals R.id.ll_search when the block is left and the error names that
   * resource.
   */
  @NonNull
  public static ActivityCaseSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block, skips the constructor and lands on the throw, carrying the ID
    // that was being tried.
    missingId: {
      id = R.id.cl_search_conditions;
      ConstraintLayout clSearchConditions = ViewBindings.findChildViewById(rootView, id);
      if (clSearchConditions == null) {
        break missingId;
      }

      id = R.id.cl_search_conditions_hidden;
      ConstraintLayout clSearchConditionsHidden = ViewBindings.findChildViewById(rootView, id);
      if (clSearchConditionsHidden == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_hidden;
      LinearLayout llSearchHidden = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHidden == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBgTop;
      ImageView mBgTop = ViewBindings.findChildViewById(rootView, id);
      if (mBgTop == null) {
        break missingId;
      }

      id = R.id.mLoading;
      LinearLayout mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScreening;
      TextView mScreening = ViewBindings.findChildViewById(rootView, id);
      if (mScreening == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchHidden;
      EditText mSearchHidden = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHidden == null) {
        break missingId;
      }

      id = R.id.mSearchHistory;
      RecyclerView mSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistory == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryHidden;
      RecyclerView mSearchHistoryHidden = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryHidden == null) {
        break missingId;
      }

      id = R.id.mTrash;
      ImageView mTrash = ViewBindings.findChildViewById(rootView, id);
      if (mTrash == null) {
        break missingId;
      }

      id = R.id.mTrashHidden;
      ImageView mTrashHidden = ViewBindings.findChildViewById(rootView, id);
      if (mTrashHidden == null) {
        break missingId;
      }

      id = R.id.mTvLoading;
      TextView mTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoading == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_search_condition;
      TextView tvSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCondition == null) {
        break missingId;
      }

      id = R.id.tv_search_condition_hidden;
      TextView tvSearchConditionHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchConditionHidden == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeeded; many arguments share a type such as
      // TextView or ImageView, so a swapped order would still compile and bind the wrong view to a
      // field.
      return new ActivityCaseSearchBinding((ConstraintLayout) rootView, clSearchConditions,
          clSearchConditionsHidden, llSearch, llSearchHidden, mBack, mBgTop, mLoading, mProgress,
          mRecyclerView, mScreening, mScrollView, mSearch, mSearchHidden, mSearchHistory,
          mSearchHistoryHidden, mTrash, mTrashHidden, mTvLoading, space, tvSearchCondition,
          tvSearchConditionHidden);
    }
    // Resolves the ID left in id into its package:type/entry resource name; only the first missing
    // ID is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so bind and both inflate overloads can throw it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
