/*
 * Gives typed access to the activity_flow_manage layout, a ConstraintLayout root holding a bottom
 * LinearLayout, a RecyclerView and an included title layout. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks the three child IDs in order, wraps the title view in a
 * TitleCommonBinding, and constructs the binding only when all three are present.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityFlowManageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout mLayoutBottom;

    public final RecyclerView mRecyclerView;

    public final TitleCommonBinding titleBar;

    private ActivityFlowManageBinding(ConstraintLayout rootView, LinearLayout mLayoutBottom, RecyclerView mRecyclerView, TitleCommonBinding titleBar) {
        this.rootView = rootView;
        this.mLayoutBottom = mLayoutBottom;
        this.mRecyclerView = mRecyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFlowManageBinding inflate(LayoutInflater inflater) {
        // The single-argument form passes no parent and no attach request, so the caller must
        // place getRoot() in a container or set it as content.
        return inflate(inflater, null, false);
    }

    public static ActivityFlowManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned value is the layout's own root. The
        // optional addView below performs the attaching instead.
        View root = inflater.inflate(R.layout.activity_flow_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFlowManageBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Each id assignment comes before its lookup so that, on a failed check, id names that
            // view. With mLayoutBottom present and mRecyclerView missing, the message names
            // mRecyclerView.
            id = R.id.mLayoutBottom;
            LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutBottom == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title view is wrapped in its own binding, so this class exposes the
            // title's inner views only through that nested object.
            TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

            return new ActivityFlowManageBinding((ConstraintLayout) rootView, mLayoutBottom,
                    mRecyclerView, binding_titleBar);
        }
        // Reached only through one of the break statements, since the successful path returns from
        // inside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
