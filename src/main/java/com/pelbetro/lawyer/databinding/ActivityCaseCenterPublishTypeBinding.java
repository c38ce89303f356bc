/*
 * Holds typed references to the views of the case-center publish-type layout: two radio groups,
 * four radio buttons, two title texts and the shared title bar. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind on an existing root. bind
 * checks each required child in a fixed order and throws a NullPointerException naming the first
 * missing ID. Fields are final and assigned once by the private constructor.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

/**
 * Each public field is non-null in a built instance, since bind constructs one only after every
 * lookup returns a view.
 */
public final class ActivityCaseCenterPublishTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup mRGAttributes;

  @NonNull
  public final RadioGroup mRGType;

  /**
   * A nested binding, not a view: bind finds the title bar element and wraps it with
   * TitleCommonBinding.bind.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final RadioButton rbGuarantee;

  @NonNull
  public final RadioButton rbMortgage;

  @NonNull
  public final RadioButton rbPackage;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so only bind builds instances; argument order must match the call at the end of bind,
   * because the four RadioButton and two RadioGroup parameters could be swapped without a compile
   * error.
   */
  private ActivityCaseCenterPublishTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup mRGAttributes, @NonNull RadioGroup mRGType,
      @NonNull TitleCommonBinding mTitleBar, @NonNull RadioButton rbGuarantee,
      @NonNull RadioButton rbMortgage, @NonNull RadioButton rbPackage,
      @NonNull RadioButton rbSingle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.mRGAttributes = mRGAttributes;
    this.mRGType = mRGType;
    this.mTitleBar = mTitleBar;
    this.rbGuarantee = rbGuarantee;
    this.rbMortgage = rbMortgage;
    this.rbPackage = rbPackage;
    this.rbSingle = rbSingle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, then attaches it by
    // hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_center_publish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterPublishTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the error path, and id then still holds the ID of
    // that lookup for the message.
    missingId: {
      id = R.id.mRGAttributes;
      RadioGroup mRGAttributes = ViewBindings.findChildViewById(rootView, id);
      if (mRGAttributes == null) {
        break missingId;
      }

      id = R.id.mRGType;
      RadioGroup mRGType = ViewBindings.findChildViewById(rootView, id);
      if (mRGType == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped right after its View is found, before the radio buttons are
      // looked up.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      // Resource names such as rb_guarantee map to camel-case fields such as rbGuarantee.
      id = R.id.rb_guarantee;
      RadioButton rbGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (rbGuarantee == null) {
        break missingId;
      }

      id = R.id.rb_mortgage;
      RadioButton rbMortgage = ViewBindings.findChildViewById(rootView, id);
      if (rbMortgage == null) {
        break missingId;
      }

      id = R.id.rb_package;
      RadioButton rbPackage = ViewBindings.findChildViewById(rootView, id);
      if (rbPackage == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to ConstraintLayout only at
      // this point.
      return new ActivityCaseCenterPublishTypeBinding((ConstraintLayout) rootView, mRGAttributes,
          mRGType, binding_mTitleBar, rbGuarantee, rbMortgage, rbPackage, rbSingle, tvTitle1,
          tvTitle2);
    }
    // getResourceName gives the ID's package:type/entry form, e.g. a missing rb_single would end
    // the message with <package>:id/rb_single; throwing here keeps any partly bound instance from
    // reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
