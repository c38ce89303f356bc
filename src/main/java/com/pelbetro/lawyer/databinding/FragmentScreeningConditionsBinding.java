/*
 * Gives typed access to the ConstraintLayout root and four child views of the
 * fragment_screening_conditions layout: an image, two text views and a RecyclerView. inflate
 * inflates the layout and passes its root to bind. bind looks the children up in the order mBack,
 * mConfirm, mRecyclerView, mTitle and returns an instance only if all four are found; otherwise it
 * throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentScreeningConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final TextView mConfirm;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTitle;

    private FragmentScreeningConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mBack, @NonNull TextView mConfirm,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mConfirm = mConfirm;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreeningConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params; the
        // caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreeningConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_screening_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreeningConditionsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Leaving this block by break skips the return, so the code below runs only when a lookup
        // returned null.
        missingId: {
            id = R.id.mBack;
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            // Assigning to a RecyclerView local casts the result; a view of another type under
            // this id throws ClassCastException, not the missing-id error.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new FragmentScreeningConditionsBinding((ConstraintLayout) rootView, mBack,
                    mConfirm, mRecyclerView, mTitle);
        }
        // For example, if mConfirm is absent, id still holds R.id.mConfirm here and the message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
