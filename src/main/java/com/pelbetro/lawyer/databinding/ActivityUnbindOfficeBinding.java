/*
 * Binds the unbind office layout: area, office name and unbind text views, an office logo image
 * and an included title bar. bind looks up the five children by ID in field order, turns the title
 * bar into its own TitleCommonBinding, and builds the binding only after all five are found. The
 * inflate overloads inflate the layout and then delegate to bind, so both routes apply the same
 * checks.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Gives typed access to each child; all public fields are final and non-null once constructed.
 */
public final class ActivityUnbindOfficeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mArea;

    @NonNull
    public final ImageView mOfficeLogo;

    @NonNull
    public final TextView mOfficeName;

    /**
     * The included title bar as its own binding, so its inner views are reached through mTitleBar
     * and then that binding's fields.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final TextView mUnbind;

    private ActivityUnbindOfficeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mArea,
            @NonNull ImageView mOfficeLogo, @NonNull TextView mOfficeName,
            @NonNull TitleCommonBinding mTitleBar, @NonNull TextView mUnbind) {
        this.rootView = rootView;
        this.mArea = mArea;
        this.mOfficeLogo = mOfficeLogo;
        this.mOfficeName = mOfficeName;
        this.mTitleBar = mTitleBar;
        this.mUnbind = mUnbind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnbindOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnbindOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_unbind_office, parent, false);
        // Because inflation used attach false, the root is added here only once. A null parent
        // with the flag set throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnbindOfficeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Suppose mArea and mOfficeLogo exist but mOfficeName does not. Then id holds
        // R.id.mOfficeName at the break, and the title bar and mUnbind are never searched.
        missingId: {
            id = R.id.mArea;
            TextView mArea = ViewBindings.findChildViewById(rootView, id);
            if (mArea == null) {
                break missingId;
            }

            id = R.id.mOfficeLogo;
            ImageView mOfficeLogo = ViewBindings.findChildViewById(rootView, id);
            if (mOfficeLogo == null) {
                break missingId;
            }

            id = R.id.mOfficeName;
            TextView mOfficeName = ViewBindings.findChildViewById(rootView, id);
            if (mOfficeName == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind never sees a null
            // view.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mUnbind;
            TextView mUnbind = ViewBindings.findChildViewById(rootView, id);
            if (mUnbind == null) {
                break missingId;
            }

            return new ActivityUnbindOfficeBinding((ConstraintLayout) rootView, mArea, mOfficeLogo,
                    mOfficeName, binding_mTitleBar, mUnbind);
        }
        // The name is looked up only on failure, so a successful bind does no resource-name work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
