/*
 * Serves as the app's main screen, hosting three bottom tabs and, on start, loading the lawyer
 * profile and several system dictionaries through three view models. The requests fired in init
 * return through LiveData observers registered in initListener. Those observers copy results into
 * the shared AppManager singleton. They may also prompt for certification, grey out the whole
 * window or toast errors. Back presses are routed through an observable timestamp, so the screen
 * closes only on a quick second press.
 */
package com.pelbetro.lawyer.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivityMainBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.TextViewDialog
import kotlin.properties.Delegates

/**
 *  description:主界面
 */
class MainActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMainBinding

    /**
     * Each view model is created lazily on first access, so the first of initListener or init to
     * touch it triggers creation.
     */
    private val mViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    private val mSystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    private val mLawFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    //按返回键退出时间
    private var backPressTime: Long by Delegates.observable(0) { _, oldValue, newValue ->
        if (newValue - oldValue < 1500) { //连续两次退出时间在1.5秒之内
            // The observer compares each press with the previous one, starting from 0. Presses at
            // 10000 and 10800 ms differ by 800, which is under 1500, so the screen finishes. A gap
            // of 2000 shows the toast again and becomes the new baseline.
            finish()
        } else {
            showToast("再按一次返回键退出应用")
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Observers are registered with this activity as owner, so updates arrive only while it is at
     * least started.
     */
    override fun initListener() {
        mViewModel.mLawyerInfo.observe(this) {
            AppManager.getInstance().mUserInfo.value = it
            // The profile is persisted as JSON under the "user_info" key, in addition to being
            // published through AppManager.
            sharedPreference().put(
                this,
                "user_info",
                Gson().toJson(it)
            )
            // Account status -1, 0 or 1 prompts for lawyer certification, and status 2 prompts for
            // joining a firm. Any other value shows no dialog.
            if (arrayOf(-1, 0, 1).contains(it.accountStatus)) {
                val dialog = TextViewDialog(this)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.init("律师认证", "请先完善个人信息并加入律所，认证后可以接收最新的优质案源。点击可直接认证。",
                    left = "默默忽略",
                    leftColor = color(R.color.black_262C38),
                    right = "立即认证",
                    leftClick = {
                        dialog.dismiss()
                    },
                    rightClick = {
                        LawyerAuthActivity.intentTo(this)
                        dialog.dismiss()
                    }).show()
            } else if (it.accountStatus == 2) {
                // Like the certification dialog, this one disables back and outside-touch
                // cancelling, so only its two buttons dismiss it.
                val dialog = TextViewDialog(this)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.init("绑定律所", "请加入律所，绑定后可以接收到最新优质案源。点击可直接绑定。",
                    left = "默默忽略",
                    leftColor = color(R.color.black_262C38),
                    right = "立即绑定",
                    leftClick = {
                        dialog.dismiss()
                    },
                    rightClick = {
                        JoinLawFirmActivity.intentTo(this)
                        dialog.dismiss()
                    }).show()
            }
        }

        mSystemViewModel.mBuyingDict.observe(this) {
            AppManager.getInstance().mBuyingDict = it
        }

        mSystemViewModel.mConsumerPhone.observe(this) {
            AppManager.getInstance().mConsumerPhone = it
        }

        mSystemViewModel.mDictItems.observe(this) {
            // A non-empty result for the "mourning_day" dictionary turns the window greyscale. An
            // empty list leaves the window unchanged but does not undo an earlier filter.
            if (it.isNotEmpty()) {
                //哀悼
                window.decorView.apply {
                    val paint = Paint()
                    val colorMatrix = ColorMatrix().apply {
                        // Saturation 0 maps every colour to grey. Drawing the decor view through a
                        // hardware layer with this paint greys every child view.
                        setSaturation(0F)
                    }
                    paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                }
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }

        mSystemViewModel.mError.observe(this) {
            showToast(it)
        }

        mLawFirmViewModel.mTopDict.observe(this) {
            AppManager.getInstance().mTopDict = it
        }

        mLawFirmViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
        initTab()

        // The user id must already be present in AppManager, because the !! throws a
        // NullPointerException when the user info or its id is null.
        mViewModel.getLawyerInfo(AppManager.getInstance().mUserInfo.value?.id!!, mLoadingDialog)
        mSystemViewModel.findBuyingDict(mLoadingDialog)
        mSystemViewModel.getConsumerPhone(mLoadingDialog)
        mLawFirmViewModel.getInformationTopDict(mLoadingDialog)
        mSystemViewModel.getDictItems("mourning_day", mLoadingDialog)
    }

    private fun initTab() {
        // Entries are matched to listFragment by index, so titles, icons and fragments must stay
        // in the same order.
        val listTabEntity = ArrayList<CustomTabEntity>().apply {
            add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return "首页"
                }

                override fun getTabSelectedIcon(): Int {
                    return R.mipmap.ic_main_tab_home_selected
                }

                override fun getTabUnselectedIcon(): Int {
                    return R.mipmap.ic_main_tab_home_unselected
                }

            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return "案源中心"
                }

                override fun getTabSelectedIcon(): Int {
                    return R.mipmap.ic_main_tab_case_selected
                }

                override fun getTabUnselectedIcon(): Int {
                    return R.mipmap.ic_main_tab_case_unselected
                }

            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return "我的"
                }

                override fun getTabSelectedIcon(): Int {
                    return R.mipmap.ic_main_tab_user_selected
                }

                override fun getTabUnselectedIcon(): Int {
                    return R.mipmap.ic_main_tab_user_unselected
                }

            })
        }

        val listFragment = ArrayList<Fragment>().apply {
            add(HomeFragment())
            add(CaseCenterFragment())
            add(UserFragment())
        }

        // The library places the fragment for the selected tab into the R.id.mLayoutContainer
        // view.
        mBinding.mLayoutTab.setTabData(listTabEntity, mActivity, R.id.mLayoutContainer, listFragment)
        mBinding.mLayoutTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The home tab uses a transparent status bar, as set in init. The other two tabs
                // use a solid bar in bg_user_fragment_color, and both keep light status-bar text.
                when (position) {
                    1, 2 -> {
                        ImmersionBar.with(this@MainActivity).apply {
                            statusBarColor(R.color.bg_user_fragment_color)
                            statusBarDarkFont(false)
                            init()
                        }
                    }
                    0 -> {
                        ImmersionBar.with(this@MainActivity).apply {
                            transparentStatusBar()
                            statusBarDarkFont(false)
                            init()
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Super is not called, so back never closes the screen directly. Assigning the time runs the
     * observable, which decides whether to finish or toast.
     */
    override fun onBackPressed() {
        backPressTime = System.currentTimeMillis()
    }

    companion object {
        fun intentTo(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
            // above it are removed instead of stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

}
