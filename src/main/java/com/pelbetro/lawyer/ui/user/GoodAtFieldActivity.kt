/*
 * Lets the user choose tags from a list loaded through AuthViewModel and returns the choice over
 * EventBus. init sets up a flexbox RecyclerView and requests the list, and the mLawyerTags
 * observer marks tags as checked before passing them to the adapter. Tags passed in the intent
 * decide which are preselected; without them, the tag names in the current user's info do. submit
 * posts a GoodAtFieldEvent with the adapter's selected items and finishes, or shows a toast when
 * nothing is selected.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.LawyerTag
import com.pelbetro.lawyer.databinding.ActivityGoodAtFieldBinding
import com.pelbetro.lawyer.event.GoodAtFieldEvent
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.adapter.LawyerAuthAdapter
import com.pelbetro.lawyer.ui.auth.viewmodel.AuthViewModel
import org.greenrobot.eventbus.EventBus

class GoodAtFieldActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityGoodAtFieldBinding
    private val mViewModel by lazy { createViewModel(AuthViewModel::class.java) }
    private val mTagList = mutableListOf<LawyerTag>()
    private val mAdapter by lazy { LawyerAuthAdapter(mTagList) }
    private val mTagNames by lazy {
        // This is null when the caller passes no list, because tagNames defaults to null in
        // intentTo.
        intent.getParcelableArrayListExtra<LawyerTag>("tagNames")
    }

    companion object {
        fun intentTo(
            activity: AppCompatActivity,
            tagNames: ArrayList<LawyerTag>? = null
        ) {
            activity.startActivity(Intent(activity, GoodAtFieldActivity::class.java).apply {
                putParcelableArrayListExtra("tagNames", tagNames)
            })
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityGoodAtFieldBinding.inflate(
            layoutInflater
        )
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerTags.observe(this) {
            // For example, with intent tags "A" and "B" and loaded tags "A" and "C", only "A" is
            // checked, and the user info is ignored. With no intent tags and no user info or
            // tagNames, nothing is checked.
            if (mTagNames.isNullOrEmpty()) {
                for (tag1 in it) {
                    val userInfo = AppManager.getInstance().mUserInfo.value ?: continue
                    for (s in userInfo.tagNames ?: continue) {
                        // Blank names are skipped so that they never match a tag with a blank
                        // name.
                        if (s.isBlank()) continue
                        if (s == tag1.tagName) {
                            tag1.checked = true
                        }
                    }
                }
            } else {
                for (tag1 in it) {
                    for (tag in mTagNames!!) {
                        if (tag.tagName.isBlank()) continue
                        if (tag.tagName == tag1.tagName) {
                            tag1.checked = true
                        }
                    }
                }
            }
            // The checked flags must be set before this call, because the adapter shows the items
            // as they are at that point.
            mAdapter.addData(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "个人信息"
        mBinding.mRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(this@GoodAtFieldActivity)
            // The selection state lives in the adapter, so submit reads it back from there.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.check(position)
            }
            adapter = mAdapter
        }
        Log.e(TAG, "init: $mTagNames")
        mViewModel.lawyerTagList(mLoadingDialog)
    }

    fun submit(view: View) {
        if (!mAdapter.getSelectedItems().isNullOrEmpty()) {
            EventBus.getDefault().post(GoodAtFieldEvent(mAdapter.getSelectedItems()))
            finish()
        } else {
            showToast("请至少选择一个擅长领域")
        }
    }
}
