/*
 * Binds the activity_reset_pass layout's views into typed fields for the password reset screen.
 * The inflate overloads build the view tree and hand it to bind, which resolves each required
 * child by id in a fixed order and builds the binding only if all of them exist. If any is
 * missing, bind throws with the missing id's resource name. The two password fields share the
 * PasswordEditText type, and the form has phone, verification code, get-code and submit views.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind. The fields are final, so a binding always reflects the views
 * found when it was created.
 */
public final class ActivityResetPassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mBack;

    @NonNull
    public final TextView mBottom;

    /**
     * Holds the second password entry. Like mPassword, it must be declared as PasswordEditText in
     * the layout, or the generic lookup in bind throws ClassCastException.
     */
    @NonNull
    public final PasswordEditText mConfirmPass;

    @NonNull
    public final TextView mGetCode;

    /**
     * On this screen the view with id mLogin is a Button. On the register screen the same id name
     * is a TextView, so its type depends on the layout.
     */
    @NonNull
    public final Button mLogin;

    @NonNull
    public final PasswordEditText mPassword;

    @NonNull
    public final EditText mPhone;

    @NonNull
    public final EditText mVerifyCode;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final TextView tvPleaseInput;

    @NonNull
    public final TextView tvWelcome;

    private ActivityResetPassBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
            @NonNull TextView mBottom, @NonNull PasswordEditText mConfirmPass, @NonNull TextView mGetCode,
            @NonNull Button mLogin, @NonNull PasswordEditText mPassword, @NonNull EditText mPhone,
            @NonNull EditText mVerifyCode, @NonNull ImageView pageTitleLeftIcon, @NonNull TextView tvPleaseInput,
            @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mBottom = mBottom;
        this.mConfirmPass = mConfirmPass;
        this.mGetCode = mGetCode;
        this.mLogin = mLogin;
        this.mPassword = mPassword;
        this.mPhone = mPhone;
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
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached, so getRoot() has no parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root and not the
        // parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
        // When attaching, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPassBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared error path: every break leaves id set to the lookup
        // that failed.
        missingId: {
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

            // Example: if mBack, mBottom and mConfirmPass are all missing, only mBack is reported,
            // since the first break ends the lookups.
            id = R.id.mConfirmPass;
            PasswordEditText mConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmPass == null) {
                break missingId;
            }

            id = R.id.mGetCode;
            TextView mGetCode = ViewBindings.findChildViewById(rootView, id);
            if (mGetCode == null) {
                break missingId;
            }

            id = R.id.mLogin;
            Button mLogin = ViewBindings.findChildViewById(rootView, id);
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

            // Casting the root comes last. If the layout's top element is not a ConstraintLayout,
            // this fails with ClassCastException after every child check has passed.
            return new ActivityResetPassBinding((ConstraintLayout) rootView, mBack, mBottom, mConfirmPass, mGetCode,
                    mLogin, mPassword, mPhone, mVerifyCode, pageTitleLeftIcon, tvPleaseInput, tvWelcome);
        }
        // Turns the numeric id into a readable name such as com.pelbetro.lawyer:id/mPhone for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
