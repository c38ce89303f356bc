/*
 * Gives typed access to the LinearLayout root and three text views of the
 * fragment_reports_list_item layout. inflate inflates the layout and hands its root to bind, which
 * looks up mFileName, mName and mPhone in that order. bind returns an instance only when all three
 * exist, and otherwise throws with the name of the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentReportsListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mFileName;

    @NonNull
    public final TextView mName;

    @NonNull
    public final TextView mPhone;

    private FragmentReportsListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mFileName, @NonNull TextView mName, @NonNull TextView mPhone) {
        this.rootView = rootView;
        this.mFileName = mFileName;
        this.mName = mName;
        this.mPhone = mPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the parent supply layout params yet
        // keeps the returned view the item root, which bind expects.
        View root = inflater.inflate(R.layout.fragment_reports_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportsListItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before every lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.mFileName;
            TextView mFileName = ViewBindings.findChildViewById(rootView, id);
            if (mFileName == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mPhone;
            TextView mPhone = ViewBindings.findChildViewById(rootView, id);
            if (mPhone == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise this throws
            // ClassCastException after all three lookups have succeeded.
            return new FragmentReportsListItemBinding((LinearLayout) rootView, mFileName, mName,
                    mPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
