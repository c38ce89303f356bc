/*
 * Gives typed access to the activity_good_at_field layout, a LinearLayout root holding a
 * RecyclerView and an included title layout. Both inflate overloads inflate the layout and pass it
 * to bind. bind checks mRecyclerView and then mTitleBar, wraps the title in a TitleCommonBinding,
 * and constructs the binding only when both are found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityGoodAtFieldBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView mRecyclerView;

    public final TitleCommonBinding mTitleBar;

    private ActivityGoodAtFieldBinding(LinearLayout rootView, RecyclerView mRecyclerView, TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBar = mTitleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGoodAtFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGoodAtFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as this layout's root. When attachToParent
        // is true, the parent receives the view through addView right after.
        View root = inflater.inflate(R.layout.activity_good_at_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoodAtFieldBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // mRecyclerView is checked before the title. If both are missing, the message names
            // mRecyclerView.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // The included title view becomes a nested binding, so its inner views are reached
            // through mTitleBar rather than found again by ID.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // The cast requires a LinearLayout root, matching the return type of getRoot.
            return new ActivityGoodAtFieldBinding((LinearLayout) rootView, mRecyclerView,
                    binding_mTitleBar);
        }
        // Only the break paths reach this line. id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
