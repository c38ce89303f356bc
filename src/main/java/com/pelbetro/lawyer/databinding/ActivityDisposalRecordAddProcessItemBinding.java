/*
 * Binds the activity_disposal_record_add_process_item layout, whose root is a LinearLayout holding
 * one required TextView, along the same inflate-then-bind path as the other bindings. inflate
 * inflates the layout without attaching it and adds the root by hand when asked. bind looks up
 * mTextView under the root and either returns the binding or throws with the name of that id.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;

  public final class ActivityDisposalRecordAddProcessItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final TextView mTextView;
  
    private ActivityDisposalRecordAddProcessItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView mTextView) {
      this.rootView = rootView;
      this.mTextView = mTextView;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ActivityDisposalRecordAddProcessItemBinding inflate(@NonNull
        LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ActivityDisposalRecordAddProcessItemBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false, so the returned view is the item root; the parent then
      // only shapes its layout params, and it must be non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.activity_disposal_record_add_process_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ActivityDisposalRecordAddProcessItemBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        id = R.id.mTextView;
        TextView mTextView = ViewBindings.findChildViewById(rootView, id);
        if (mTextView == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after the lookup succeeds, so a root of another
        // type throws ClassCastException here.
        return new ActivityDisposalRecordAddProcessItemBinding((LinearLayout) rootView, mTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
