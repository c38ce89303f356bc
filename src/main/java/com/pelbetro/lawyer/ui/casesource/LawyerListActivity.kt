/*
 * Lists the lawyers of the current user's office. init reads officeId from the user info held by
 * AppManager and asks SystemViewModel for that office's lawyers. Each list that mLawyerList emits
 * is appended to the adapter. The only row action is the mDistribute child view, which shows a
 * toast with the row position.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Lawyer
import com.pelbetro.lawyer.databinding.ActivityLawyerListBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casesource.adapter.LawyerListAdapter
import com.pelbetro.lawyer.ui.system.SystemViewModel

class LawyerListActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LawyerListActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityLawyerListBinding

    private val mViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    private val mLawyers: MutableList<Lawyer> = mutableListOf()
    private val mAdapter: LawyerListAdapter by lazy { LawyerListAdapter(mLawyers) }

    override fun getContentView(): View {
        mBinding = ActivityLawyerListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // addData appends, so each emission adds its lawyers after any already shown rather than
        // replacing them.
        mViewModel.mLawyerList.observe(this) { mAdapter.addData(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的律所同事"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                // Child clicks are only delivered for ids registered here, so the mDistribute case
                // below depends on this line.
                this.addChildClickViewIds(R.id.mDistribute)
                this.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.mDistribute -> {
                            showToast("分配律师$position")
                        }
                    }
                }
                adapter = this
            }
        }
        // If the user info or its officeId is null, no request is made and the list stays empty.
        AppManager.getInstance().mUserInfo.value?.officeId?.run {
            mViewModel.lawyerListByLawyerOfficeId(this, mLoadingDialog)
        }
    }
}
