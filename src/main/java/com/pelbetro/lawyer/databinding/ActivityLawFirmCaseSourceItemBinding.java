/*
 * Binds one row layout, activity_law_firm_case_source_item, to typed fields: eight TextView
 * children, one ImageView and one DinproBoldTextView. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by id in a fixed order and throws on the first one
 * missing, so every constructed instance has all ten fields set.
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
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityLawFirmCaseSourceItemBinding implements ViewBinding {
    /**
     * Root of the row; it is typed as ConstraintLayout because bind casts the view it is given to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mDate;

    @NonNull
    public final TextView mMatchingNo;

    @NonNull
    public final TextView mName;

    /**
     * Here mStatus is an ImageView, while ActivityLawFirmCaseSourceBinding uses the same
     * R.id.mStatus for a LinearLayout; each bind searches only its own tree, so the two do not
     * collide.
     */
    @NonNull
    public final ImageView mStatus;

    /**
     * Typed as the app's own DinproBoldTextView, so the view under R.id.mTotalAmount must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DinproBoldTextView mTotalAmount;

    @NonNull
    public final TextView mTotalAmountUnit;

    @NonNull
    public final TextView mType;

    @NonNull
    public final TextView tvMatchingNo;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so a row binding exists only after bind has found every child; it only stores the
     * references.
     */
    private ActivityLawFirmCaseSourceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mDate, @NonNull TextView mMatchingNo, @NonNull TextView mName,
            @NonNull ImageView mStatus, @NonNull DinproBoldTextView mTotalAmount,
            @NonNull TextView mTotalAmountUnit, @NonNull TextView mType,
            @NonNull TextView tvMatchingNo, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.mDate = mDate;
        this.mMatchingNo = mMatchingNo;
        this.mName = mName;
        this.mStatus = mStatus;
        this.mTotalAmount = mTotalAmount;
        this.mTotalAmountUnit = mTotalAmountUnit;
        this.mType = mType;
        this.tvMatchingNo = tvMatchingNo;
        this.tvTotalAmount = tvTotalAmount;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the row gets layout params for that parent but is
     * not added, which leaves placement to the caller; attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_law_firm_case_source_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup so that a break leaves it naming the missing view; the fixed
     * order decides which view is reported when several are absent.
     */
    @NonNull
    public static ActivityLawFirmCaseSourceItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mDate;
            // A null result means no view under rootView carries this id; a view with the id but a
            // different type throws ClassCastException at this assignment.
            TextView mDate = ViewBindings.findChildViewById(rootView, id);
            if (mDate == null) {
                break missingId;
            }

            id = R.id.mMatchingNo;
            TextView mMatchingNo = ViewBindings.findChildViewById(rootView, id);
            if (mMatchingNo == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mStatus;
            ImageView mStatus = ViewBindings.findChildViewById(rootView, id);
            if (mStatus == null) {
                break missingId;
            }

            id = R.id.mTotalAmount;
            DinproBoldTextView mTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (mTotalAmount == null) {
                break missingId;
            }

            id = R.id.mTotalAmountUnit;
            TextView mTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
            if (mTotalAmountUnit == null) {
                break missingId;
            }

            id = R.id.mType;
            TextView mType = ViewBindings.findChildViewById(rootView, id);
            if (mType == null) {
                break missingId;
            }

            id = R.id.tv_matching_no;
            TextView tvMatchingNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchingNo == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast requires the row root to be
            // a ConstraintLayout.
            return new ActivityLawFirmCaseSourceItemBinding((ConstraintLayout) rootView, mDate,
                    mMatchingNo, mName, mStatus, mTotalAmount, mTotalAmountUnit, mType,
                    tvMatchingNo, tvTotalAmount, tvType);
        }
        // Reached only through a break, when id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
