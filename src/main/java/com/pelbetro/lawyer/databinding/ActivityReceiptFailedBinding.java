/*
 * Gives typed access to the views of the activity_receipt_failed layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up eight required
 * children by ID, wraps the title bar child in a TitleCommonBinding and hands all of them to the
 * private constructor. bind is the only caller of that constructor and throws before reaching it
 * when any lookup fails, so every field of a returned instance is non-null.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AttachmentView;

public final class ActivityReceiptFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AttachmentView mAttachment;

    @NonNull
    public final Button mConfirm;

    @NonNull
    public final ImageView mDivider;

    @NonNull
    public final LinearLayout mLayoutPicture;

    @NonNull
    public final LinearLayout mLayoutTop;

    @NonNull
    public final ImageView mPicture;

    @NonNull
    public final TextView mReason;

    /**
     * Holds a binding rather than a View: bind finds the child under R.id.mTitleBar and wraps it
     * with TitleCommonBinding.bind, so the title bar's own views are reached through this field.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityReceiptFailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttachmentView mAttachment, @NonNull Button mConfirm,
            @NonNull ImageView mDivider, @NonNull LinearLayout mLayoutPicture,
            @NonNull LinearLayout mLayoutTop, @NonNull ImageView mPicture,
            @NonNull TextView mReason, @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mAttachment = mAttachment;
        this.mConfirm = mConfirm;
        this.mDivider = mDivider;
        this.mLayoutPicture = mLayoutPicture;
        this.mLayoutTop = mLayoutTop;
        this.mPicture = mPicture;
        this.mReason = mReason;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself; with true
        // it would return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_receipt_failed, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptFailedBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // The labeled block is left in one of two ways: return with a complete binding, or break,
        // which jumps past the block while id still holds the ID that just failed.
        missingId: {
            id = R.id.mAttachment;
            AttachmentView mAttachment = ViewBindings.findChildViewById(rootView, id);
            if (mAttachment == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            Button mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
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

            id = R.id.mReason;
            TextView mReason = ViewBindings.findChildViewById(rootView, id);
            if (mReason == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // The cast throws ClassCastException if bind is called on a view that is not a
            // ConstraintLayout.
            return new ActivityReceiptFailedBinding((ConstraintLayout) rootView, mAttachment,
                    mConfirm, mDivider, mLayoutPicture, mLayoutTop, mPicture, mReason,
                    binding_mTitleBar);
        }
        // getResourceName turns the int into package:type/entry form, so if mConfirm is absent the
        // message ends with the full name of R.id.mConfirm rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
