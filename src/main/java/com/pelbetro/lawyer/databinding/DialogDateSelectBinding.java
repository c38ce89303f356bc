/*
 * Holds typed references to the views of the dialog_date_select layout: a LinearLayout root, six
 * WheelView widgets, a title TextView, cancel and confirm Buttons and an inner LinearLayout named
 * timepicker. Callers either use an inflate overload, which inflates the layout and hands its root
 * to bind, or call bind directly on a view tree they already hold. bind resolves every child by ID
 * before it calls the private constructor, so an instance exists only when all ten children were
 * found. The fields are final and are set only once.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class DialogDateSelectBinding implements ViewBinding {
  /**
   * The top-level view that bind was given; bind casts it to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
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

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogDateSelectBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull Button mBtnCancel, @NonNull Button mBtnConfirm,
      @NonNull TextView mTvTitle, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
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
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached; with no parent the
    // inflater cannot turn the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and attaching is done by addView below, so bind
    // receives the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the first in this order is
      // reported; with both day and year absent, the message names day.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mBtnCancel;
      Button mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      Button mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new DialogDateSelectBinding((LinearLayout) rootView, day, hour, mBtnCancel,
          mBtnConfirm, mTvTitle, min, month, second, timepicker, year);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
