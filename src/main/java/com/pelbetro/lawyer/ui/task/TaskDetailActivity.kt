package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.ActivityTaskDetailBinding
import com.pelbetro.lawyer.event.DisposalEvent
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.task.clues.CluesFragment
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.widget.TaskMoreDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

/**
 * 处置详情: overview, disposal flow and clues of one disposal, one tab each.
 */
class TaskDetailActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity, id: String, disposalId: String, disposal: Disposal) {
            val intent = Intent(activity, TaskDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("disposalId", disposalId)
            intent.putExtra("disposal", disposal)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityTaskDetailBinding

    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    private val mId by lazy { intent.getStringExtra("id") ?: "" }
    private val mDisposalId by lazy { intent.getStringExtra("disposalId") ?: "" }
    private val mDisposal by lazy { intent.getSerializableExtra("disposal") as Disposal }

    /**
     * Set by TaskOverviewFragment once the overview has loaded; the other tabs read it through
     * assetsDetail. Read-only as a property, so setAssetsDetail is the only setter.
     */
    private var mAssetsDetail: AssetsDetail? = null

    val assetsDetail: AssetsDetail?
        get() = mAssetsDetail

    fun setAssetsDetail(assetsDetail: AssetsDetail) {
        mAssetsDetail = assetsDetail
    }

    private var currentIndex = 0

    /**
     * The disposalStatus asked for in the more dialog, posted once the server accepts it.
     */
    private var mNewStatus = 0

    override fun getContentView(): View {
        mBinding = ActivityTaskDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mUpdateDisposalStatus.observe(this) {
            showToast(it)
            // Lists showing this disposal update their row, and the hub closes since its tabs
            // were built for the old status.
            EventBus.getDefault().post(DisposalEvent(mDisposalId, mNewStatus))
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        // The fragments and the screens they open read the matching number from here.
        AppManager.getInstance().mMatchingNumber = mDisposal.matchingNumber

        mBinding.mTitleBar.apply {
            mTitle.text = "处置详情"
            // Ending or suspending is offered only while the disposal is in progress.
            if (mDisposal.disposalStatus == 0) {
                mRight.visibility = View.VISIBLE
                mIvRight.setImageResource(R.mipmap.ic_title_right_more)
            } else {
                mRight.visibility = View.GONE
            }
        }

        initTabs()
    }

    private fun initTabs() {
        val titles = mutableListOf("概况", "处置流程", "线索")
        val fragments: List<Fragment> = listOf(
            TaskOverviewFragment.getInstance(
                mId,
                mDisposal.disposalStatus,
                mDisposal.matchingNumber,
                mDisposal.debtorName,
                mDisposal.creditorType,
                mDisposal
            ),
            TaskFragment.getInstance(
                id = mId,
                disposalStatus = mDisposal.disposalStatus,
                matchingNumber = mDisposal.matchingNumber,
                debtorName = mDisposal.debtorName,
                creditorType = mDisposal.creditorType,
                disposal = mDisposal
            ),
            CluesFragment.getInstance(mDisposal)
        )

        val adapter = TabAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        // All pages stay alive, so the overview loads assetsDetail before the other tabs need it.
        mBinding.mVpDisplay.offscreenPageLimit = fragments.size
        mBinding.mVpDisplay.adapter = adapter

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TaskDetailNavigatorAdapter(mContext, titles,
            object : TaskDetailNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mBinding.mVpDisplay.currentItem = position
                    currentIndex = position
                }
            })
        mBinding.mMagicIndicator.navigator = commonNavigator
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    /**
     * CluesFragment starts its add screen through this activity, so the result is handed on to
     * the tabs; each one checks its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * 更多: complete (type 1) or suspend (type 2) the disposal; the type is the new disposalStatus.
     */
    override fun more(v: View) {
        TaskMoreDialog(this).setOnConfirmListener(object : TaskMoreDialog.OnConfirmListener {
            override fun onConfirmClicked(type: Int) {
                mNewStatus = type
                mViewModel.updateDisposalStatus(mId, mDisposalId, type, mLoadingDialog)
            }
        }).show()
    }
}
