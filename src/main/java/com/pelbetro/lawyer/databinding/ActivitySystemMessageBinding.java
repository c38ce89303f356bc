/*
 * Binds the system message layout, whose only required child is an included title bar. bind finds
 * that child by ID, wraps it in its own TitleCommonBinding, and keeps that wrapper rather than the
 * raw view. The inflate overloads build the layout first and then call bind.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, so its inner views are reached through this
     * field.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TitleCommonBinding mTitleBar) {
        this.rootView = rootView;
        this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it happens below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // Built only after the lookup succeeded, so the nested bind always receives a non-null
            // view.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivitySystemMessageBinding((LinearLayout) rootView, binding_mTitleBar);
        }
        // Resolves the ID left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
