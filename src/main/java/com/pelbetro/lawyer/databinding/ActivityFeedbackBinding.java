/*
 * Gives typed access to the activity_feedback layout, a ConstraintLayout root holding a text
 * input, a character-count label, a RecyclerView, an attachment label, a submit button inside a
 * LinearLayout and an included white title layout. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind resolves the
 * seven children one by one, turns the included title into a TitleCommonWhiteBinding, and
 * constructs the binding only when nothing is missing.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityFeedbackBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout llSubmit;

    public final RecyclerView mPictures;

    public final EditText mProcessContent;

    public final Button mSubmit;

    public final TextView mTextCount;

    /**
     * Holds the nested binding of the included title layout, not a plain View, so its inner views
     * are reached through this field.
     */
    public final TitleCommonWhiteBinding titleBar;

    public final TextView tvAttachment;

    /**
     * Private so that instances come only from bind, which guarantees that every argument is
     * non-null.
     */
    private ActivityFeedbackBinding(ConstraintLayout rootView, LinearLayout llSubmit, RecyclerView mPictures, EditText mProcessContent, Button mSubmit, TextView mTextCount, TitleCommonWhiteBinding titleBar, TextView tvAttachment) {
        this.rootView = rootView;
        this.llSubmit = llSubmit;
        this.mPictures = mPictures;
        this.mProcessContent = mProcessContent;
        this.mSubmit = mSubmit;
        this.mTextCount = mTextCount;
        this.titleBar = titleBar;
        this.tvAttachment = tvAttachment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the returned view is this layout's root even when a
        // parent is given. Passing the parent still lets the root's layout parameters be built for
        // that container.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Resource IDs keep their XML spelling, such as ll_submit and tv_attachment, while the
            // fields use camel case. A renamed XML ID must be matched here.
            id = R.id.ll_submit;
            LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            id = R.id.mPictures;
            RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
            if (mPictures == null) {
                break missingId;
            }

            id = R.id.mProcessContent;
            EditText mProcessContent = ViewBindings.findChildViewById(rootView, id);
            if (mProcessContent == null) {
                break missingId;
            }

            id = R.id.mSubmit;
            Button mSubmit = ViewBindings.findChildViewById(rootView, id);
            if (mSubmit == null) {
                break missingId;
            }

            id = R.id.mTextCount;
            TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
            if (mTextCount == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The included layout is first found as a plain View, because its concrete type
            // depends on the included file's root.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title uses TitleCommonWhiteBinding, unlike the TitleCommonBinding of other
            // screens, so the included layout must match that binding's views.
            TitleCommonWhiteBinding binding_titleBar = TitleCommonWhiteBinding.bind(titleBar);

            id = R.id.tv_attachment;
            TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment == null) {
                break missingId;
            }

            // All seven lookups have succeeded at this point. The root must be a ConstraintLayout,
            // or the cast throws.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, llSubmit, mPictures,
                    mProcessContent, mSubmit, mTextCount, binding_titleBar, tvAttachment);
        }
        // If only tv_attachment is missing, the first six checks pass and the message names
        // tv_attachment, because it is the last ID assigned to id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
