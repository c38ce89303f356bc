/*
 * Holds the message list item layout's root ConstraintLayout and its five child views as final
 * fields, so callers use them without repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id and builds the holder only
 * when all are found; otherwise it throws, naming the first missing id.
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

public final class ActivityMessageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mContent;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final ImageView mRedDot;

    @NonNull
    public final TextView mTime;

    @NonNull
    public final TextView mTitle;

    private ActivityMessageListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView mContent, @NonNull ImageView mImage, @NonNull ImageView mRedDot,
        @NonNull TextView mTime, @NonNull TextView mTitle) {
      this.rootView = rootView;
      this.mContent = mContent;
      this.mImage = mImage;
      this.mRedDot = mRedDot;
      this.mTime = mTime;
      this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is passed only to build the root's layout params; attaching happens below instead,
      // so bind always gets the layout root rather than the parent that an attaching inflate would
      // return. attachToParent true needs a non-null parent, or addView throws.
      View root = inflater.inflate(R.layout.activity_message_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMessageListItemBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this block to the throw below with id still set, so the
      // error names the first missing view in lookup order: e.g. mContent found but mImage absent
      // leaves id at R.id.mImage.
      missingId: {
        id = R.id.mContent;
        TextView mContent = ViewBindings.findChildViewById(rootView, id);
        if (mContent == null) {
          break missingId;
        }

        id = R.id.mImage;
        ImageView mImage = ViewBindings.findChildViewById(rootView, id);
        if (mImage == null) {
          break missingId;
        }

        id = R.id.mRedDot;
        ImageView mRedDot = ViewBindings.findChildViewById(rootView, id);
        if (mRedDot == null) {
          break missingId;
        }

        id = R.id.mTime;
        TextView mTime = ViewBindings.findChildViewById(rootView, id);
        if (mTime == null) {
          break missingId;
        }

        id = R.id.mTitle;
        TextView mTitle = ViewBindings.findChildViewById(rootView, id);
        if (mTitle == null) {
          break missingId;
        }

        return new ActivityMessageListItemBinding((ConstraintLayout) rootView, mContent, mImage,
            mRedDot, mTime, mTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
