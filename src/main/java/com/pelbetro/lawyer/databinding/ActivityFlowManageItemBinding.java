/*
 * Gives typed access to a row layout, activity_flow_manage_item, whose ConstraintLayout root holds
 * two ImageViews and three TextViews. Both inflate overloads inflate the row unattached,
 * optionally add it to the parent, and call bind. bind resolves iv_dragger, mDelete, mEdit, mName
 * and mTime in that order, and either returns a binding holding all five or throws with the first
 * missing ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityFlowManageItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The field is named ivDragger, but the lookup in bind uses the XML ID iv_dragger.
     */
    public final ImageView ivDragger;

    public final ImageView mDelete;

    public final TextView mEdit;

    public final TextView mName;

    public final TextView mTime;

    private ActivityFlowManageItemBinding(ConstraintLayout rootView, ImageView ivDragger, ImageView mDelete, TextView mEdit, TextView mName, TextView mTime) {
        this.rootView = rootView;
        this.ivDragger = ivDragger;
        this.mDelete = mDelete;
        this.mEdit = mEdit;
        this.mName = mName;
        this.mTime = mTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFlowManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFlowManageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root, which bind needs. Had the
        // parent been attached by inflate, it would have returned the parent, and the lookups
        // would have searched it instead.
        View root = inflater.inflate(R.layout.activity_flow_manage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFlowManageItemBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The first check is on iv_dragger. If every view is missing, the message names
            // iv_dragger, not a later ID.
            id = R.id.iv_dragger;
            ImageView ivDragger = ViewBindings.findChildViewById(rootView, id);
            if (ivDragger == null) {
                break missingId;
            }

            id = R.id.mDelete;
            ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mEdit;
            TextView mEdit = ViewBindings.findChildViewById(rootView, id);
            if (mEdit == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            // mTime is the last lookup, so reaching the constructor below means all five views
            // were found.
            id = R.id.mTime;
            TextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root type fails this cast with a
            // ClassCastException rather than with the missing-view message.
            return new ActivityFlowManageItemBinding((ConstraintLayout) rootView, ivDragger,
                    mDelete, mEdit, mName, mTime);
        }
        // The resource name gives a readable ID in the message, so a mismatch between this class
        // and the row layout shows which view is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
