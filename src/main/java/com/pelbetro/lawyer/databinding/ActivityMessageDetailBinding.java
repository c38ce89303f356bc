/*
 * Binds the activity_message_detail layout: a button, an image view, a text view and an embedded
 * title bar. The title bar is exposed through its own TitleCommonBinding. inflate inflates the
 * layout and calls bind. bind resolves the four ids in order, binds the title bar as soon as its
 * view is found, and only then constructs this object.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final ImageView mConsumerPhone;

  /**
   * A nested binding of the title bar view, so its child views are accessed through this object
   * rather than looked up here.
   */
  @NonNull
  public final TitleCommonBinding mTitleBar;

  @NonNull
  public final TextView tvDescription;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mConfirm, @NonNull ImageView mConsumerPhone,
      @NonNull TitleCommonBinding mTitleBar, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mConsumerPhone = mConsumerPhone;
    this.mTitleBar = mTitleBar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when the root is not attached. attachToParent
   * true requires parent to be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the first missing view.
    int id;
    // If mConfirm exists but mConsumerPhone does not, id is left at R.id.mConsumerPhone and that
    // name is reported. mTitleBar and tv_description are then never searched.
    missingId: {
      id = R.id.mConfirm;
      Button mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mConsumerPhone;
      ImageView mConsumerPhone = ViewBindings.findChildViewById(rootView, id);
      if (mConsumerPhone == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // Runs before tv_description is looked up, so any failure inside the nested bind surfaces
      // before that id is checked.
      TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, mConfirm, mConsumerPhone,
          binding_mTitleBar, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
