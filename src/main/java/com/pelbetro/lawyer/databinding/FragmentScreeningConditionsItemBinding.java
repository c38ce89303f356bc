/*
 * Gives typed access to the LinearLayout root, an ImageView and a TextView of the
 * fragment_screening_conditions_item layout. inflate inflates the layout and passes the root to
 * bind, which finds mCheckBox and then mName. bind returns an instance only if both exist;
 * otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentScreeningConditionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mCheckBox;

    @NonNull
    public final TextView mName;

    private FragmentScreeningConditionsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mCheckBox, @NonNull TextView mName) {
        this.rootView = rootView;
        this.mCheckBox = mCheckBox;
        this.mName = mName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreeningConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreeningConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout params to the root
        // while leaving the decision to attach to the check below.
        View root = inflater.inflate(R.layout.fragment_screening_conditions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreeningConditionsItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each lookup sets id before searching, so if mCheckBox is missing the break leaves id at
        // R.id.mCheckBox and mName is never looked up.
        missingId: {
            id = R.id.mCheckBox;
            ImageView mCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckBox == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // LinearLayout.
            return new FragmentScreeningConditionsItemBinding((LinearLayout) rootView, mCheckBox,
                    mName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
