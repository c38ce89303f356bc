/*
 * Gives typed access to the ConstraintLayout root and twelve child views of the
 * fragment_screening_dialog_outer layout: three text views, two buttons, a LinearLayout and six
 * SimpleLabelTextView instances. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on an existing view tree. bind looks the twelve ids up
 * in alphabetical field order and returns an instance only when all are present. Otherwise it
 * throws, naming the first id that was missing. The instance holds only final references and has
 * no other state.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.SimpleLabelTextView;

public final class FragmentScreeningDialogOuterBinding implements ViewBinding {
    /**
     * Layout root as received by bind; the ConstraintLayout cast in bind fails with
     * ClassCastException if the layout has another root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mCancel;

    @NonNull
    public final SimpleLabelTextView mCaseType;

    @NonNull
    public final SimpleLabelTextView mCauseOfCase;

    @NonNull
    public final TextView mChecked;

    @NonNull
    public final Button mConfirm;

    @NonNull
    public final SimpleLabelTextView mCourt;

    @NonNull
    public final SimpleLabelTextView mDocType;

    @NonNull
    public final LinearLayout mLayoutBottom;

    @NonNull
    public final Button mReset;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final SimpleLabelTextView mTrialProcedure;

    @NonNull
    public final SimpleLabelTextView mYearOfTrial;

    private FragmentScreeningDialogOuterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mCancel, @NonNull SimpleLabelTextView mCaseType,
            @NonNull SimpleLabelTextView mCauseOfCase, @NonNull TextView mChecked,
            @NonNull Button mConfirm, @NonNull SimpleLabelTextView mCourt,
            @NonNull SimpleLabelTextView mDocType, @NonNull LinearLayout mLayoutBottom,
            @NonNull Button mReset, @NonNull TextView mTitle,
            @NonNull SimpleLabelTextView mTrialProcedure, @NonNull SimpleLabelTextView mYearOfTrial) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mCaseType = mCaseType;
        this.mCauseOfCase = mCauseOfCase;
        this.mChecked = mChecked;
        this.mConfirm = mConfirm;
        this.mCourt = mCourt;
        this.mDocType = mDocType;
        this.mLayoutBottom = mLayoutBottom;
        this.mReset = mReset;
        this.mTitle = mTitle;
        this.mTrialProcedure = mTrialProcedure;
        this.mYearOfTrial = mYearOfTrial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreeningDialogOuterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root unattached and without parent layout params, so
        // the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreeningDialogOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent, while a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_screening_dialog_outer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreeningDialogOuterBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The return at the end of this block runs only after all twelve lookups succeed; a break
        // jumps past it with id set to the failed lookup.
        missingId: {
            id = R.id.mCancel;
            TextView mCancel = ViewBindings.findChildViewById(rootView, id);
            if (mCancel == null) {
                break missingId;
            }

            id = R.id.mCaseType;
            // The SimpleLabelTextView local type casts the found view, so a different view class
            // under this id throws ClassCastException rather than reaching the missing-id error.
            SimpleLabelTextView mCaseType = ViewBindings.findChildViewById(rootView, id);
            if (mCaseType == null) {
                break missingId;
            }

            id = R.id.mCauseOfCase;
            SimpleLabelTextView mCauseOfCase = ViewBindings.findChildViewById(rootView, id);
            if (mCauseOfCase == null) {
                break missingId;
            }

            id = R.id.mChecked;
            TextView mChecked = ViewBindings.findChildViewById(rootView, id);
            if (mChecked == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            // The same holds for the Button type: a view with this id that is not a Button fails
            // with a ClassCastException.
            Button mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mCourt;
            SimpleLabelTextView mCourt = ViewBindings.findChildViewById(rootView, id);
            if (mCourt == null) {
                break missingId;
            }

            id = R.id.mDocType;
            SimpleLabelTextView mDocType = ViewBindings.findChildViewById(rootView, id);
            if (mDocType == null) {
                break missingId;
            }

            id = R.id.mLayoutBottom;
            LinearLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutBottom == null) {
                break missingId;
            }

            id = R.id.mReset;
            Button mReset = ViewBindings.findChildViewById(rootView, id);
            if (mReset == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mTrialProcedure;
            SimpleLabelTextView mTrialProcedure = ViewBindings.findChildViewById(rootView, id);
            if (mTrialProcedure == null) {
                break missingId;
            }

            id = R.id.mYearOfTrial;
            SimpleLabelTextView mYearOfTrial = ViewBindings.findChildViewById(rootView, id);
            if (mYearOfTrial == null) {
                break missingId;
            }

            return new FragmentScreeningDialogOuterBinding((ConstraintLayout) rootView, mCancel,
                    mCaseType, mCauseOfCase, mChecked, mConfirm, mCourt, mDocType, mLayoutBottom,
                    mReset, mTitle, mTrialProcedure, mYearOfTrial);
        }
        // For example, if mReset and mTitle are both absent, the lookups stop at mReset, so id is
        // R.id.mReset and only its resource name appears.
        String missingId = rootView.getResources().getResourceName(id);
        // Because every path either returns a fully filled instance or throws, the NonNull fields
        // are never left empty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
