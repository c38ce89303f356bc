/*
 * Binds the activity_document layout: a ConstraintLayout root holding a title bar, a
 * MagicIndicator, a ViewPager and the llMore LinearLayout, each exposed as a final field. inflate
 * produces the root and hands it to bind. bind looks up the four ids in order and returns the
 * binding only when all are present; otherwise it throws, naming the first id not found. The title
 * bar is stored as a TitleCommonBinding built from its view rather than as the raw view.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

  public final class ActivityDocumentBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
    @NonNull
    public final LinearLayout llMore;
  
    @NonNull
    public final MagicIndicator mMagicIndicator;
  
    /**
     * Holds the nested binding of the included title view, so its children are reached through
     * mTitleBar and not through this class.
     */
    @NonNull
    public final TitleCommonBinding mTitleBar;
  
    @NonNull
    public final ViewPager mVpDisplay;
  
    private ActivityDocumentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull LinearLayout llMore, @NonNull MagicIndicator mMagicIndicator,
        @NonNull TitleCommonBinding mTitleBar, @NonNull ViewPager mVpDisplay) {
      this.rootView = rootView;
      this.llMore = llMore;
      this.mMagicIndicator = mMagicIndicator;
      this.mTitleBar = mTitleBar;
      this.mVpDisplay = mVpDisplay;
    }
  
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_document, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ActivityDocumentBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        id = R.id.llMore;
        LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
        if (llMore == null) {
          break missingId;
        }

        id = R.id.mMagicIndicator;
        MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (mMagicIndicator == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        // Found as a plain View and wrapped by TitleCommonBinding.bind before mVpDisplay is
        // searched for.
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        id = R.id.mVpDisplay;
        ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
        if (mVpDisplay == null) {
          break missingId;
        }

        return new ActivityDocumentBinding((ConstraintLayout) rootView, llMore, mMagicIndicator,
            binding_mTitleBar, mVpDisplay);
      }
      // Reached only after a break; id still holds the id of the failed lookup, for example
      // R.id.mVpDisplay when only the pager is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
