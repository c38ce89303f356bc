/*
 * Binds the task history layout, which has the same three children as the task detail layout: a
 * MagicIndicator, an included title bar and a ViewPager. The inflate overloads inflate first and
 * then delegate to bind. bind finds the children in field order, converts the title bar view into
 * a TitleCommonBinding, and passes everything to the private constructor. A missing child ends
 * bind with a NullPointerException naming the first absent ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * single layout it was bound to.
 */
public final class ActivityTaskHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator mMagicIndicator;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final ViewPager mVpDisplay;

    private ActivityTaskHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
            @NonNull ViewPager mVpDisplay) {
        this.rootView = rootView;
        this.mMagicIndicator = mMagicIndicator;
        this.mTitleBar = mTitleBar;
        this.mVpDisplay = mVpDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent still provides layout params. The explicit addView below is
        // the only place the root joins the parent.
        View root = inflater.inflate(R.layout.activity_task_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each ID is stored before its search. If the title bar is missing, the break leaves id as
        // R.id.mTitleBar, and the pager is never searched.
        missingId: {
            id = R.id.mMagicIndicator;
            MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mMagicIndicator == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            View mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }
            // The nested binding is made from the view just checked as non-null, before the pager
            // is looked up.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mVpDisplay;
            ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
            if (mVpDisplay == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root view passed to bind is not a
            // ConstraintLayout.
            return new ActivityTaskHistoryBinding((ConstraintLayout) rootView, mMagicIndicator,
                    binding_mTitleBar, mVpDisplay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
