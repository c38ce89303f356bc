/*
 * Wraps the popup_window_assets_type_item layout, holding its root LinearLayout, the check
 * ImageView and the content TextView. Both inflate overloads end in bind, which can also take a
 * view that is already inflated. Bind requires both children and throws if either is missing, so a
 * returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class PopupWindowAssetsTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvContent;

  private PopupWindowAssetsTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAssetsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAssetsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, using parent only for
    // layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_window_assets_type_item, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAssetsTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order: iv_checked, then tv_content. If iv_checked is missing,
    // the break leaves id at R.id.iv_checked and tv_content is never looked up.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopupWindowAssetsTypeItemBinding((LinearLayout) rootView, ivChecked, tvContent);
    }
    // getResourceName turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
