/*
 * Binds the activity_photo layout, whose LinearLayout root holds a single PhotoView. inflate
 * builds the tree and bind confirms that one child exists before wrapping it. If it is missing,
 * bind throws a NullPointerException naming its ID.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.pelbetro.lawyer.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView mIvImage;

  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView mIvImage) {
    this.rootView = rootView;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when asked to.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block either returns a binding or breaks straight to the
    // error with id set to mIvImage.
    missingId: {
      id = R.id.mIvImage;
      PhotoView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outer element must be one.
      return new ActivityPhotoBinding((LinearLayout) rootView, mIvImage);
    }
    // Converts the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
