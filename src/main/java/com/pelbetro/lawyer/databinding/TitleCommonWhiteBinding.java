/*
 * Wraps the title_common_white layout, with the same five child ids and view types as the other
 * title bindings but inflated from its own layout. The inflate overloads end in bind, which can
 * also take a view already present in a parent layout. Bind searches for each child in a fixed
 * order and throws on the first one absent. A returned binding therefore holds non-null references
 * to the root, the back and right containers, the right icon, the title text and the left icon.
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

public final class TitleCommonWhiteBinding implements ViewBinding {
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

  private TitleCommonWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mBack,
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
  public static TitleCommonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root, which is what bind needs.
    // Parent is used only for layout params.
    View root = inflater.inflate(R.layout.title_common_white, parent, false);
    // Passing true requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is mBack, mIvRight, mRight, mTitle, page_title_left_icon. A break leaves id
    // naming the first missing view, and the later views are never searched for.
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
      return new TitleCommonWhiteBinding((ConstraintLayout) rootView, mBack, mIvRight, mRight,
          mTitle, pageTitleLeftIcon);
    }
    // The resource name of the missing id is used in the message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
