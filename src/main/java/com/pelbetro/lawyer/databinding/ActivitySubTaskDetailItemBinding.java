/*
 * Holds typed references to the views of the sub-task detail item layout, so callers reach them
 * without doing their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called on a view inflated elsewhere. It finds each required child by ID
 * and passes them all to the private constructor. A binding exists only when every child was
 * found, so its public fields are never null.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySubTaskDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mDelete;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RecyclerView mRecyclerViewFile;

    @NonNull
    public final Space mSpace;

    @NonNull
    public final TextView mStep;

    @NonNull
    public final TextView mTime;

    private ActivitySubTaskDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mDelete, @NonNull RecyclerView mRecyclerView,
            @NonNull RecyclerView mRecyclerViewFile, @NonNull Space mSpace,
            @NonNull TextView mStep, @NonNull TextView mTime) {
        this.rootView = rootView;
        this.mDelete = mDelete;
        this.mRecyclerView = mRecyclerView;
        this.mRecyclerViewFile = mRecyclerViewFile;
        this.mSpace = mSpace;
        this.mStep = mStep;
        this.mTime = mTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so it can supply layout params, while attaching
        // stays under the flag below. Setting attachToParent to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sub_task_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubTaskDetailItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
        // first child that was not found. For example, if both mStep and mTime are absent, the
        // lookups stop at mStep and only mStep is named.
        missingId: {
            id = R.id.mDelete;
            ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRecyclerViewFile;
            RecyclerView mRecyclerViewFile = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerViewFile == null) {
                break missingId;
            }

            id = R.id.mSpace;
            Space mSpace = ViewBindings.findChildViewById(rootView, id);
            if (mSpace == null) {
                break missingId;
            }

            id = R.id.mStep;
            TextView mStep = ViewBindings.findChildViewById(rootView, id);
            if (mStep == null) {
                break missingId;
            }

            id = R.id.mTime;
            TextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ActivitySubTaskDetailItemBinding((ConstraintLayout) rootView, mDelete,
                    mRecyclerView, mRecyclerViewFile, mSpace, mStep, mTime);
        }
        // Turns the numeric ID into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
