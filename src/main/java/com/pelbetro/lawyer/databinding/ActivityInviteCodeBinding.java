/*
 * Gives typed access to the activity_invite_code layout, a ConstraintLayout root holding an inner
 * ConstraintLayout, an ImageView, an AvatarLayout, four TextViews, a plain View and an included
 * title layout. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and then call bind. bind looks up nine child IDs in a fixed order, wraps the title in a
 * TitleCommonBinding, and passes everything to the private constructor. A single missing view
 * stops binding with a NullPointerException naming that ID.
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
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class ActivityInviteCodeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * An inner ConstraintLayout with its own ID, distinct from the root held in rootView.
     */
    public final ConstraintLayout clInviteCode;

    public final ImageView ivDot;

    public final AvatarLayout mAvatar;

    public final TextView mCompany;

    public final TextView mCopy;

    public final TextView mInviteCode;

    public final TextView mName;

    public final TitleCommonBinding mTitleBar;

    /**
     * Kept as a plain View, because the binding reads no specific subtype for this ID.
     */
    public final View vDivider;

    /**
     * Private, so instances come only from bind, after all nine lookups have returned non-null
     * views.
     */
    private ActivityInviteCodeBinding(ConstraintLayout rootView, ConstraintLayout clInviteCode, ImageView ivDot, AvatarLayout mAvatar, TextView mCompany, TextView mCopy, TextView mInviteCode, TextView mName, TitleCommonBinding mTitleBar, View vDivider) {
        this.rootView = rootView;
        this.clInviteCode = clInviteCode;
        this.ivDot = ivDot;
        this.mAvatar = mAvatar;
        this.mCompany = mCompany;
        this.mCopy = mCopy;
        this.mInviteCode = mInviteCode;
        this.mName = mName;
        this.mTitleBar = mTitleBar;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than the parent, so
        // bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInviteCodeBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Snake-case XML IDs such as cl_invite_code, iv_dot and v_divider map to the
            // camel-case fields. An XML rename must be mirrored in these lookups.
            id = R.id.cl_invite_code;
            ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (clInviteCode == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            // The lookup is typed as AvatarLayout, so the view under mAvatar must be that class or
            // a subclass.
            AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCompany;
            TextView mCompany = ViewBindings.findChildViewById(rootView, id);
            if (mCompany == null) {
                break missingId;
            }

            id = R.id.mCopy;
            TextView mCopy = ViewBindings.findChildViewById(rootView, id);
            if (mCopy == null) {
                break missingId;
            }

            id = R.id.mInviteCode;
            TextView mInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (mInviteCode == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            // The title is found as a plain View first, because it is the root of an included
            // layout.
            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // v_divider is the last check, so if only it is missing, eight lookups succeed and the
            // message still names v_divider.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. The nested title binding, not its raw
            // View, is stored in mTitleBar.
            return new ActivityInviteCodeBinding((ConstraintLayout) rootView, clInviteCode, ivDot,
                    mAvatar, mCompany, mCopy, mInviteCode, mName, binding_mTitleBar, vDivider);
        }
        // getResourceName gives a readable name for the failing ID. Checks stop at the first null,
        // so only one missing view is reported per call even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
