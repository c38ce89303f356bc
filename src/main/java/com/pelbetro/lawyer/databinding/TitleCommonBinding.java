/*
 * Wraps the title_common layout, a ConstraintLayout root holding a back container, a right
 * container with its ImageView, a title TextView and a left icon. Both inflate overloads end in
 * bind, which also works on a view that is already inflated. Bind looks up the five children in a
 * fixed order and throws on the first one missing, so a returned instance has all six references
 * non-null. The public final fields let callers set the title text or attach click listeners to
 * mBack and mRight directly.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class TitleCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mBack;

  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final LinearLayout mRight;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  private TitleCommonBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
      @NonNull ImageView mIvRight, @NonNull LinearLayout mRight, @NonNull TextView mTitle,
      @NonNull ImageView pageTitleLeftIcon) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mIvRight = mIvRight;
    this.mRight = mRight;
    this.mTitle = mTitle;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the title layout's own root; parent only supplies
    // layout params. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.title_common, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mBack, mIvRight, mRight, mTitle, page_title_left_icon. For example,
    // if mRight is absent, the break leaves id at R.id.mRight, and mTitle and the icon are never
    // searched for.
    missingId: {
      id = R.id.mBack;
      LinearLayout mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mRight;
      LinearLayout mRight = ViewBindings.findChildViewById(rootView, id);
      if (mRight == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TitleCommonBinding((ConstraintLayout) rootView, mBack, mIvRight, mRight, mTitle,
          pageTitleLeftIcon);
    }
    // The resource name of the failing id goes into the exception message in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
