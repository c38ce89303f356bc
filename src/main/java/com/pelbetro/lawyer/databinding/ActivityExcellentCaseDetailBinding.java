/*
 * Gives typed access to the views of the activity_excellent_case_detail layout, whose root must be
 * a LinearLayout holding a ProgressBar, an included title layout and an X5WebView. Both inflate
 * overloads end in bind, which looks up each child by ID, wraps the included title view in a
 * TitleCommonBinding and passes everything to the private constructor. An instance therefore
 * exists only once every required view has been found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.X5WebView;

public final class ActivityExcellentCaseDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar mPbProgress;

    public final TitleCommonBinding mTitleBar;

    public final X5WebView mWvDisplay;

    private ActivityExcellentCaseDetailBinding(LinearLayout rootView, ProgressBar mPbProgress, TitleCommonBinding mTitleBar, X5WebView mWvDisplay) {
        this.rootView = rootView;
        this.mPbProgress = mPbProgress;
        this.mTitleBar = mTitleBar;
        this.mWvDisplay = mWvDisplay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExcellentCaseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExcellentCaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added to the parent afterwards. With
        // attachToRoot true, LayoutInflater would return the parent instead of the new layout, and
        // bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_excellent_case_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExcellentCaseDetailBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.mPbProgress;
            ProgressBar mPbProgress = ViewBindings.findChildViewById(rootView, id);
            if (mPbProgress == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // The included title layout is bound through TitleCommonBinding.bind, so the field
            // holds that nested binding rather than the raw View.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mWvDisplay;
            X5WebView mWvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (mWvDisplay == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A root of any other type fails
            // here with a ClassCastException.
            return new ActivityExcellentCaseDetailBinding((LinearLayout) rootView, mPbProgress,
                    binding_mTitleBar, mWvDisplay);
        }
        // getResourceName turns the numeric ID into its resource name for the message. If both
        // mPbProgress and mWvDisplay are absent, only mPbProgress is reported, because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
