/*
 * Wraps the fragment_case_center layout, exposing its MagicIndicator, the TextView mTitle and a
 * ViewPager as final fields. inflate creates the view tree, and bind resolves the three ids and
 * builds the instance. getRoot returns the ConstraintLayout root for the caller to display.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCaseCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id mMagicIndicator must be a MagicIndicator from the net.lucode.hackware
   * library, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ViewPager mVpDisplay;

  private FragmentCaseCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull TextView mTitle,
      @NonNull ViewPager mVpDisplay) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitle = mTitle;
    this.mVpDisplay = mVpDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching, if requested, follows with addView.
    View root = inflater.inflate(R.layout.fragment_case_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseCenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order mMagicIndicator, mTitle, mVpDisplay. The first one that returns
    // null breaks out, leaving id set to that view's id.
    missingId: {
      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      return new FragmentCaseCenterBinding((ConstraintLayout) rootView, mMagicIndicator, mTitle,
          mVpDisplay);
    }
    // Only a failed lookup gets here, and the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
