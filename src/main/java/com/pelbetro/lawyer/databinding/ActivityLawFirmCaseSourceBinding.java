/*
 * Binds the activity_law_firm_case_source layout to typed fields, including a RecyclerView, a
 * SwipeRefreshLayout, an EditText and several LinearLayout, ImageView and TextView children. The
 * inflate overloads create the tree and pass its root to bind, which looks up every required child
 * by id and throws on the first one that is absent. The title bar is an included layout, so bind
 * wraps that child in its own TitleCommonBinding and exposes the nested binding instead of the raw
 * view.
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

public final class ActivityLawFirmCaseSourceBinding implements ViewBinding {
    /**
     * Root of the tree; it is typed as ConstraintLayout because bind casts the view it is given to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llScreening;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ImageView mArrow;

    @NonNull
    public final ImageView mArrowStatus;

    @NonNull
    public final TextView mAssetsType;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final EditText mSearch;

    @NonNull
    public final LinearLayout mStatus;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Nested binding for the included title bar. Its root is the child found under R.id.mTitleBar,
     * and the title bar's own views are reached through it.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    /**
     * Kept as a plain View because bind asks for no narrower type, so a view of any class with
     * this id is accepted.
     */
    @NonNull
    public final View mVShadow;

    /**
     * Private, so instances come only from bind once every child has been found; it only stores
     * the references.
     */
    private ActivityLawFirmCaseSourceBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llScreening, @NonNull LinearLayout llSearch,
            @NonNull ImageView mArrow, @NonNull ImageView mArrowStatus,
            @NonNull TextView mAssetsType, @NonNull RecyclerView mRecyclerView,
            @NonNull EditText mSearch, @NonNull LinearLayout mStatus,
            @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TitleCommonBinding mTitleBar,
            @NonNull View mVShadow) {
        this.rootView = rootView;
        this.llScreening = llScreening;
        this.llSearch = llSearch;
        this.mArrow = mArrow;
        this.mArrowStatus = mArrowStatus;
        this.mAssetsType = mAssetsType;
        this.mRecyclerView = mRecyclerView;
        this.mSearch = mSearch;
        this.mStatus = mStatus;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.mTitleBar = mTitleBar;
        this.mVShadow = mVShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params and is not attached; the
     * caller must add getRoot() to a window or view.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params; attaching happens through addView.
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_law_firm_case_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to id before its lookup, so a break leaves it naming the missing view;
     * when several views are missing, the first in this order is reported.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            id = R.id.mArrow;
            ImageView mArrow = ViewBindings.findChildViewById(rootView, id);
            if (mArrow == null) {
                break missingId;
            }

            id = R.id.mArrowStatus;
            ImageView mArrowStatus = ViewBindings.findChildViewById(rootView, id);
            if (mArrowStatus == null) {
                break missingId;
            }

            id = R.id.mAssetsType;
            TextView mAssetsType = ViewBindings.findChildViewById(rootView, id);
            if (mAssetsType == null) {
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

            id = R.id.mStatus;
            LinearLayout mStatus = ViewBindings.findChildViewById(rootView, id);
            if (mStatus == null) {
                break missingId;
            }

            id = R.id.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            // Looked up as a plain View because it is handed on to TitleCommonBinding.bind and not
            // stored itself.
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Runs before mVShadow is checked, so a failure raised inside TitleCommonBinding.bind
            // surfaces before a missing mVShadow would be reported.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mVShadow;
            View mVShadow = ViewBindings.findChildViewById(rootView, id);
            if (mVShadow == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the constructor gets the nested
            // binding, not the raw title view, and rootView must be a ConstraintLayout for this
            // cast.
            return new ActivityLawFirmCaseSourceBinding((ConstraintLayout) rootView, llScreening,
                    llSearch, mArrow, mArrowStatus, mAssetsType, mRecyclerView, mSearch, mStatus,
                    mSwipeRefreshLayout, binding_mTitleBar, mVShadow);
        }
        // Turns the numeric id of the first missing view into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
