/*
 * Binds the activity_settings layout: typed fields for the settings rows, the logout and version
 * texts, and a nested TitleCommonBinding for the included title bar. The inflate overloads produce
 * the view tree and delegate to bind. bind looks up each id in turn and wraps the title bar view
 * in its own binding partway through. A missing view ends the lookups, and bind throws with the
 * resource name of the id that failed.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mCancelRegistration;

    @NonNull
    public final LinearLayout mInvite;

    @NonNull
    public final TextView mLogout;

    @NonNull
    public final LinearLayout mModifyPass;

    @NonNull
    public final LinearLayout mPrivacyAgreement;

    /**
     * A binding, not a View: the title bar's child views are reached through this nested object,
     * built in bind from the view with id mTitleBar.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final LinearLayout mUserAgreement;

    @NonNull
    public final LinearLayout mVersion;

    @NonNull
    public final TextView mVersionName;

    /**
     * Only bind calls this, passing the nested title bar binding in place of the raw view it was
     * built from.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mCancelRegistration,
            @NonNull LinearLayout mInvite, @NonNull TextView mLogout, @NonNull LinearLayout mModifyPass,
            @NonNull LinearLayout mPrivacyAgreement, @NonNull TitleCommonBinding mTitleBar,
            @NonNull LinearLayout mUserAgreement, @NonNull LinearLayout mVersion, @NonNull TextView mVersionName) {
        this.rootView = rootView;
        this.mCancelRegistration = mCancelRegistration;
        this.mInvite = mInvite;
        this.mLogout = mLogout;
        this.mModifyPass = mModifyPass;
        this.mPrivacyAgreement = mPrivacyAgreement;
        this.mTitleBar = mTitleBar;
        this.mUserAgreement = mUserAgreement;
        this.mVersion = mVersion;
        this.mVersionName = mVersionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation. Placing getRoot() on screen is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back for bind. The parent, if any,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to the missing view, which the code
        // after the block reports.
        missingId: {
            id = R.id.mCancelRegistration;
            LinearLayout mCancelRegistration = ViewBindings.findChildViewById(rootView, id);
            if (mCancelRegistration == null) {
                break missingId;
            }

            id = R.id.mInvite;
            LinearLayout mInvite = ViewBindings.findChildViewById(rootView, id);
            if (mInvite == null) {
                break missingId;
            }

            id = R.id.mLogout;
            TextView mLogout = ViewBindings.findChildViewById(rootView, id);
            if (mLogout == null) {
                break missingId;
            }

            id = R.id.mModifyPass;
            LinearLayout mModifyPass = ViewBindings.findChildViewById(rootView, id);
            if (mModifyPass == null) {
                break missingId;
            }

            id = R.id.mPrivacyAgreement;
            LinearLayout mPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            // Looked up as a plain View, since the nested binding, not this class, handles the
            // title bar's own contents.
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Any exception from TitleCommonBinding.bind passes
            // through unchanged and mUserAgreement, mVersion and mVersionName are never checked.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // id is reassigned here, so if mUserAgreement is missing, the error names
            // mUserAgreement and not mTitleBar.
            id = R.id.mUserAgreement;
            LinearLayout mUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mUserAgreement == null) {
                break missingId;
            }

            id = R.id.mVersion;
            LinearLayout mVersion = ViewBindings.findChildViewById(rootView, id);
            if (mVersion == null) {
                break missingId;
            }

            id = R.id.mVersionName;
            TextView mVersionName = ViewBindings.findChildViewById(rootView, id);
            if (mVersionName == null) {
                break missingId;
            }

            // The ConstraintLayout cast applies only once all nine lookups succeeded. A different
            // root type raises ClassCastException instead of the missing-view error.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, mCancelRegistration, mInvite, mLogout,
                    mModifyPass, mPrivacyAgreement, binding_mTitleBar, mUserAgreement, mVersion, mVersionName);
        }
        // getResourceName returns the package:type/entry form, for example
        // com.pelbetro.lawyer:id/mVersion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
