/*
 * Gives typed access to the root and eleven child views of the fragment_reports_list layout. A
 * caller gets an instance from inflate, which inflates the layout and passes its root on to bind,
 * or from bind alone when the view tree already exists. bind looks up the children by id in a
 * fixed order and builds the instance only when all of them are present. Otherwise it throws,
 * naming the first id it could not find. The instance holds only final view references.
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
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class FragmentReportsListBinding implements ViewBinding {
    /**
     * Layout root as passed to bind, which casts it to ConstraintLayout, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView mDistributor;

    @NonNull
    public final TextView mMatchingNo;

    @NonNull
    public final TextView mName;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final ImageView mStatus;

    @NonNull
    public final DinproBoldTextView mTotalAmount;

    @NonNull
    public final TextView tvDistributor;

    @NonNull
    public final TextView tvMatchingNo;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final View vDivider;

    private FragmentReportsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull TextView mDistributor,
            @NonNull TextView mMatchingNo, @NonNull TextView mName,
            @NonNull RecyclerView mRecyclerView, @NonNull ImageView mStatus,
            @NonNull DinproBoldTextView mTotalAmount, @NonNull TextView tvDistributor,
            @NonNull TextView tvMatchingNo, @NonNull TextView tvTotalAmount, @NonNull View vDivider) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.mDistributor = mDistributor;
        this.mMatchingNo = mMatchingNo;
        this.mName = mName;
        this.mRecyclerView = mRecyclerView;
        this.mStatus = mStatus;
        this.mTotalAmount = mTotalAmount;
        this.tvDistributor = tvDistributor;
        this.tvMatchingNo = tvMatchingNo;
        this.tvTotalAmount = tvTotalAmount;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached; the caller
        // must place getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when parent is given: parent still supplies the root's
        // layout params, and inflate then returns the layout root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.fragment_reports_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportsListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The constructor call at the end is reached only if all eleven lookups succeed; any break
        // leaves id holding the id that failed.
        missingId: {
            // If both mName and v_divider are absent, the break happens at mName, so only the
            // earlier one in this order is reported.
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.mDistributor;
            TextView mDistributor = ViewBindings.findChildViewById(rootView, id);
            if (mDistributor == null) {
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

            id = R.id.mRecyclerView;
            // The declared type acts as a cast, so a view with this id that is not a RecyclerView
            // throws ClassCastException rather than breaking out.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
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

            id = R.id.tv_distributor;
            TextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributor == null) {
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

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new FragmentReportsListBinding((ConstraintLayout) rootView, clTop, mDistributor,
                    mMatchingNo, mName, mRecyclerView, mStatus, mTotalAmount, tvDistributor,
                    tvMatchingNo, tvTotalAmount, vDivider);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a name ending in id/v_divider, for example, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
