/*
 * Binds the activity_assets_package_detail_item layout, with a name, a DinproBoldTextView amount
 * and a tvTotalAmount label, to typed fields. Creation always goes from inflate through bind to a
 * private constructor that runs only once all three children are found.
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

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.DinproBoldTextView;

public final class ActivityAssetsPackageDetailItemBinding implements ViewBinding {
  /**
   * Root as passed to bind; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DinproBoldTextView mAmount;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityAssetsPackageDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinproBoldTextView mAmount, @NonNull TextView mName,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mName = mName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_assets_package_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsPackageDetailItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Children are checked as mAmount, mName, then tvTotalAmount; if only tvTotalAmount is absent,
    // the first two succeed and id holds R.id.tv_total_amount at the break.
    missingId: {
      id = R.id.mAmount;
      DinproBoldTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout or this cast throws.
      return new ActivityAssetsPackageDetailItemBinding((ConstraintLayout) rootView, mAmount, mName,
          tvTotalAmount);
    }
    // The resource name, not the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
