package com.pelbetro.lawyer.ui.payback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.BankInfo
import com.pelbetro.lawyer.bean.NewsInfo
import com.pelbetro.lawyer.databinding.ActivityPayBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.ui.payback.fragment.BankPayFragment
import com.pelbetro.lawyer.ui.payback.fragment.WechatPayFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 回款消息: how to pay a payback order (bank transfer or a QR code per payment), then upload the
 * payment voucher.
 */
class PayActivity : BaseStatusActivity() {

    companion object {
        /**
         * Also started from push (a Service context), hence FLAG_ACTIVITY_NEW_TASK for a context
         * that is no Activity. With needCheckLogin and no token, the login screen opens instead.
         */
        fun intentTo(context: Context, id: String?, needCheckLogin: Boolean = false) {
            if (needCheckLogin && AppManager.getInstance().mToken.isNullOrBlank()) {
                LoginActivity.backTo(context)
                return
            }
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("id", id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityPayBinding

    private val mViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    /**
     * The message id; the order itself is known once newsInfo has loaded.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    private var mNewsInfo: NewsInfo? = null

    private var currentIndex = 0

    override fun getContentView(): View {
        mBinding = ActivityPayBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mNewsInfo.observe(this) {
            mNewsInfo = it
            mBinding.tvWelcome.text = it.title
            mBinding.tvDescription.text = it.content
            initTabs(it)
        }

        mViewModel.mError.observe(this) { showToast(it) }

        mBinding.mUpload.setOnClickListener { upload(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "回款消息"

        if (mId == null) {
            showToast("数据错误，ID为空")
            return
        }
        mViewModel.newsInfo(mId!!, mLoadingDialog)
    }

    /**
     * One bank-transfer page, then one QR-code page per payment of the order (value 0 is WeChat,
     * any other value Alipay). The bank account comes from the message's extension JSON.
     */
    private fun initTabs(newsInfo: NewsInfo) {
        val titles = mutableListOf("银行转账")
        val drawables = mutableListOf(R.mipmap.ic_pay_type_bank)
        val fragments = mutableListOf<Fragment>(BankPayFragment.getInstance(bankInfo(newsInfo), newsInfo.money))

        newsInfo.paymentList.orEmpty().forEach {
            if (it.value == 0) {
                titles.add("微信支付")
                drawables.add(R.mipmap.ic_pay_type_wechat)
            } else {
                titles.add("支付宝支付")
                drawables.add(R.mipmap.ic_pay_type_alipay)
            }
            fragments.add(WechatPayFragment.getInstance(it, newsInfo.money))
        }

        val adapter = TabAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        mBinding.mVpDisplay.offscreenPageLimit = fragments.size
        mBinding.mVpDisplay.adapter = adapter

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = PayTypeNavigatorAdapter(mContext, titles, drawables,
            object : PayTypeNavigatorAdapter.OnTitleItemClickedListener {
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
     * The receiving bank account, read from newParameter; null (empty fields on the page) when the
     * message carries none.
     */
    private fun bankInfo(newsInfo: NewsInfo): BankInfo? {
        val json = newsInfo.newParameter
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, BankInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 上传凭证
     */
    fun upload(v: View) {
        val orderId = mNewsInfo?.orderId
        if (orderId.isNullOrBlank()) {
            showToast("订单号获取失败，请重试")
            return
        }
        PaybackUploadActivity.intentTo(mActivity, orderId, "请上传您的付款凭证")
    }
}
