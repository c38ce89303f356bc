/*
 * Binds the case search detail layout, a web content view and an included title bar under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the children in a
 * fixed order. bind wraps the title bar's included view in its own TitleCommonRedBinding, so
 * callers reach the title bar's children through mTitleBar and not by id lookups.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityCaseSearchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mContent;

  /**
   * Holds the nested binding for the included title layout rather than the bare view.
   */
  @NonNull
  public final TitleCommonRedBinding mTitleBar;

  private ActivityCaseSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mContent, @NonNull TitleCommonRedBinding mTitleBar) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView on the next line throws.
    View root = inflater.inflate(R.layout.activity_case_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseSearchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContent;
      WebView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // The include is first fetched as a plain View so this null check reports the include's own
      // id. Only then is the nested binding built from it.
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      TitleCommonRedBinding binding_mTitleBar = TitleCommonRedBinding.bind(mTitleBar);

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityCaseSearchDetailBinding((ConstraintLayout) rootView, mContent,
          binding_mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
