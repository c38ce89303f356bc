/*
 * Holds direct references to the fragment_task_task_image_item_file layout: two ImageViews and a
 * file-name TextView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up the three children in order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class FragmentTaskTaskImageItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final TextView mFileName;

  @NonNull
  public final ImageView mImageView;

  /**
   * Private; only bind constructs it, after all three lookups succeed.
   */
  private FragmentTaskTaskImageItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mDownload, @NonNull TextView mFileName, @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mDownload = mDownload;
    this.mFileName = mFileName;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked, so bind always
    // receives the inflated ConstraintLayout; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_task_task_image_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTaskImageItemFileBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so that, after a break, the exception names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.mDownload;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.mFileName;
      TextView mFileName = ViewBindings.findChildViewById(rootView, id);
      if (mFileName == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new FragmentTaskTaskImageItemFileBinding((ConstraintLayout) rootView, mDownload,
          mFileName, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
