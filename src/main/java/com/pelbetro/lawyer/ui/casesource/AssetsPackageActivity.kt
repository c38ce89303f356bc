/*
 * Shows a list backed by AssetsPackageAdapter, with two ways to move on. Tapping any item opens
 * AssetsDetailActivity, and distributeLawyer opens LawyerListActivity.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.databinding.ActivityAssetsPackageDetailBinding
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageAdapter

class AssetsPackageActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityAssetsPackageDetailBinding
    /**
     * Backing list shared with the adapter; the screen shows whatever this list holds.
     */
    private val mAssets: MutableList<Assets> = mutableListOf()
    private val mAdapter: AssetsPackageAdapter by lazy {
        AssetsPackageAdapter(mAssets).apply {
            // Every item opens the same detail screen; neither the position nor the item is passed
            // on.
            setOnItemClickListener { adapter, view, position ->
                AssetsDetailActivity.intentTo(mActivity)
            }
        }
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AssetsPackageActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityAssetsPackageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权包详情"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter
    }

    /**
     * Public, with a single View parameter that goes unused; it only opens LawyerListActivity.
     */
    fun distributeLawyer(v: View) {
        LawyerListActivity.intentTo(mActivity)
    }

    override fun initListener() {

    }
}
