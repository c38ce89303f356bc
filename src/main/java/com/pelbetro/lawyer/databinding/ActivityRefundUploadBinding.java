/*
 * Gives typed access to the six views of the activity_refund_upload layout. inflate builds the
 * tree from that layout and passes its root to bind. bind resolves each child by ID in a fixed
 * order, wraps the title bar in a TitleCommonBinding and passes everything to the private
 * constructor. An instance exists only when all six are found, so callers can use its fields
 * without null checks.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityRefundUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button mCommit;

    @NonNull
    public final ImageView mImageView;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    /**
     * A TextView here, unlike the Button field of the same name in the receipt upload binding, so
     * the two cannot be handled interchangeably.
     */
    @NonNull
    public final TextView mUpload;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvWelcome;

    private ActivityRefundUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button mCommit,
            @NonNull ImageView mImageView, @NonNull TitleCommonBinding mTitleBar,
            @NonNull TextView mUpload, @NonNull TextView tvDescription, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.mCommit = mCommit;
        this.mImageView = mImageView;
        this.mTitleBar = mTitleBar;
        this.mUpload = mUpload;
        this.tvDescription = tvDescription;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind must search;
        // parent supplies layout params.
        View root = inflater.inflate(R.layout.activity_refund_upload, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundUploadBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // Leaving this block by break skips the return and reaches the throw with id set to the
        // failing lookup's ID.
        missingId: {
            id = R.id.mCommit;
            Button mCommit = ViewBindings.findChildViewById(rootView, id);
            if (mCommit == null) {
                break missingId;
            }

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
            // Runs before mUpload, tv_description and tv_welcome are checked, so its failures
            // surface first.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mUpload;
            TextView mUpload = ViewBindings.findChildViewById(rootView, id);
            if (mUpload == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind was given a view that is not a
            // ConstraintLayout.
            return new ActivityRefundUploadBinding((ConstraintLayout) rootView, mCommit, mImageView,
                    binding_mTitleBar, mUpload, tvDescription, tvWelcome);
        }
        // For instance, with tv_welcome absent every earlier lookup succeeds and the message names
        // R.id.tv_welcome in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
