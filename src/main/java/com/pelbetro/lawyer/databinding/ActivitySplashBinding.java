/*
 * Binds the activity_splash layout, whose only bound view is its root ConstraintLayout. inflate
 * builds the tree and bind wraps it with no child lookups, so no missing-view error can arise
 * here.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbetro.lawyer.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind uses the root itself as the container.
     */
    @NonNull
    public final ConstraintLayout container;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout root. Attaching, when asked for,
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Guards bind against a null root despite the @NonNull annotation, failing with the
        // message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ActivitySplashBinding((ConstraintLayout) rootView, container);
    }
}
