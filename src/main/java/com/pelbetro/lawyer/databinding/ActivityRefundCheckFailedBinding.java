/*
 * Gives typed access to the two views of the activity_refund_check_failed layout, a TextView and
 * the title bar. inflate builds the tree and passes it to bind, which resolves both IDs, wraps the
 * title bar in a TitleCommonBinding and constructs the instance. If either view is absent it
 * throws instead, so fields are never null.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityRefundCheckFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mReasonForRejection;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityRefundCheckFailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mReasonForRejection, @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mReasonForRejection = mReasonForRejection;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundCheckFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundCheckFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is not forwarded to the inflater so the returned view is always the layout
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_refund_check_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundCheckFailedBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // The break statements below jump straight to the throw, leaving id at the ID whose lookup
        // returned null.
        missingId: {
            id = R.id.mReasonForRejection;
            TextView mReasonForRejection = ViewBindings.findChildViewById(rootView, id);
            if (mReasonForRejection == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // ClassCastException results if the root is not a ConstraintLayout.
            return new ActivityRefundCheckFailedBinding((ConstraintLayout) rootView,
                    mReasonForRejection, binding_mTitleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
