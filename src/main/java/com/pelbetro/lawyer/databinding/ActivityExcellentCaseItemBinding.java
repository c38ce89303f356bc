/*
 * Gives typed access to a list-item style layout, activity_excellent_case_item, with a
 * ConstraintLayout root holding three TextViews and one ImageView. Both inflate overloads inflate
 * the layout and call bind. bind checks the four child IDs in a fixed order and builds the binding
 * only when all of them resolve; otherwise it throws with the first missing ID.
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

public final class ActivityExcellentCaseItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView mArea;

    public final ImageView mImageView;

    public final TextView mTitle;

    public final TextView mType;

    private ActivityExcellentCaseItemBinding(ConstraintLayout rootView, TextView mArea, ImageView mImageView, TextView mTitle, TextView mType) {
        this.rootView = rootView;
        this.mArea = mArea;
        this.mImageView = mImageView;
        this.mTitle = mTitle;
        this.mType = mType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload has no parent, so the XML root's layout parameters are not resolved against
     * any container, and the view is left unattached.
     */
    public static ActivityExcellentCaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExcellentCaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the item's own root. When
        // attaching is requested, it is added by addView on the next line.
        View root = inflater.inflate(R.layout.activity_excellent_case_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExcellentCaseItemBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, mArea, mImageView, mTitle and then mType. With mTitle
            // and mType both missing, the exception names mTitle.
            id = R.id.mArea;
            TextView mArea = ViewBindings.findChildViewById(rootView, id);
            if (mArea == null) {
                break missingId;
            }

            id = R.id.mImageView;
            ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
            if (mImageView == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mType;
            TextView mType = ViewBindings.findChildViewById(rootView, id);
            if (mType == null) {
                break missingId;
            }

            // The cast requires the inflated or supplied root to be a ConstraintLayout. bind can
            // also be given a recycled item view, as long as it has that root type and all four
            // IDs.
            return new ActivityExcellentCaseItemBinding((ConstraintLayout) rootView, mArea,
                    mImageView, mTitle, mType);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // exactly the view that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
