/*
 * Holds the my-tasks screen layout under a root ConstraintLayout: a search bar with its EditText
 * and result RecyclerView, a MagicIndicator with a ViewPager, and the included title bar as a
 * nested TitleCommonBinding. Inflate creates the tree and hands it to bind, which checks the six
 * children in declaration order and builds the holder only when all exist. A missing child stops
 * binding with a NullPointerException naming its resource id, so no partly bound holder is ever
 * returned.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyTasksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MagicIndicator mMagicIndicator;

    @NonNull
    public final EditText mSearch;

    @NonNull
    public final RecyclerView mSearchResult;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final ViewPager mVpDisplay;

    private ActivityMyTasksBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout llSearch, @NonNull MagicIndicator mMagicIndicator,
        @NonNull EditText mSearch, @NonNull RecyclerView mSearchResult,
        @NonNull TitleCommonBinding mTitleBar, @NonNull ViewPager mVpDisplay) {
      this.rootView = rootView;
      this.llSearch = llSearch;
      this.mMagicIndicator = mMagicIndicator;
      this.mSearch = mSearch;
      this.mSearchResult = mSearchResult;
      this.mTitleBar = mTitleBar;
      this.mVpDisplay = mVpDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent gives layout params without attaching; attaching separately keeps the inflated
      // root as bind's argument, and attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_my_tasks, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMyTasksBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The resource id ll_search maps to the field llSearch; the later ids match their field
        // names.
        id = R.id.ll_search;
        LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
        if (llSearch == null) {
          break missingId;
        }

        id = R.id.mMagicIndicator;
        MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (mMagicIndicator == null) {
          break missingId;
        }

        id = R.id.mSearch;
        EditText mSearch = ViewBindings.findChildViewById(rootView, id);
        if (mSearch == null) {
          break missingId;
        }

        id = R.id.mSearchResult;
        RecyclerView mSearchResult = ViewBindings.findChildViewById(rootView, id);
        if (mSearchResult == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        // Fetched as a plain View since it is the included title layout's root, then wrapped by
        // TitleCommonBinding.bind before the pager lookup.
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        id = R.id.mVpDisplay;
        ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
        if (mVpDisplay == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the cast requires the layout root to be a
        // ConstraintLayout.
        return new ActivityMyTasksBinding((ConstraintLayout) rootView, llSearch, mMagicIndicator,
            mSearch, mSearchResult, binding_mTitleBar, mVpDisplay);
      }
      // id still holds the failed lookup, e.g. R.id.mSearch if the EditText is absent, so the
      // message names that entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
