/*
 * Binds a popup layout under a LinearLayout root, holding cancel and confirm buttons and two
 * RecyclerViews, one named for provinces and one for cities. inflate creates the tree unattached,
 * optionally adds it to parent, and delegates to bind. bind finds the four children in order and
 * builds the holder only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class PopupWindowAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView mRecycleCity;

  @NonNull
  public final RecyclerView mRecycleProvince;

  private PopupWindowAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView mRecycleCity,
      @NonNull RecyclerView mRecycleProvince) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.mRecycleCity = mRecycleCity;
    this.mRecycleProvince = mRecycleProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params only; attachment is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAreaBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_cancel, btn_confirm, mRecycleCity, mRecycleProvince. A layout lacking only
    // mRecycleProvince, for example, passes three checks and then breaks with id set to
    // R.id.mRecycleProvince.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mRecycleCity;
      RecyclerView mRecycleCity = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleCity == null) {
        break missingId;
      }

      id = R.id.mRecycleProvince;
      RecyclerView mRecycleProvince = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleProvince == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field type, or this cast throws.
      return new PopupWindowAreaBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          mRecycleCity, mRecycleProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
