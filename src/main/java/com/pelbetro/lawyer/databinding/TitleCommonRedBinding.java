/*
 * Wraps the title_common_red layout, exposing the same five child views under the same ids and
 * types as the title_common binding. Code can therefore switch between the two title bars by
 * changing only the binding class. The inflate overloads end in bind, which requires each child
 * and throws on the first one it cannot find. A returned instance has every field set, and callers
 * reach the back and right containers, the right icon, the title text and the left icon through
 * the public final fields.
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

public final class TitleCommonRedBinding implements ViewBinding {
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

  private TitleCommonRedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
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
  public static TitleCommonRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the title layout's root rather than
    // parent. Parent only contributes layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.title_common_red, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonRedBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable; whichever lookup returns null first stops the chain,
    // and that id is the one reported. For example, a layout missing mTitle reports mTitle even if
    // page_title_left_icon is missing too.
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

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new TitleCommonRedBinding((ConstraintLayout) rootView, mBack, mIvRight, mRight, mTitle,
          pageTitleLeftIcon);
    }
    // getResourceName renders the failing id as its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
