/*
 * Gives typed access to the activity_refund_check_success layout: an ImageView and the title bar,
 * the latter wrapped in a TitleCommonBinding. inflate creates the view tree and hands its root to
 * bind, which looks both children up by ID and only builds an instance once both are found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityRefundCheckSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mImageView;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityRefundCheckSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mImageView, @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mImageView = mImageView;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; no parent layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so bind gets the layout root; addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_refund_check_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundCheckSuccessBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // If mImageView is absent the block is left with id equal to R.id.mImageView, and
        // mTitleBar is never looked up.
        missingId: {
            id = R.id.mImageView;
            ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
            if (mImageView == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            return new ActivityRefundCheckSuccessBinding((ConstraintLayout) rootView, mImageView,
                    binding_mTitleBar);
        }
        // Converts the int ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
