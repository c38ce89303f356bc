/*
 * Binds the user info layout, the largest here, with thirteen required children, among them a
 * custom AvatarLayout and an included title bar. bind looks up each child by ID in field order and
 * wraps the title bar view in a TitleCommonBinding. It then passes all thirteen children plus the
 * ConstraintLayout root to the private constructor. The inflate overloads inflate the layout and
 * then call bind. Every route therefore fails the same way when a child is missing: a
 * NullPointerException naming the first absent ID.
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
import com.pelbetro.lawyer.widget.AvatarLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the ID iv_right; field names turn underscore IDs into camel case, as with
     * tvGoodAt below.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * Typed as the app's AvatarLayout widget, so the view with this ID must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AvatarLayout mAvatar;

    @NonNull
    public final LinearLayout mAvatarLayout;

    @NonNull
    public final TextView mCertificateNo;

    /**
     * mGoodAt and tvGoodAt are two separate views, bound from the IDs mGoodAt and tv_good_at.
     */
    @NonNull
    public final TextView mGoodAt;

    @NonNull
    public final TextView mGotoFull;

    /**
     * Bound like any other child, so the layout must contain it even when it is not shown.
     */
    @NonNull
    public final ImageView mIvRedDot;

    @NonNull
    public final TextView mOfficeName;

    @NonNull
    public final TextView mPracticeYears;

    @NonNull
    public final TextView mSimpleInfo;

    /**
     * Holds the included title bar's own binding, not its root view.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final TextView mUserName;

    @NonNull
    public final TextView tvGoodAt;

    /**
     * Parameter order follows the field order, which is also the lookup order in bind.
     */
    private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
            @NonNull AvatarLayout mAvatar, @NonNull LinearLayout mAvatarLayout,
            @NonNull TextView mCertificateNo, @NonNull TextView mGoodAt,
            @NonNull TextView mGotoFull, @NonNull ImageView mIvRedDot,
            @NonNull TextView mOfficeName, @NonNull TextView mPracticeYears,
            @NonNull TextView mSimpleInfo, @NonNull TitleCommonBinding mTitleBar,
            @NonNull TextView mUserName, @NonNull TextView tvGoodAt) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.mAvatar = mAvatar;
        this.mAvatarLayout = mAvatarLayout;
        this.mCertificateNo = mCertificateNo;
        this.mGoodAt = mGoodAt;
        this.mGotoFull = mGotoFull;
        this.mIvRedDot = mIvRedDot;
        this.mOfficeName = mOfficeName;
        this.mPracticeYears = mPracticeYears;
        this.mSimpleInfo = mSimpleInfo;
        this.mTitleBar = mTitleBar;
        this.mUserName = mUserName;
        this.tvGoodAt = tvGoodAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here whatever the flag, so the root is added at most once, below.
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Thirteen lookups run in field order, and each overwrites id first. If only mUserName is
        // absent, the first eleven succeed, the break leaves id as R.id.mUserName, and tv_good_at
        // is never searched.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            AvatarLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mAvatarLayout;
            LinearLayout mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarLayout == null) {
                break missingId;
            }

            id = R.id.mCertificateNo;
            TextView mCertificateNo = ViewBindings.findChildViewById(rootView, id);
            if (mCertificateNo == null) {
                break missingId;
            }

            id = R.id.mGoodAt;
            TextView mGoodAt = ViewBindings.findChildViewById(rootView, id);
            if (mGoodAt == null) {
                break missingId;
            }

            id = R.id.mGotoFull;
            TextView mGotoFull = ViewBindings.findChildViewById(rootView, id);
            if (mGotoFull == null) {
                break missingId;
            }

            id = R.id.mIvRedDot;
            ImageView mIvRedDot = ViewBindings.findChildViewById(rootView, id);
            if (mIvRedDot == null) {
                break missingId;
            }

            id = R.id.mOfficeName;
            TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
            if (mOfficeName == null) {
                break missingId;
            }

            id = R.id.mPracticeYears;
            TextView mPracticeYears = ViewBindings.findChildViewById(rootView, id);
            if (mPracticeYears == null) {
                break missingId;
            }

            id = R.id.mSimpleInfo;
            TextView mSimpleInfo = ViewBindings.findChildViewById(rootView, id);
            if (mSimpleInfo == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // The nested binding is created only after the null check, and before mUserName and
            // tv_good_at are looked up.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mUserName;
            TextView mUserName = ViewBindings.findChildViewById(rootView, id);
            if (mUserName == null) {
                break missingId;
            }

            id = R.id.tv_good_at;
            TextView tvGoodAt = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodAt == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order, and the cast requires a
            // ConstraintLayout root.
            return new ActivityUserInfoBinding((ConstraintLayout) rootView, ivRight, mAvatar,
                    mAvatarLayout, mCertificateNo, mGoodAt, mGotoFull, mIvRedDot, mOfficeName,
                    mPracticeYears, mSimpleInfo, binding_mTitleBar, mUserName, tvGoodAt);
        }
        // Resolves the ID of the first missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
