/*
 * Holds typed references to the views of the activity_join_law_firm layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor. Because bind throws as soon as one child is missing, every instance that
 * exists has all its fields set, and none of them is reassigned after construction.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still get the root through
 * getRoot.
 */
public final class ActivityJoinLawFirmBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is typed as ConstraintLayout because bind casts the view it is
     * given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TvSubTitle;

    @NonNull
    public final TextView TvTitle;

    @NonNull
    public final ConstraintLayout clInviteCode;

    @NonNull
    public final ConstraintLayout clLawFirmName;

    @NonNull
    public final ImageView icMoreInviteCode;

    @NonNull
    public final ImageView icMoreLawFirmName;

    @NonNull
    public final ImageView ivInviteCode;

    @NonNull
    public final ImageView ivLawFirm;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvLawyerName;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it only stores
     * the references it receives.
     */
    private ActivityJoinLawFirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView TvSubTitle, @NonNull TextView TvTitle,
            @NonNull ConstraintLayout clInviteCode, @NonNull ConstraintLayout clLawFirmName,
            @NonNull ImageView icMoreInviteCode, @NonNull ImageView icMoreLawFirmName,
            @NonNull ImageView ivInviteCode, @NonNull ImageView ivLawFirm,
            @NonNull LinearLayout mBack, @NonNull ImageView pageTitleLeftIcon,
            @NonNull TextView tvInviteCode, @NonNull TextView tvLawyerName) {
        this.rootView = rootView;
        this.TvSubTitle = TvSubTitle;
        this.TvTitle = TvTitle;
        this.clInviteCode = clInviteCode;
        this.clLawFirmName = clLawFirmName;
        this.icMoreInviteCode = icMoreInviteCode;
        this.icMoreLawFirmName = icMoreLawFirmName;
        this.ivInviteCode = ivInviteCode;
        this.ivLawFirm = ivLawFirm;
        this.mBack = mBack;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.tvInviteCode = tvInviteCode;
        this.tvLawyerName = tvLawyerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a window or view.
     */
    @NonNull
    public static ActivityJoinLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, but parent is still passed so the root gets
     * layout params that suit that parent; attaching is then done here with addView. When
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ActivityJoinLawFirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_join_law_firm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root that is already inflated. Each id is stored in the shared id variable before
     * its lookup, so after a break that variable names exactly the view that was missing. The
     * lookups run in a fixed order, so when several views are missing only the first in this order
     * is reported.
     */
    @NonNull
    public static ActivityJoinLawFirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id._tv_sub_title;
            // findChildViewById returns null when no view under rootView has this id; its result
            // is cast to TextView at this assignment, so a view with the id but another type
            // throws ClassCastException instead.
            TextView TvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (TvSubTitle == null) {
                break missingId;
            }

            id = R.id._tv_title;
            TextView TvTitle = ViewBindings.findChildViewById(rootView, id);
            if (TvTitle == null) {
                break missingId;
            }

            id = R.id.cl_invite_code;
            ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (clInviteCode == null) {
                break missingId;
            }

            id = R.id.cl_law_firm_name;
            ConstraintLayout clLawFirmName = ViewBindings.findChildViewById(rootView, id);
            if (clLawFirmName == null) {
                break missingId;
            }

            id = R.id.ic_more_invite_code;
            ImageView icMoreInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (icMoreInviteCode == null) {
                break missingId;
            }

            id = R.id.ic_more_law_firm_name;
            ImageView icMoreLawFirmName = ViewBindings.findChildViewById(rootView, id);
            if (icMoreLawFirmName == null) {
                break missingId;
            }

            id = R.id.iv_invite_code;
            ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteCode == null) {
                break missingId;
            }

            id = R.id.iv_law_firm;
            ImageView ivLawFirm = ViewBindings.findChildViewById(rootView, id);
            if (ivLawFirm == null) {
                break missingId;
            }

            id = R.id.mBack;
            LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.page_title_left_icon;
            ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleLeftIcon == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_lawyer_name;
            TextView tvLawyerName = ViewBindings.findChildViewById(rootView, id);
            if (tvLawyerName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; rootView must itself be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityJoinLawFirmBinding((ConstraintLayout) rootView, TvSubTitle, TvTitle,
                    clInviteCode, clLawFirmName, icMoreInviteCode, icMoreLawFirmName, ivInviteCode,
                    ivLawFirm, mBack, pageTitleLeftIcon, tvInviteCode, tvLawyerName);
        }
        // Turns the numeric id into a readable name such as
        // "com.pelbetro.lawyer:id/cl_invite_code" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, so a layout without a required id
        // fails here in bind rather than later, when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
