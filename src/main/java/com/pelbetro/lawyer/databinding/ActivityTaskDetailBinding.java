/*
 * Binds the task detail layout: a MagicIndicator, an included title bar and a ViewPager under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up the three children in field order, wraps the title bar in its own TitleCommonBinding,
 * and only then calls the private constructor. Any missing child stops bind with a
 * NullPointerException naming that child, so no partly filled binding is returned.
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

public final class ActivityTaskDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator mMagicIndicator;

    /**
     * Holds the nested binding of the included title bar rather than the bare view.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final ViewPager mVpDisplay;

    private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only lends layout params; the addView below is the one
        // place the root joins it, and only when the flag is set.
        View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order mMagicIndicator, mTitleBar, mVpDisplay. If the indicator is
        // found but the pager is not, id ends as mVpDisplay and that is the name reported.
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
            // The title bar is wrapped before the pager is looked up, from a view already checked
            // as non-null.
            TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

            id = R.id.mVpDisplay;
            ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
            if (mVpDisplay == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityTaskDetailBinding((ConstraintLayout) rootView, mMagicIndicator,
                    binding_mTitleBar, mVpDisplay);
        }
        // Resolves the ID left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
