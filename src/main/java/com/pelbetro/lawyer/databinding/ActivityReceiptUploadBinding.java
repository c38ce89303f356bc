/*
 * Gives typed access to the views of the activity_receipt_upload layout, the largest binding here
 * with ten required children. inflate builds the tree and passes its root to bind. bind checks
 * each ID in a fixed order, wraps the title bar in a TitleCommonBinding partway through, and
 * constructs the instance only after the last lookup succeeds. Unlike the other receipt bindings,
 * mAttachment is an AttachmentListView, and the layout adds its own nested ConstraintLayout plus
 * delete, upload and type views.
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
import com.pelbetro.lawyer.widget.AttachmentListView;

public final class ActivityReceiptUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AttachmentListView, so the lookup below fails with ClassCastException rather than
     * returning null if the view under R.id.mAttachment has another class.
     */
    @NonNull
    public final AttachmentListView mAttachment;

    @NonNull
    public final ImageView mCenterPicture;

    @NonNull
    public final Button mConfirm;

    /**
     * A nested ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mConstraintPicture;

    @NonNull
    public final ImageView mDelete;

    @NonNull
    public final LinearLayout mLayoutPicture;

    @NonNull
    public final ImageView mPicture;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final Button mUpload;

    /**
     * Named tvType in camelCase but looked up by the snake_case ID R.id.tv_type.
     */
    @NonNull
    public final TextView tvType;

    private ActivityReceiptUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttachmentListView mAttachment, @NonNull ImageView mCenterPicture,
            @NonNull Button mConfirm, @NonNull ConstraintLayout mConstraintPicture,
            @NonNull ImageView mDelete, @NonNull LinearLayout mLayoutPicture,
            @NonNull ImageView mPicture, @NonNull TitleCommonBinding mTitleBar,
            @NonNull Button mUpload, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.mAttachment = mAttachment;
        this.mCenterPicture = mCenterPicture;
        this.mConfirm = mConfirm;
        this.mConstraintPicture = mConstraintPicture;
        this.mDelete = mDelete;
        this.mLayoutPicture = mLayoutPicture;
        this.mPicture = mPicture;
        this.mTitleBar = mTitleBar;
        this.mUpload = mUpload;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and created without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag so this returns the layout root, which
        // bind must receive; parent is still used for layout params.
        View root = inflater.inflate(R.layout.activity_receipt_upload, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptUploadBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing ID is reported.
        int id;
        // A break from anywhere inside this block skips the return and lands on the throw with id
        // set to the ID that just failed.
        missingId: {
            id = R.id.mAttachment;
            AttachmentListView mAttachment = ViewBindings.findChildViewById(rootView, id);
            if (mAttachment == null) {
                break missingId;
            }

            id = R.id.mCenterPicture;
            ImageView mCenterPicture = ViewBindings.findChildViewById(rootView, id);
            if (mCenterPicture == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            Button mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mConstraintPicture;
            ConstraintLayout mConstraintPicture = ViewBindings.findChildViewById(rootView, id);
            if (mConstraintPicture == null) {
                break missingId;
            }

            id = R.id.mDelete;
            ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mLayoutPicture;
            LinearLayout mLayoutPicture = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutPicture == null) {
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
            // The title bar is bound before mUpload and tv_type are looked up, so an exception
            // from TitleCommonBinding.bind surfaces before those two IDs are checked.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mUpload;
            Button mUpload = ViewBindings.findChildViewById(rootView, id);
            if (mUpload == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityReceiptUploadBinding((ConstraintLayout) rootView, mAttachment,
                    mCenterPicture, mConfirm, mConstraintPicture, mDelete, mLayoutPicture, mPicture,
                    binding_mTitleBar, mUpload, tvType);
        }
        // If, say, mDelete is absent, the lookups for mAttachment through mConstraintPicture
        // succeed, id becomes R.id.mDelete, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
