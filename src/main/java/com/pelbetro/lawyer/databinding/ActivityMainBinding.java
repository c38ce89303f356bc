/*
 * Binds the three required views of the activity_main layout: a FrameLayout container, a
 * CommonTabLayout from the com.flyco.tablayout library, and a plain divider view. inflate inflates
 * the layout and delegates to bind. bind looks up each view in order and builds the binding only
 * if all three are found; otherwise it throws with the name of the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.pelbetro.lawyer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mLayoutContainer;

  @NonNull
  public final CommonTabLayout mLayoutTab;

  /**
   * Typed as plain View, so any widget with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mLayoutContainer, @NonNull CommonTabLayout mLayoutTab,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.mLayoutContainer = mLayoutContainer;
    this.mLayoutTab = mLayoutTab;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The parent also supplies layout params for the
   * root even when the root is not attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both mLayoutTab and v_line are missing,
    // only mLayoutTab is named.
    missingId: {
      id = R.id.mLayoutContainer;
      FrameLayout mLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mLayoutTab;
      CommonTabLayout mLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutTab == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityMainBinding((ConstraintLayout) rootView, mLayoutContainer, mLayoutTab,
          vLine);
    }
    // Converts the failing id to its resource name so the message is readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
