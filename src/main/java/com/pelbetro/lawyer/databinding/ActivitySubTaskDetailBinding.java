/*
 * Binds the activity_sub_task_detail layout for a sub-task detail screen: task name, title and
 * time texts, an add action, an indicator image, a RecyclerView, an inner ConstraintLayout, and a
 * nested TitleCommonBinding for the title bar. The inflate overloads create the tree and delegate
 * to bind. bind resolves each id in order, and the first one missing stops the lookups and leads
 * to a NullPointerException naming it. A binding is built only when all eight lookups succeed.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivitySubTaskDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mAdd;

    @NonNull
    public final ImageView mIndicator;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * A child ConstraintLayout distinct from rootView: findChildViewById never matches the root
     * itself, so a layout whose top element carries id mRoot would fail this lookup.
     */
    @NonNull
    public final ConstraintLayout mRoot;

    @NonNull
    public final TextView mTaskName;

    @NonNull
    public final TextView mTaskTitle;

    @NonNull
    public final TextView mTime;

    /**
     * Nested binding built in bind from the view with id mTitleBar. Its inner views are reached
     * through it, not through fields here.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivitySubTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAdd,
            @NonNull ImageView mIndicator, @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mRoot,
            @NonNull TextView mTaskName, @NonNull TextView mTaskTitle, @NonNull TextView mTime,
            @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mAdd = mAdd;
        this.mIndicator = mIndicator;
        this.mRecyclerView = mRecyclerView;
        this.mRoot = mRoot;
        this.mTaskName = mTaskName;
        this.mTaskTitle = mTaskTitle;
        this.mTime = mTime;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which bind requires. A
        // parent only contributes layout params here.
        View root = inflater.inflate(R.layout.activity_sub_task_detail, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubTaskDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every break below leaves id holding the lookup that failed, and the code after this
        // block reports it.
        missingId: {
            id = R.id.mAdd;
            TextView mAdd = ViewBindings.findChildViewById(rootView, id);
            if (mAdd == null) {
                break missingId;
            }

            id = R.id.mIndicator;
            ImageView mIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mIndicator == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            // The RecyclerView is only located here. Adapter and layout manager setup are left to
            // the code that uses the binding.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRoot;
            ConstraintLayout mRoot = ViewBindings.findChildViewById(rootView, id);
            if (mRoot == null) {
                break missingId;
            }

            id = R.id.mTaskName;
            TextView mTaskName = ViewBindings.findChildViewById(rootView, id);
            if (mTaskName == null) {
                break missingId;
            }

            id = R.id.mTaskTitle;
            TextView mTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTaskTitle == null) {
                break missingId;
            }

            id = R.id.mTime;
            TextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            // Last lookup. A missing title bar is reported as mTitleBar because id was set just
            // above.
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Any exception from TitleCommonBinding.bind propagates from here unchanged rather
            // than through the missing-view path.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // Casting the root last means a non-ConstraintLayout root surfaces as
            // ClassCastException only after all children were found.
            return new ActivitySubTaskDetailBinding((ConstraintLayout) rootView, mAdd, mIndicator, mRecyclerView,
                    mRoot, mTaskName, mTaskTitle, mTime, binding_mTitleBar);
        }
        // Example: a missing indicator produces the name com.pelbetro.lawyer:id/mIndicator in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
