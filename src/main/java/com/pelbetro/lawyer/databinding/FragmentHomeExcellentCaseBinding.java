/*
 * Binds the fragment_home_excellent_case layout. Its root is a LinearLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. The class serves standalone
 * through inflate and nested, where FragmentHomeBinding.bind passes it the view found under
 * layout_excellent_case. In both cases bind checks all seven children by id in order and throws on
 * the first one absent.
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
import com.pelbetro.lawyer.widget.DinproBoldTextView;
import com.pelbetro.lawyer.widget.VerticalTextview;

public final class FragmentHomeExcellentCaseBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's root, so getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCaseSourceCenter;

  @NonNull
  public final TextView mExcellentCase;

  @NonNull
  public final ImageView mIvCaseCenter;

  @NonNull
  public final ImageView mIvExcCase;

  /**
   * Declared with its own widget class; if the view under this id is of another class, the
   * assignment in bind throws ClassCastException. The same holds for the two DinproBoldTextView
   * fields.
   */
  @NonNull
  public final VerticalTextview mScrollTextView;

  @NonNull
  public final DinproBoldTextView mTvCaseCenter;

  @NonNull
  public final DinproBoldTextView mTvExcCase;

  private FragmentHomeExcellentCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCaseSourceCenter, @NonNull TextView mExcellentCase,
      @NonNull ImageView mIvCaseCenter, @NonNull ImageView mIvExcCase,
      @NonNull VerticalTextview mScrollTextView, @NonNull DinproBoldTextView mTvCaseCenter,
      @NonNull DinproBoldTextView mTvExcCase) {
    this.rootView = rootView;
    this.mCaseSourceCenter = mCaseSourceCenter;
    this.mExcellentCase = mExcellentCase;
    this.mIvCaseCenter = mIvCaseCenter;
    this.mIvExcCase = mIvExcCase;
    this.mScrollTextView = mScrollTextView;
    this.mTvCaseCenter = mTvCaseCenter;
    this.mTvExcCase = mTvExcCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeExcellentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExcellentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_excellent_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExcellentCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // When called from FragmentHomeBinding, rootView is the included view, so these lookups
      // search only that subtree, starting with mCaseSourceCenter.
      id = R.id.mCaseSourceCenter;
      TextView mCaseSourceCenter = ViewBindings.findChildViewById(rootView, id);
      if (mCaseSourceCenter == null) {
        break missingId;
      }

      id = R.id.mExcellentCase;
      TextView mExcellentCase = ViewBindings.findChildViewById(rootView, id);
      if (mExcellentCase == null) {
        break missingId;
      }

      id = R.id.mIvCaseCenter;
      ImageView mIvCaseCenter = ViewBindings.findChildViewById(rootView, id);
      if (mIvCaseCenter == null) {
        break missingId;
      }

      id = R.id.mIvExcCase;
      ImageView mIvExcCase = ViewBindings.findChildViewById(rootView, id);
      if (mIvExcCase == null) {
        break missingId;
      }

      id = R.id.mScrollTextView;
      VerticalTextview mScrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollTextView == null) {
        break missingId;
      }

      id = R.id.mTvCaseCenter;
      DinproBoldTextView mTvCaseCenter = ViewBindings.findChildViewById(rootView, id);
      if (mTvCaseCenter == null) {
        break missingId;
      }

      id = R.id.mTvExcCase;
      DinproBoldTextView mTvExcCase = ViewBindings.findChildViewById(rootView, id);
      if (mTvExcCase == null) {
        break missingId;
      }

      // A view under the layout_excellent_case id in FragmentHomeBinding must itself be a
      // LinearLayout, or this cast throws ClassCastException, even after all seven children were
      // found.
      return new FragmentHomeExcellentCaseBinding((LinearLayout) rootView, mCaseSourceCenter,
          mExcellentCase, mIvCaseCenter, mIvExcCase, mScrollTextView, mTvCaseCenter, mTvExcCase);
    }
    // id holds the child whose lookup failed. When reached through FragmentHomeBinding.bind, this
    // exception ends that method too, before its own later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
