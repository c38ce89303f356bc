/*
 * Binds the activity_preview_attachment layout, whose LinearLayout root contains one
 * RelativeLayout container. The inflate overloads create the view tree and pass it to bind. bind
 * checks for the container and returns the binding only when the container is found; otherwise it
 * throws a NullPointerException naming the missing ID. Callers can use flContainer as the place to
 * put preview content.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityPreviewAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the layout ID fl_container; only the field name is converted to camel case.
   */
  @NonNull
  public final RelativeLayout flContainer;

  private ActivityPreviewAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point, because attachment is handled by the
    // following branch.
    View root = inflater.inflate(R.layout.activity_preview_attachment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fl_container is absent, the break leaves id holding it for the message below.
      id = R.id.fl_container;
      RelativeLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityPreviewAttachmentBinding((LinearLayout) rootView, flContainer);
    }
    // Throws instead of returning a partial binding, so flContainer is never null on a returned
    // instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
