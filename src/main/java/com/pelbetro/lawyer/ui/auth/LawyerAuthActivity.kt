/*
 * Collects a lawyer's real name, certificate number, years of practice and chosen practice-area
 * tags, checks them, and sends them through AuthViewModel. init sets up the status bar and the
 * flexbox tag list, then asks the view model for tags, while initListener wires the field watchers
 * and observes the tag, success and error results. Tag selection lives in the adapter, which both
 * the submit call and the success handler read. On success the cached user info gets the entered
 * values and account status 2, is posted back to AppManager, and the screen moves on to
 * JoinLawFirmActivity.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.CheckedValue
import com.pelbetro.lawyer.bean.LawyerTag
import com.pelbetro.lawyer.databinding.ActivityAuthLawyerBinding
import com.pelbetro.lawyer.ext.nonNullValue
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.auth.adapter.LawyerAuthAdapter
import com.pelbetro.lawyer.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.widget.SingleChoiceDialog

/**
 * Des：律师认证
 */
class LawyerAuthActivity : BaseDayModeActivity() {

    private lateinit var mBinding: ActivityAuthLawyerBinding
    private val mViewModel by lazy { createViewModel(AuthViewModel::class.java) }
    private val mTagList = mutableListOf<LawyerTag>()
    private val mAdapter by lazy { LawyerAuthAdapter(mTagList) }
    /**
     * Last year entry the user picked, passed back to the dialog when it reopens; null until a
     * choice is made.
     */
    private var mOperationTime: CheckedValue? = null

    override fun getContentView(): View {
        mBinding = ActivityAuthLawyerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // The next button is enabled only while both name and certificate fields are non-empty;
        // years, tags and the agreement box are checked later in nextStep.
        val arrayOf = arrayOf(mBinding.mRealName, mBinding.mCertificateNo)
        for (editText in arrayOf) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mBinding.mNext.isEnabled =
                        !mBinding.mRealName.isNullOrEmpty() && !mBinding.mCertificateNo.isNullOrEmpty()
                }

            })
        }

        mViewModel.mAuth.observe(this) {
            showToast(it)
            AppManager.getInstance().mUserInfo.value?.apply {
                lawyerName = mBinding.mRealName.content
                lawyerCertificateCode = mBinding.mCertificateNo.content
                // The years field holds text such as "12年", so stripping the suffix leaves "12"
                // for toInt.
                operationTime = mBinding.mOperaTime.content.replace("年", "").toInt()
                tagNames = mAdapter.getSelectedItems().map { lawyerTag -> lawyerTag.tagName }
                accountStatus = 2
            }.run {
                // Posting the changed user object lets observers of AppManager's user info see the
                // new name, tags and status.
                AppManager.getInstance().mUserInfo.postValue(this)
            }
            JoinLawFirmActivity.intentTo(mActivity)
            finish()
        }

        mViewModel.mLawyerTags.observe(this) {
            // Tags are appended to the adapter, and the total shows as "/N" beside the selected
            // count, e.g. "/8" for eight tags.
            mAdapter.addData(it)
            mBinding.tvAllCount.text = "/${it.size}"
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            showStatusBar()
            statusBarDarkFont(true)
        }.init()
        mBinding.mRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@LawyerAuthActivity)
            mAdapter.run {
                // After each toggle the selected count is rewritten and colored gold when at least
                // one tag is selected, gray at zero.
                setOnItemClickListener { _, _, position ->
                    mAdapter.check(position)
                    val selectedItems = mAdapter.getSelectedItems().size
                    mBinding.mCheckedCount.text = selectedItems.toString()
                    mBinding.mCheckedCount.setTextColor(
                        color(if (selectedItems > 0) R.color.gold_CD947E else R.color.gray_91929C)
                    )
                }
            }
            adapter = mAdapter
        }
        // Tags are requested after the adapter is attached, so the observer's addData fills a list
        // already on screen.
        mViewModel.lawyerTagList(mLoadingDialog)
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) =
            activity.startActivity(Intent(activity, LawyerAuthActivity::class.java))
    }

    /**
     * Builds a fresh list of 1 to 50 year entries on every call and passes the previous choice so
     * the dialog can show it.
     */
    fun operationTime(v: View) {
        val mHourList = mutableListOf<CheckedValue>().apply {
            for (i in 1..50) {
                add(CheckedValue(title = i.toString() + "年"))
            }
        }
        SingleChoiceDialog(mContext)
            .setData("执业年限", mHourList, mOperationTime)
            .setOnItemSelectedListener(object : SingleChoiceDialog.OnItemSelectedListener {
                override fun onItemClickedListener(position: Int, item: CheckedValue?) {
                    // The position indexes the list built in this call, so position 0 is "1年" and
                    // 49 is "50年".
                    mOperationTime = mHourList[position]
                    mBinding.mOperaTime.text = mOperationTime!!.title
                }
            })
            .show()
    }

    /**
     * Checks run in order (certificate, name, years, tags, agreement box) and the first failure
     * stops submission; any exception thrown along the way is caught and its message, when
     * present, shown as a toast.
     */
    fun nextStep(v: View) {
        try {
            val mCertificateNo =
                mBinding.mCertificateNo.nonNullValue("请输入执业证书编号")
            val mRealName = mBinding.mRealName.nonNullValue("请输入真实姓名")
            val mOperaTime = mBinding.mOperaTime.nonNullValue("请输入执业年限")
            if (mAdapter.getSelectedIds().isNullOrEmpty()) {
                showToast("请选择擅长领域")
                return
            }
            if (!mBinding.mCheckBox.isChecked()) {
                showToast("请先阅读并同意《保密协议》")
                return
            }
            val accountId =
                AppManager.getInstance().mUserInfo.value?.id ?: return
            mViewModel.lawyerInformation(
                accountId,
                mCertificateNo,
                mRealName,
                mOperaTime.replace("年", ""),
                mAdapter.getSelectedIds(),
                mLoadingDialog
            )
        } catch (e: Exception) {
            e.message?.apply { showToast(this) }
        }
    }

    /**
     * Opens the confidentiality agreement page in X5WebActivity, with the agreement name as its
     * title.
     */
    fun secretAgreement(v: View) {
        X5WebActivity.intentTo(
            mActivity, "保密协议", "https://www.agreements.example/xieyi/bmxy.html"
        )
    }
}
