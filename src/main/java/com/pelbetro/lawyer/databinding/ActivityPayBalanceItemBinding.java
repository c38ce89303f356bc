/*
 * Holds a pay balance list item layout with a LinearLayout root: add and delete ImageViews, a
 * SelectableRoundedImageView for the image, and two RelativeLayout containers. Inflate builds the
 * tree and passes it to bind, which looks up the five children in field order. It constructs the
 * holder only when all exist, and otherwise throws with the missing id's resource name. There is
 * no nested binding here; every field is a direct view.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityPayBalanceItemBinding implements ViewBinding {
    /**
     * Typed LinearLayout so getRoot needs no cast; bind casts the passed view, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvAdd;

    @NonNull
    public final ImageView mIvDelete;

    @NonNull
    public final SelectableRoundedImageView mIvImage;

    @NonNull
    public final RelativeLayout mLayoutContainer;

    @NonNull
    public final RelativeLayout mLayoutDelete;

    private ActivityPayBalanceItemBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView mIvAdd, @NonNull ImageView mIvDelete,
        @NonNull SelectableRoundedImageView mIvImage, @NonNull RelativeLayout mLayoutContainer,
        @NonNull RelativeLayout mLayoutDelete) {
      this.rootView = rootView;
      this.mIvAdd = mIvAdd;
      this.mIvDelete = mIvDelete;
      this.mIvImage = mIvImage;
      this.mLayoutContainer = mLayoutContainer;
      this.mLayoutDelete = mLayoutDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPayBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the root's layout_ attributes have no
      // container to build params from.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is used only for layout params; attaching happens separately so bind gets the item
      // root, and attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_pay_balance_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPayBalanceItemBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks here with id unchanged, so if mIvImage is absent, id is
      // R.id.mIvImage and the exception names that entry; later views are not looked up.
      missingId: {
        id = R.id.mIvAdd;
        ImageView mIvAdd = ViewBindings.findChildViewById(rootView, id);
        if (mIvAdd == null) {
          break missingId;
        }

        id = R.id.mIvDelete;
        ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
        if (mIvDelete == null) {
          break missingId;
        }

        id = R.id.mIvImage;
        SelectableRoundedImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
        if (mIvImage == null) {
          break missingId;
        }

        id = R.id.mLayoutContainer;
        RelativeLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutContainer == null) {
          break missingId;
        }

        id = R.id.mLayoutDelete;
        RelativeLayout mLayoutDelete = ViewBindings.findChildViewById(rootView, id);
        if (mLayoutDelete == null) {
          break missingId;
        }

        return new ActivityPayBalanceItemBinding((LinearLayout) rootView, mIvAdd, mIvDelete,
            mIvImage, mLayoutContainer, mLayoutDelete);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
