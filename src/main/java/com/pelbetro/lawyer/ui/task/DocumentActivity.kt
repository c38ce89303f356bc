/*
 * Shows the materials of one asset in swipeable tabs, one DocumentFragment per top-level
 * dictionary group held by AppManager, and lets the user submit a written request for more
 * material. intentTo puts the asset and a disposal status into the intent, and lazy fields read
 * them back. init sets up the title bar and builds the tabs. A dialog opened from more sends the
 * request through SystemViewModel, whose success and error LiveData are observed in initListener
 * to show toasts.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.databinding.ActivityDocumentBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.MultiLineEditTextDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DocumentActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityDocumentBinding

    private val mSystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    /**
     * Yields null when the extra is missing or is not an AssetsDetail; initTabs then throws on its
     * non-null assertion of the id, while more sends nothing.
     */
    private val mAssets by lazy {
        val value = intent?.getSerializableExtra("assets")
        return@lazy if (value is AssetsDetail) value else null
    }

    /**
     * A missing extra reads as -1, which, like any value other than 0, hides the 债权转让信息 group in
     * initTabs.
     */
    private val mDisposalStatus by lazy {
        intent?.getIntExtra("disposalStatus", -1)
    }

    override fun getContentView(): View {
        mBinding = ActivityDocumentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Both observers are tied to this activity's lifecycle, so toasts only appear while it is
     * active.
     */
    override fun initListener() {
        mSystemViewModel.apply {
            mApplicationInformation.observe(this@DocumentActivity) {
                showToast("申请成功")
            }
            mError.observe(this@DocumentActivity) {
                showToast(it)
            }
        }
    }

    override fun init() {
        mBinding.apply {
            mTitleBar.apply {
                mTitle.text = "资料"
                mRight.visibility = View.VISIBLE
                mIvRight.setImageResource(R.mipmap.ic_document_apply)
            }

            initTabs()
        }
    }

    private fun initTabs() {
        mBinding.apply {
            //全部展示
            val list = if (mDisposalStatus == 0) AppManager.getInstance().mTopDict?.toMutableList() else AppManager.getInstance().mTopDict?.filter { it.groupName != "债权转让信息" }?.toMutableList()
            // Tab titles and fragments are mapped from the same list, so index i of the pager
            // matches index i of the navigator; a null mTopDict throws here.
            val navList = list?.map { it.groupName }?.toMutableList()!!
            val mFragments = list?.map {
                DocumentFragment.getInstance(mAssets?.id!!, it.id)
            }?.toMutableList()

            //Tab的适配器
            val tabAdapter = TabAdapter(supportFragmentManager, mFragments!!, navList.toTypedArray())
            // A limit equal to the page count keeps every fragment alive, so switching tabs never
            // recreates one.
            mVpDisplay.offscreenPageLimit = mFragments.size
            mVpDisplay.adapter = tabAdapter

            //配置Tab的适配器
            val commonNavigator = CommonNavigator(mContext)
            commonNavigator.isAdjustMode = false
            // A title click moves the pager and updates the More hint; the page-change listener
            // below covers swipes.
            val myTaskNavigatorAdapter = MyTaskNavigatorAdapter(mContext, navList, object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mVpDisplay.currentItem = position
                    setIndicator(position, mFragments.size)
                }
            })
            commonNavigator.adapter = myTaskNavigatorAdapter
            mMagicIndicator.navigator = commonNavigator
            //About ViewPager change.
            mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    setIndicator(position, mFragments.size)
                }
            })
            // Syncs the indicator's scroll and selection with pager scrolling.
            ViewPagerHelper.bind(mMagicIndicator, mVpDisplay)
            //set Default position
            setIndicator(0, mFragments.size)
        }
    }

    /**
     * Shows llMore only when there are more than four tabs and the current one is in the first
     * half; for example, with six tabs, position 2 shows it (2 < 3) and position 3 hides it, while
     * with four tabs it stays hidden.
     */
    private fun setIndicator(position: Int, size: Int) {
        if (size <= 4) {
            mBinding.llMore.visibility = View.GONE
        } else {
            if (position >= size / 2) {
                mBinding.llMore.visibility = View.GONE
            } else {
                mBinding.llMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog stays open on blank input and only closes after a non-blank submit, with the
     * request result reported later by the observers in initListener.
     */
    override fun more(v: View) {
        val dialog = MultiLineEditTextDialog(this)
        dialog.init(title = "资料申请描述", hint = "请输入您要申请的资料描述", maxLength = 200, left = "返回", right = "提交", leftClick = {
            dialog.dismiss()
        }, rightClick = {

            val content = dialog.content
            if (content.isNullOrBlank()) {
                showToast("请输入您要申请的资料描述")
            } else {
                // Without an asset no request is sent, yet the dialog still closes.
                mAssets?.apply {
                    mSystemViewModel.applicationInformation(this.id, creditorType, batchNumber, creditorCompany, debtorName, content, mLoadingDialog)
                }
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    companion object {
        /**
         * Pairs with the lazy fields above, which read back the same two extra keys.
         */
        fun intentTo(activity: AppCompatActivity, assetsDetail: AssetsDetail?, disposalStatus: Int?) {
            activity.startActivity(Intent(activity, DocumentActivity::class.java).apply {
                putExtra("assets", assetsDetail)
                putExtra("disposalStatus", disposalStatus)
            })
        }
    }
}
