/*
 * Binds the clue adding screen: an editable content field, a text count label and an included
 * title bar under a ConstraintLayout root. inflate produces the tree, and bind resolves content,
 * count and title include in that order. bind then wraps the include in TitleCommonBinding so
 * title bar children are reached through mTitleBar. A missing id raises a NullPointerException
 * carrying its resource name.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityCluesAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText mContent;

  @NonNull
  public final TextView mTextCount;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  private ActivityCluesAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mContent,
      @NonNull TextView mTextCount, @NonNull TitleCommonBinding mTitleBar) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTextCount = mTextCount;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCluesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCluesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_clues_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCluesAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContent;
      // If a plain TextView carried this id, the generic lookup's implicit cast would throw
      // ClassCastException on this line.
      EditText mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The nested binding is created only after the include root is known to exist.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCluesAddBinding((ConstraintLayout) rootView, mContent, mTextCount,
          binding_mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
