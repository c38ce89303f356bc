/*
 * Holds the debt transfer screen layout: a MagicIndicator, a ViewPager and the included title bar
 * as a nested TitleCommonBinding, under a root ConstraintLayout. Inflate passes the new tree to
 * bind, which checks the children in the order indicator, title bar, pager and throws naming the
 * first id not found. The indicator and pager are only held here; nothing in this class links
 * them.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyDebtTransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator mMagicIndicator;

    @NonNull
    public final TitleCommonBinding mTitleBar;

    @NonNull
    public final ViewPager mVpDisplay;

    private ActivityMyDebtTransferBinding(@NonNull ConstraintLayout rootView,
        @NonNull MagicIndicator mMagicIndicator, @NonNull TitleCommonBinding mTitleBar,
        @NonNull ViewPager mVpDisplay) {
      this.rootView = rootView;
      this.mMagicIndicator = mMagicIndicator;
      this.mTitleBar = mTitleBar;
      this.mVpDisplay = mVpDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDebtTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attached during inflation so the returned view is the layout root bind expects; a true
      // attachToParent with a null parent fails at addView.
      View root = inflater.inflate(R.layout.activity_my_debt_transfer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMyDebtTransferBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.mMagicIndicator;
        MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (mMagicIndicator == null) {
          break missingId;
        }

        id = R.id.mTitleBar;
        View mTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (mTitleBar == null) {
          break missingId;
        }
        // Runs before mVpDisplay is looked up, so any exception from TitleCommonBinding.bind
        // surfaces first and a missing pager is reported only after the title bar binds.
        TitleCommonBinding binding_mTitleBar = TitleCommonBinding.bind(mTitleBar);

        id = R.id.mVpDisplay;
        ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
        if (mVpDisplay == null) {
          break missingId;
        }

        return new ActivityMyDebtTransferBinding((ConstraintLayout) rootView, mMagicIndicator,
            binding_mTitleBar, mVpDisplay);
      }
      // Converts the last tried id to its resource name, e.g. the mVpDisplay entry, so the
      // NullPointerException message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
