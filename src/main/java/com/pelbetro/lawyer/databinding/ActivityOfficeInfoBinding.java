/*
 * Holds the office info screen layout, whose root is a LinearLayout: a LabelTextView, a content
 * LinearLayout, an AvatarLayout logo, a RecyclerView and the included title bar as a nested
 * TitleCommonBinding. Inflate builds the tree and calls bind, which finds each child by id under
 * the root and throws naming the first one missing. getRoot returns the LinearLayout type, so
 * callers get the root without a cast.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AvatarLayout;
import com.pelbetro.lawyer.widget.LabelTextView;

public final class ActivityOfficeInfoBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the layout's root; bind casts to it, so a different root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LabelTextView mGoodAt;

    @NonNull
    public final LinearLayout mLayoutContent;

    @NonNull
    public final AvatarLayout mLogo;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityOfficeInfoBinding(@NonNull LinearLayout rootView,
        @NonNull LabelTextView mGoodAt, @NonNull LinearLayout mLayoutContent,
        @NonNull AvatarLayout mLogo, @NonNull RecyclerView mRecyclerView,
        @NonNull TitleCommonBinding mTitleBar) {
      this.rootView = rootView;
      this.mGoodAt = mGoodAt;
      this.mLayoutContent = mLayoutContent;
      this.mLogo = mLogo;
      this.mRecyclerView = mRecyclerView;
      this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityOfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching lets its layout params apply while bind still gets the
      // inflated root; attachToParent true requires parent to be non-null.
      View root = inflater.inflate(R.layout.activity_office_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityOfficeInfoBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in field order; a break leaves id on the failed lookup so the throw below
      // names it, e.g. R.id.mLogo when the avatar is absent.
      missingId: {
        id = R.id.mGoodAt;
        LabelTextView mGoodAt = ViewBindings.findChildViewById(rootView, id);
        if (mGoodAt == null) {
          break missingId;
        }

        id = R.id.mLayoutContent;
        LinearLayout mLayoutContent = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutContent == null) {
          break missingId;
        }

        id = R.id.mLogo;
        AvatarLayout mLogo = ViewBindings.findChildViewById(rootView, id);
        if (mLogo == null) {
          break missingId;
        }

        id = R.id.mRecyclerView;
        RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mRecyclerView == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        // Looked up as a plain View because it roots the included title layout, then wrapped by
        // TitleCommonBinding.bind for typed access.
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        return new ActivityOfficeInfoBinding((LinearLayout) rootView, mGoodAt, mLayoutContent,
            mLogo, mRecyclerView, binding_mTitleBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
