/*
 * Shows one clue passed as a Parcelable extra, and titles the screen from its clue type using
 * CluesAdapter's type constants.
 */
package com.pelbetro.lawyer.ui.task.clues

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.databinding.ActivityCluesDetailBinding

class CluesDetailActivity : BaseActivity() {


    companion object {
        /**
         * A plain start with no result expected; the whole clue travels in the intent under
         * "clues".
         */
        fun intentTo(activity: AppCompatActivity, clues: Clues) {
            activity.startActivity(Intent(activity, CluesDetailActivity::class.java).putExtra("clues", clues))
        }
    }

    private lateinit var mBinding: ActivityCluesDetailBinding

    private val mClues by lazy {
        intent?.getParcelableExtra<Clues>("clues")
    }

    override fun getContentView(): View {
        mBinding = ActivityCluesDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.apply {
            // A missing extra leaves mClues null, and an unknown type has no matching branch. Both
            // cases get the generic title, and a null clue also leaves the content text null.
            mTitleBar.mTitle.text = when (mClues?.clueType) {
                CluesAdapter.CLUES_TYPE_PLATFORM -> "平台线索"
                CluesAdapter.CLUES_TYPE_LAWYER -> "律师线索"
                CluesAdapter.CLUES_TYPE_SUMMARY -> "汇总线索"
                else -> "线索详情"
            }
            mContent.text = mClues?.clueContent
        }
    }

    override fun initListener() {
    }
}
