/*
 * Holds typed references to the views of the case-center purchase layout, so callers reach its
 * choice fields, discount inputs, contact field, publish button and title bar directly. An
 * instance comes from inflate, which inflates the layout and passes its root to bind, or from bind
 * on a root that already exists. bind resolves each required child by ID in a fixed order, wraps
 * the title bar in a TitleCommonBinding, and throws a NullPointerException naming the first ID it
 * cannot find. All fields are final and set once by the private constructor.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.SingleChoiceView;
import com.pelbetro.lawyer.widget.SingleLineEditText;

/**
 * Every public field is non-null in a built instance, because bind calls the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityCaseCenterPurchaseBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleChoiceView mAssetsType;

  @NonNull
  public final SingleLineEditText mContact;

  @NonNull
  public final LinearLayout mContainer;

  /**
   * The two discount bounds are typed as plain EditText, unlike the contact field, which is a
   * SingleLineEditText.
   */
  @NonNull
  public final EditText mDiscountMax;

  @NonNull
  public final EditText mDiscountMin;

  @NonNull
  public final SingleChoiceView mPriceRange;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final SingleChoiceView mType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances; the order must match the call at the end of bind,
   * since the three SingleChoiceView and two EditText parameters could be swapped and still
   * compile.
   */
  private ActivityCaseCenterPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleChoiceView mAssetsType, @NonNull SingleLineEditText mContact,
      @NonNull LinearLayout mContainer, @NonNull EditText mDiscountMax,
      @NonNull EditText mDiscountMin, @NonNull SingleChoiceView mPriceRange, @NonNull Button mPublish,
      @NonNull TitleCommonBinding mTitleBar, @NonNull SingleChoiceView mType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mAssetsType = mAssetsType;
    this.mContact = mContact;
    this.mContainer = mContainer;
    this.mDiscountMax = mDiscountMax;
    this.mDiscountMin = mDiscountMin;
    this.mPriceRange = mPriceRange;
    this.mPublish = mPublish;
    this.mTitleBar = mTitleBar;
    this.mType = mType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root element's layout params have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root; the view is then attached by
    // hand, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_center_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterPurchaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // Labeled block: any null lookup breaks out to the error path, and the return inside is
    // reached only when every check passes.
    missingId: {
      id = R.id.mAssetsType;
      SingleChoiceView mAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (mAssetsType == null) {
        break missingId;
      }

      id = R.id.mContact;
      SingleLineEditText mContact = ViewBindings.findChildViewById(rootView, id);
      if (mContact == null) {
        break missingId;
      }

      id = R.id.mContainer;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mDiscountMax;
      EditText mDiscountMax = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountMax == null) {
        break missingId;
      }

      id = R.id.mDiscountMin;
      EditText mDiscountMin = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountMin == null) {
        break missingId;
      }

      id = R.id.mPriceRange;
      SingleChoiceView mPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (mPriceRange == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar element is found as a plain View and wrapped here, before the remaining
      // lookups run.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.mType;
      SingleChoiceView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      // The resource name tv_title maps to the field tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast to ConstraintLayout only here,
      // so a missing child is reported before a wrongly typed root.
      return new ActivityCaseCenterPurchaseBinding((ConstraintLayout) rootView, mAssetsType,
          mContact, mContainer, mDiscountMax, mDiscountMin, mPriceRange, mPublish, binding_mTitleBar,
          mType, tvTitle);
    }
    // getResourceName yields the package:type/entry form, e.g. a missing mDiscountMin would end
    // the message with <package>:id/mDiscountMin; throwing rather than returning null keeps partly
    // bound instances from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
