/*
 * Wraps the activity_register layout so the register screen can reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind, which looks up every required child by id and stores each one in a public final field,
 * along with the root ConstraintLayout that getRoot returns. bind either returns a binding with
 * every field filled or throws, so a caller never holds a binding with a null field. Each call
 * creates a new binding object, and the class keeps no other state.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.PasswordEditText;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or by
 * way of inflate.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which ViewBinding requires. It is the top view of
     * the layout, not one of the child views looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mAgreement;

    @NonNull
    public final TextView mAlreadyRegistered;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final TextView mBottom;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView mGetCode;

    @NonNull
    public final EditText mInviteCode;

    @NonNull
    public final LinearLayout mLayoutAlreadyRegistered;

    @NonNull
    public final TextView mLogin;

    /**
     * The layout element with this id must really be a PasswordEditText. findChildViewById is
     * generic, so a different widget type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final PasswordEditText mPassword;

    @NonNull
    public final EditText mPhone;

    @NonNull
    public final Button mRegister;

    @NonNull
    public final EditText mVerifyCode;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final TextView tvPleaseInput;

    @NonNull
    public final TextView tvWelcome;

    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mAgreement,
            @NonNull TextView mAlreadyRegistered, @NonNull LinearLayout mBack, @NonNull TextView mBottom,
            @NonNull CheckBox mCheckBox, @NonNull TextView mGetCode, @NonNull EditText mInviteCode,
            @NonNull LinearLayout mLayoutAlreadyRegistered, @NonNull TextView mLogin,
            @NonNull PasswordEditText mPassword, @NonNull EditText mPhone, @NonNull Button mRegister,
            @NonNull EditText mVerifyCode, @NonNull ImageView pageTitleLeftIcon, @NonNull TextView tvPleaseInput,
            @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.mAgreement = mAgreement;
        this.mAlreadyRegistered = mAlreadyRegistered;
        this.mBack = mBack;
        this.mBottom = mBottom;
        this.mCheckBox = mCheckBox;
        this.mGetCode = mGetCode;
        this.mInviteCode = mInviteCode;
        this.mLayoutAlreadyRegistered = mLayoutAlreadyRegistered;
        this.mLogin = mLogin;
        this.mPassword = mPassword;
        this.mPhone = mPhone;
        this.mRegister = mRegister;
        this.mVerifyCode = mVerifyCode;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.tvPleaseInput = tvPleaseInput;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching is wanted: with true, LayoutInflater would return the
        // parent instead of the layout's own root, and bind needs that root. The parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // attachToParent set to true needs a non-null parent, or addView fails on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can read the id of the
        // last lookup tried.
        int id;
        // Any break out of this block skips the return and falls through to the throw below.
        // Lookups run in the order written, so the first missing view is the one reported.
        missingId: {
            id = R.id.mAgreement;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when no match has this id.
            LinearLayout mAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mAgreement == null) {
                break missingId;
            }

            id = R.id.mAlreadyRegistered;
            TextView mAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
            if (mAlreadyRegistered == null) {
                break missingId;
            }

            id = R.id.mBack;
            LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mBottom;
            TextView mBottom = ViewBindings.findChildViewById(rootView, id);
            if (mBottom == null) {
                break missingId;
            }

            id = R.id.mCheckBox;
            // Example: if the layout has no mCheckBox, id stays R.id.mCheckBox and the later
            // lookups never run.
            CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckBox == null) {
                break missingId;
            }

            id = R.id.mGetCode;
            TextView mGetCode = ViewBindings.findChildViewById(rootView, id);
            if (mGetCode == null) {
                break missingId;
            }

            id = R.id.mInviteCode;
            EditText mInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (mInviteCode == null) {
                break missingId;
            }

            id = R.id.mLayoutAlreadyRegistered;
            LinearLayout mLayoutAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutAlreadyRegistered == null) {
                break missingId;
            }

            id = R.id.mLogin;
            TextView mLogin = ViewBindings.findChildViewById(rootView, id);
            if (mLogin == null) {
                break missingId;
            }

            id = R.id.mPassword;
            PasswordEditText mPassword = ViewBindings.findChildViewById(rootView, id);
            if (mPassword == null) {
                break missingId;
            }

            id = R.id.mPhone;
            EditText mPhone = ViewBindings.findChildViewById(rootView, id);
            if (mPhone == null) {
                break missingId;
            }

            id = R.id.mRegister;
            Button mRegister = ViewBindings.findChildViewById(rootView, id);
            if (mRegister == null) {
                break missingId;
            }

            id = R.id.mVerifyCode;
            EditText mVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (mVerifyCode == null) {
                break missingId;
            }

            id = R.id.page_title_left_icon;
            ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleLeftIcon == null) {
                break missingId;
            }

            id = R.id.tv_please_input;
            TextView tvPleaseInput = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseInput == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // The cast runs only after all sixteen children were found, so a root that is not a
            // ConstraintLayout shows up as ClassCastException rather than the missing-view error.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, mAgreement, mAlreadyRegistered, mBack,
                    mBottom, mCheckBox, mGetCode, mInviteCode, mLayoutAlreadyRegistered, mLogin, mPassword, mPhone,
                    mRegister, mVerifyCode, pageTitleLeftIcon, tvPleaseInput, tvWelcome);
        }
        // getResourceName gives the full name in package:type/entry form, e.g.
        // com.pelbetro.lawyer:id/mCheckBox, which makes the failing view easy to spot.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced. Callers that catch
        // it must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
