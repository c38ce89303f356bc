/*
 * Holds direct references to the fragment_task_task_image_item layout: nine required children,
 * including two RecyclerViews, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves the children in declaration order and calls the private constructor only when all
 * nine exist; the first missing one stops the search and its resource name goes into a
 * NullPointerException.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  /**
   * Here mIcon is a TextView, while the content item binding types the same id as an ImageView;
   * code that handles both item kinds cannot treat this field as the same view class.
   */
  @NonNull
  public final TextView mIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  /**
   * This item holds two separate RecyclerViews, mRecyclerView and mRecyclerViewFile, each found by
   * its own id and both required for bind to succeed.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewFile;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mStep;

  @NonNull
  public final ImageView mSubDot;

  @NonNull
  public final TextView mTime;

  /**
   * Private; bind is the only caller, and it passes all nine views only after every lookup
   * returned non-null.
   */
  private FragmentTaskTaskImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDelete, @NonNull TextView mIcon, @NonNull View mLine,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewFile,
      @NonNull Space mSpace, @NonNull TextView mStep, @NonNull ImageView mSubDot,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mLine = mLine;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewFile = mRecyclerViewFile;
    this.mSpace = mSpace;
    this.mStep = mStep;
    this.mSubDot = mSubDot;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so the root stays the item's ConstraintLayout;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_task_task_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskImageItemBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null; e.g. if mRecyclerViewFile
    // is absent, the message names mRecyclerViewFile and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      TextView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewFile;
      RecyclerView mRecyclerViewFile = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewFile == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mStep;
      TextView mStep = ViewBindings.findChildViewById(rootView, id);
      if (mStep == null) {
        break missingId;
      }

      id = R.id.mSubDot;
      ImageView mSubDot = ViewBindings.findChildViewById(rootView, id);
      if (mSubDot == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws a
      // ClassCastException.
      return new FragmentTaskTaskImageItemBinding((ConstraintLayout) rootView, mDelete, mIcon, mLine,
          mRecyclerView, mRecyclerViewFile, mSpace, mStep, mSubDot, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
