/*
 * Inflates or wraps activity_announce_detail and exposes its confirm button, title bar binding and
 * two text views as final fields. Both inflate overloads end in bind. bind finds each child by id
 * under the given root and wraps the included title bar in its own TitleCommonBinding. Only when
 * every id is present does it call the private constructor; otherwise it throws a
 * NullPointerException naming the absent id's resource instead of returning a partial binding.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Holds the views of R.layout.activity_announce_detail: the title bar, the notice title and
 * text, and the confirm button.
 */
public final class ActivityAnnounceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mConfirm;

  /**
   * Typed as a nested binding rather than a View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityAnnounceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mConfirm, @NonNull TitleCommonBinding mTitleBar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mTitleBar = mTitleBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of this layout's root; the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_announce_detail, parent, false);
    // A null parent is only allowed when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAnnounceDetailBinding((ConstraintLayout) rootView, mConfirm,
          binding_mTitleBar, tvDescription, tvTitle);
    }
    // Reached only by break missingId, with id still holding the failing lookup; for tv_title the
    // message ends in a name of the form <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
