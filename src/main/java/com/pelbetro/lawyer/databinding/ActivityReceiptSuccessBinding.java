/*
 * Gives typed access to the views of the activity_receipt_success layout and works like the
 * receipt-failed binding: inflate creates the tree, bind resolves six required children by ID in a
 * fixed order, and the private constructor stores them. The title bar is exposed as a
 * TitleCommonBinding rather than a View. An instance only exists once every lookup has succeeded,
 * so its fields are never null.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AttachmentView;

public final class ActivityReceiptSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AttachmentView mAttachment;

    @NonNull
    public final ImageView mDivider;

    @NonNull
    public final LinearLayout mLayoutPicture;

    @NonNull
    public final LinearLayout mLayoutTop;

    @NonNull
    public final ImageView mPicture;

    /**
     * Wraps the child under R.id.mTitleBar; callers reach the title bar's inner views through it.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityReceiptSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttachmentView mAttachment, @NonNull ImageView mDivider,
            @NonNull LinearLayout mLayoutPicture, @NonNull LinearLayout mLayoutTop,
            @NonNull ImageView mPicture, @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mAttachment = mAttachment;
        this.mDivider = mDivider;
        this.mLayoutPicture = mLayoutPicture;
        this.mLayoutTop = mLayoutTop;
        this.mPicture = mPicture;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is detached and its root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps the returned view as the layout root,
        // which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_receipt_success, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptSuccessBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id left at the ID
        // that was being checked; only the return path leaves normally.
        missingId: {
            id = R.id.mAttachment;
            AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
            if (mAttachment == null) {
                break missingId;
            }

            id = R.id.mDivider;
            ImageView mDivider = ViewBindings.findChildViewById(rootView, id);
            if (mDivider == null) {
                break missingId;
            }

            id = R.id.mLayoutPicture;
            LinearLayout mLayoutPicture = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutPicture == null) {
                break missingId;
            }

            id = R.id.mLayoutTop;
            LinearLayout mLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutTop == null) {
                break missingId;
            }

            id = R.id.mPicture;
            ImageView mPicture = ViewBindings.findChildViewById(rootView, id);
            if (mPicture == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Binding the title bar is the last step, so TitleCommonBinding.bind runs only after
            // all other lookups have succeeded.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            return new ActivityReceiptSuccessBinding((ConstraintLayout) rootView, mAttachment,
                    mDivider, mLayoutPicture, mLayoutTop, mPicture, binding_mTitleBar);
        }
        // For example, a layout lacking mPicture reaches here with id equal to R.id.mPicture, and
        // getResourceName reports it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
