/*
 * Holds typed references to the views of the dialog_update layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up eight child views by id and packs them with the root into a new
 * instance, but only if every lookup succeeds and the root is a ConstraintLayout. A failed lookup
 * stops the chain and throws, so a returned binding has every field set.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mProgress;

  @NonNull
  public final Button mUpgrade;

  @NonNull
  public final TextView mVersion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNewVersion;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView mClose, @NonNull TextView mContent,
      @NonNull TextView mProgress, @NonNull Button mUpgrade, @NonNull TextView mVersion,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.mClose = mClose;
    this.mContent = mContent;
    this.mProgress = mProgress;
    this.mUpgrade = mUpgrade;
    this.mVersion = mVersion;
    this.progressBar = progressBar;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout root that bind needs. A given parent still supplies layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so passing attachToParent as true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed. For example, a layout with cl_top but no mClose leaves id at
    // R.id.mClose.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mProgress;
      TextView mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mUpgrade;
      Button mUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (mUpgrade == null) {
        break missingId;
      }

      id = R.id.mVersion;
      TextView mVersion = ViewBindings.findChildViewById(rootView, id);
      if (mVersion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all eight children were found.
      return new DialogUpdateBinding((ConstraintLayout) rootView, clTop, mClose, mContent,
          mProgress, mUpgrade, mVersion, progressBar, tvNewVersion);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, e.g. com.pelbetro.lawyer:id/mUpgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
