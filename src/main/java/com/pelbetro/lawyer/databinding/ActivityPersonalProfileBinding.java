/*
 * Binds the activity_personal_profile layout, giving typed access to an editable profile field, a
 * submit button, a counter text and a white title bar. inflate creates the view tree and sends its
 * root to bind. bind resolves each child by ID in a fixed order and wraps the included title bar
 * in a TitleCommonWhiteBinding. Construction happens only after every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first missing ID, so code holding an instance can
 * use every field without null checks.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

public final class ActivityPersonalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mProfile;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final TextView mTextCount;

  /**
   * Typed as TitleCommonWhiteBinding rather than TitleCommonBinding, so the view included under
   * mTitleBar must carry the children that binding expects.
   */
  @NonNull
  public final TitleCommonWhiteBinding mTitleBar;

  private ActivityPersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mProfile, @NonNull Button mSubmit, @NonNull TextView mTextCount,
      @NonNull TitleCommonWhiteBinding mTitleBar) {
    this.rootView = rootView;
    this.mProfile = mProfile;
    this.mSubmit = mSubmit;
    this.mTextCount = mTextCount;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so root receives layout params that parent generates, but the add is
    // deferred to the check below.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.mProfile;
      EditText mProfile = ViewBindings.findChildViewById(rootView, id);
      if (mProfile == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      View mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }
      // The title bar view found above is resolved into its own binding, which reaches its
      // children starting from that view.
      TitleCommonWhiteBinding binding_mTitleBar = TitleCommonWhiteBinding.bind(mTitleBar);

      // The cast ties this binding to a layout whose root is a ConstraintLayout.
      return new ActivityPersonalProfileBinding((ConstraintLayout) rootView, mProfile, mSubmit,
          mTextCount, binding_mTitleBar);
    }
    // The message combines a fixed prefix with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
