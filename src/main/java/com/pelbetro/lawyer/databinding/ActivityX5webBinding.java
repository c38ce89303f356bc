/*
 * Binds the layout holding the app's X5WebView: a progress bar, an included title bar and the web
 * view, under a LinearLayout root. The inflate overloads inflate first and delegate to bind. bind
 * looks up the three children in field order, wraps the title bar in a TitleCommonBinding, and
 * then builds the binding. A missing child stops bind with a NullPointerException naming the first
 * absent ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.X5WebView;

public final class ActivityX5webBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar mPbProgress;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    /**
     * The view with ID mWvDisplay must be an X5WebView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final X5WebView mWvDisplay;

    private ActivityX5webBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mPbProgress,
            @NonNull TitleCommonBinding mTitleBar, @NonNull X5WebView mWvDisplay) {
        this.rootView = rootView;
        this.mPbProgress = mPbProgress;
        this.mTitleBar = mTitleBar;
        this.mWvDisplay = mWvDisplay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityX5webBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityX5webBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. Attaching is done below, once, and only when
        // the flag is set with a non-null parent.
        View root = inflater.inflate(R.layout.activity_x5web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityX5webBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the progress bar is present but the web view is not, id is R.id.mWvDisplay at the
        // break and that name appears in the message.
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
            // The title bar view is wrapped only after its null check, before the web view lookup.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mWvDisplay;
            X5WebView mWvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (mWvDisplay == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityX5webBinding((LinearLayout) rootView, mPbProgress, binding_mTitleBar,
                    mWvDisplay);
        }
        // Resolves the ID left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
