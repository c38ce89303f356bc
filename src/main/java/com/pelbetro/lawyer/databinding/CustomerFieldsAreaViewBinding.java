/*
 * Binds the customer fields area view layout: a delete image plus title and content text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the three children by ID in field order and constructs the binding only when
 * all exist. There are no nested bindings here, so every field is a plain view.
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

public final class CustomerFieldsAreaViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mDelete;

    /**
     * Found under the ID tv_content, with the underscore turned into camel case in the field name,
     * as for tvTitle.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private CustomerFieldsAreaViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mDelete, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.mDelete = mDelete;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerFieldsAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerFieldsAreaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it set layout params. The addView below
        // attaches the root once when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.customer_fields_area_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerFieldsAreaViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run mDelete, tv_content, tv_title. If only tv_title is absent, id ends as
        // R.id.tv_title and that name is reported.
        missingId: {
            id = R.id.mDelete;
            ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new CustomerFieldsAreaViewBinding((ConstraintLayout) rootView, mDelete, tvContent,
                    tvTitle);
        }
        // The name comes from the ID left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
