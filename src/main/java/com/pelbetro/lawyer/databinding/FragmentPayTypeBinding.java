/*
 * Wraps the fragment_pay_type layout, a ConstraintLayout root with three required children: a
 * DinproBoldTextView, an ImageView and a LinearLayout. The inflate overloads create the tree and
 * pass it to bind. bind resolves the three ids in turn and builds the binding only if none is
 * missing. Otherwise it throws with the missing view's resource name.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

/**
 * Its fields are final references set once by bind; the class holds no other state.
 */
public final class FragmentPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLayout;

  private FragmentPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull ImageView mImageView,
      @NonNull LinearLayout mLayout) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mImageView = mImageView;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * explicitly after inflation.
   */
  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; a root of another class fails the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static FragmentPayTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      return new FragmentPayTypeBinding((ConstraintLayout) rootView, mAmount, mImageView, mLayout);
    }
    // If mAmount is found but mImageView is absent, id holds R.id.mImageView here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
