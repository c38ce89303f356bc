/*
 * Holds the office info edit screen layout under a root ConstraintLayout. Its children are custom
 * AreaView, MultiChoiceDialogView, AvatarView, SingleLineEditText and PhotoGridView widgets, a
 * content LinearLayout, a Button, and the included title bar as a nested TitleCommonBinding.
 * Inflate builds the tree and calls bind, which looks up all eight children in field order and
 * constructs the holder only when each is found. The first missing child ends binding with a
 * NullPointerException naming its resource id, so callers never receive a holder with null fields.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AreaView;
import com.pelbetro.lawyer.widget.AvatarView;
import com.pelbetro.lawyer.widget.MultiChoiceDialogView;
import com.pelbetro.lawyer.widget.PhotoGridView;
import com.pelbetro.lawyer.widget.SingleLineEditText;

public final class ActivityOfficeInfoEditBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so a different
     * root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AreaView mArea;

    /**
     * Shares the R.id.mGoodAt id with the info screen's LabelTextView but is a
     * MultiChoiceDialogView here, so each binding casts to its own layout's view type.
     */
    @NonNull
    public final MultiChoiceDialogView mGoodAt;

    @NonNull
    public final LinearLayout mLayoutContent;

    @NonNull
    public final AvatarView mLogo;

    @NonNull
    public final SingleLineEditText mOfficeNo;

    @NonNull
    public final PhotoGridView mPhotos;

    @NonNull
    public final Button mSave;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    private ActivityOfficeInfoEditBinding(@NonNull ConstraintLayout rootView,
        @NonNull AreaView mArea, @NonNull MultiChoiceDialogView mGoodAt,
        @NonNull LinearLayout mLayoutContent, @NonNull AvatarView mLogo,
        @NonNull SingleLineEditText mOfficeNo, @NonNull PhotoGridView mPhotos, @NonNull Button mSave,
        @NonNull TitleCommonBinding mTitleBar) {
      this.rootView = rootView;
      this.mArea = mArea;
      this.mGoodAt = mGoodAt;
      this.mLayoutContent = mLayoutContent;
      this.mLogo = mLogo;
      this.mOfficeNo = mOfficeNo;
      this.mPhotos = mPhotos;
      this.mSave = mSave;
      this.mTitleBar = mTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityOfficeInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficeInfoEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent for layout params without attaching, so the view handed to bind is
      // the layout root; attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_office_info_edit, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityOfficeInfoEditBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the lookup in progress; with eight views, a missing mSave, for example, breaks
      // here with id at R.id.mSave and the throw names it.
      missingId: {
        id = R.id.mArea;
        AreaView mArea = ViewBindings.findChildViewById(rootView, id);
        if (mArea == null) {
          break missingId;
        }

        id = R.id.mGoodAt;
        MultiChoiceDialogView mGoodAt = ViewBindings.findChildViewById(rootView, id);
        if (mGoodAt == null) {
          break missingId;
        }

        id = R.id.mLayoutContent;
        LinearLayout mLayoutContent = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutContent == null) {
          break missingId;
        }

        id = R.id.mLogo;
        AvatarView mLogo = ViewBindings.findChildViewById(rootView, id);
        if (mLogo == null) {
          break missingId;
        }

        id = R.id.mOfficeNo;
        SingleLineEditText mOfficeNo = ViewBindings.findChildViewById(rootView, id);
        if (mOfficeNo == null) {
          break missingId;
        }

        id = R.id.mPhotos;
        PhotoGridView mPhotos = ViewBindings.findChildViewById(rootView, id);
        if (mPhotos == null) {
          break missingId;
        }

        id = R.id.mSave;
        Button mSave = ViewBindings.findChildViewById(rootView, id);
        if (mSave == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        // mTitleBar is found as a plain View because it roots an included layout;
        // TitleCommonBinding.bind wraps it for typed access to the title bar's own views.
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        return new ActivityOfficeInfoEditBinding((ConstraintLayout) rootView, mArea, mGoodAt,
            mLayoutContent, mLogo, mOfficeNo, mPhotos, mSave, binding_mTitleBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
