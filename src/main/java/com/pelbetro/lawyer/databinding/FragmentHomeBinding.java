/*
 * Binds the fragment_home layout, which has a ConstraintLayout root holding nine direct view
 * references and two nested layouts exposed as their own binding objects. bind resolves each id in
 * order. For each of the two container views it finds, it immediately calls the nested class's
 * bind. A missing child inside an included layout therefore surfaces as that nested class's
 * exception before the outer lookups continue. inflate builds the view tree and routes it through
 * the same bind, so both entry points share one validation path.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.StickyScrollView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; the included layout's root is reached through
   * layoutExcellentCase.getRoot().
   */
  @NonNull
  public final FragmentHomeExcellentCaseBinding layoutExcellentCase;

  @NonNull
  public final Banner mBanners;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Holds the result of FragmentHomeTitleBinding.bind on the view found under the mTitleLayout id,
   * rather than that view itself.
   */
  @NonNull
  public final FragmentHomeTitleBinding mTitleLayout;

  @NonNull
  public final TextView mViewMore;

  @NonNull
  public final ViewPager mVpDisplay;

  @NonNull
  public final StickyScrollView nestScroll;

  /**
   * A child LinearLayout found by id, distinct from the ConstraintLayout that getRoot returns
   * despite the similar name.
   */
  @NonNull
  public final LinearLayout rootViews;

  @NonNull
  public final TextView tvMyCase;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentHomeExcellentCaseBinding layoutExcellentCase, @NonNull Banner mBanners,
      @NonNull MagicIndicator mMagicIndicator, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull FragmentHomeTitleBinding mTitleLayout,
      @NonNull TextView mViewMore, @NonNull ViewPager mVpDisplay,
      @NonNull StickyScrollView nestScroll, @NonNull LinearLayout rootViews,
      @NonNull TextView tvMyCase) {
    this.rootView = rootView;
    this.layoutExcellentCase = layoutExcellentCase;
    this.mBanners = mBanners;
    this.mMagicIndicator = mMagicIndicator;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.mViewMore = mViewMore;
    this.mVpDisplay = mVpDisplay;
    this.nestScroll = nestScroll;
    this.rootViews = rootViews;
    this.tvMyCase = tvMyCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_excellent_case;
      // Looked up as plain View because only the nested binding is kept; the view goes straight to
      // the nested bind.
      View layoutExcellentCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcellentCase == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. If this included layout lacks one of its own
      // children, the exception names that inner id, even when outer views such as mBanners are
      // also missing.
      FragmentHomeExcellentCaseBinding binding_layoutExcellentCase = FragmentHomeExcellentCaseBinding.bind(layoutExcellentCase);

      id = R.id.mBanners;
      Banner mBanners = ViewBindings.findChildViewById(rootView, id);
      if (mBanners == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      // Also looked up as plain View, since only the nested binding built from it is stored.
      View mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from FragmentHomeTitleBinding.bind leaves
      // this method as is and skips the checks for mViewMore onward.
      FragmentHomeTitleBinding binding_mTitleLayout = FragmentHomeTitleBinding.bind(mTitleLayout);

      id = R.id.mViewMore;
      TextView mViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mViewMore == null) {
        break missingId;
      }

      id = R.id.mVpDisplay;
      ViewPager mVpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mVpDisplay == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      StickyScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rootViews;
      LinearLayout rootViews = ViewBindings.findChildViewById(rootView, id);
      if (rootViews == null) {
        break missingId;
      }

      id = R.id.tv_my_case;
      TextView tvMyCase = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCase == null) {
        break missingId;
      }

      // The nested bindings are passed in place of their container views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_layoutExcellentCase,
          mBanners, mMagicIndicator, mRecyclerView, mSwipeRefreshLayout, binding_mTitleLayout,
          mViewMore, mVpDisplay, nestScroll, rootViews, tvMyCase);
    }
    // The nested bind calls keep their own locals and never touch this id, so it names the last
    // outer lookup, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
