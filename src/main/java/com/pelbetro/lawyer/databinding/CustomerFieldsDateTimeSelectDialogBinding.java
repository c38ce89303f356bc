/*
 * Binds the customer_fields_date_time_select_dialog layout, holding its LinearLayout root and ten
 * children: six WheelViews, two Buttons, a TextView and an inner LinearLayout. The inflate
 * overloads inflate the layout and hand the root to bind, which looks the ten IDs up in field
 * order and only then calls the private constructor. A missing ID throws NullPointerException
 * naming it, and a root that is not a LinearLayout throws ClassCastException. The binding only
 * stores views; no listener or wheel value is set here.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.pelbetro.lawyer.R;

public final class CustomerFieldsDateTimeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A nested LinearLayout separate from the root that getRoot returns, even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the field order; because six of them are WheelView, swapping two would still
   * compile but bind the wrong wheels.
   */
  private CustomerFieldsDateTimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull Button mBtnCancel,
      @NonNull Button mBtnConfirm, @NonNull TextView mTvTitle, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTvTitle = mTvTitle;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the dialog content is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.customer_fields_date_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFieldsDateTimeSelectDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each search so a break names the first missing view; e.g. if mTvTitle is
    // absent, day, hour and both buttons are found, id is R.id.mTvTitle, and min, month, second,
    // timepicker and year are skipped.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, R.id.hour);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, R.id.mBtnCancel);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, R.id.mBtnConfirm);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, R.id.min);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, R.id.second);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, R.id.year);
      if (year == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new CustomerFieldsDateTimeSelectDialogBinding((LinearLayout) rootView, day, hour,
          mBtnCancel, mBtnConfirm, mTvTitle, min, month, second, timepicker, year);
    }
    // getResourceName gives the readable package:type/entry name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
