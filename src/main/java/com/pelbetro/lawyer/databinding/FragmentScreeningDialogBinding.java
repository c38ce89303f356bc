/*
 * Binds the fragment_screening_dialog layout, whose only bound view is its FrameLayout root, so
 * fragment and rootView hold the same object. inflate passes the inflated root to bind, which
 * needs no child lookups.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetro.lawyer.R;

public final class FragmentScreeningDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    private FragmentScreeningDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreeningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreeningDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_screening_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreeningDialogBinding bind(@NonNull View rootView) {
        // With no child ids to report, a null root fails with an exception whose message is just
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout; the same
        // object is then used for both constructor arguments.
        FrameLayout fragment = (FrameLayout) rootView;

        return new FragmentScreeningDialogBinding((FrameLayout) rootView, fragment);
    }
}
