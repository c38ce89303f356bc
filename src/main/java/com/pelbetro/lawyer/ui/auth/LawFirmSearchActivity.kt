/*
 * Lets a lawyer search law firms by the typed name or code, pick one, and bind their account to
 * it. Each edit of the search box triggers a view model query, and the LiveData observers fill the
 * adapter and switch the result list and the bind button between shown and hidden. A successful
 * bind stores the returned user info in AppManager and in shared preferences, then opens the main
 * screen. A "not in" reply instead offers a dialog that leads to creating a firm from the typed
 * text.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.databinding.ActivityLawFirmSearchBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.adapter.LawFirmListAdapter
import com.pelbetro.lawyer.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.pelbetro.lawyer.widget.TextViewDialog

class LawFirmSearchActivity : BaseDayModeActivity() {

    private val mViewModel: AuthViewModel by lazy { createViewModel(AuthViewModel::class.java) }
    private lateinit var mBinding: ActivityLawFirmSearchBinding

    /**
     * Backing list handed to the adapter; later results replace the adapter data through
     * setNewInstance.
     */
    private val mLawFirmList: MutableList<LawyerOffice> = ArrayList()
    private val mAdapter: LawFirmListAdapter by lazy { LawFirmListAdapter(mLawFirmList) }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, LawFirmSearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityLawFirmSearchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(edt: Editable?) {
                // The query gets trimmed text, so "  abc " searches "abc", while whitespace-only
                // input counts as blank and clears everything.
                if (edt != null && edt.isNotBlank()) {
                    mViewModel.findOfficeByOfficeNameOrCode(edt.trim().toString())
                    mBinding.mRecyclerView.visibility = View.VISIBLE
                } else {
                    mAdapter.setNewInstance(null)
                    mBinding.mRecyclerView.visibility = View.GONE
                    mBinding.mBind.visibility = View.GONE
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        mViewModel.mLawyerOffices.observe(this, { offices ->
            // A reply that lands after the box was cleared is dropped.
            if (mBinding.mEditText.getContent().isBlank()) return@observe
            mAdapter.setNewInstance(offices.toMutableList())
            // The bind button stays hidden only while results are listed and there is at least
            // one; an empty result or a hidden list leaves it visible so the typed name can still
            // be bound.
            if (mBinding.mRecyclerView.visibility != View.GONE && offices.isNotEmpty()) {
                mBinding.mBind.visibility = View.GONE
            } else {
                mBinding.mBind.visibility = View.VISIBLE
            }
        })

        mViewModel.mBindLawFirm.observe(this, { userInfo ->
            showToast("操作成功！")
            // The in-memory user is updated first, then the same object is saved as JSON under
            // "user_info".
            AppManager.getInstance().mUserInfo.value = userInfo
            sharedPreference().put(this, "user_info", Gson().toJson(userInfo))
            MainActivity.intentTo(mActivity)
        })

        // The dialog text comes from the view model; confirming opens the create screen prefilled
        // with the current box text.
        mViewModel.mBindLawFirmNotIn.observe(this, {
            val dialog = TextViewDialog(this)
            dialog.init(
                content = it, left = "取消", right = "确定",
                rightColor = color(R.color.white),
                rightBackground = R.drawable.bg_shape_cd947e_radius_23dp,
                leftClick = View.OnClickListener {
                    dialog.dismiss()
                },
                rightClick = View.OnClickListener {
                    dialog.dismiss()
                    LawFirmCreateActivity.intentTo(mActivity, mBinding.mEditText.getContent())
                }
            ).show()
        })

        mViewModel.mError.observe(this, { error ->
            showToast(error)
        })
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()

        mBinding.mRecyclerView.initLinearLayoutManager().run {
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.mEditText.run {
                setText((adapter.data[position] as LawyerOffice?)?.officeName)
                setSelection(length())
            }
            KeyboardUtil.hideKeyboard(mBinding.mEditText)
            mBinding.mRecyclerView.visibility = View.GONE
            mBinding.mBind.visibility = View.VISIBLE
        }
    }

    /**
     * The !! throws if no user info is loaded; the firm is sent as the trimmed box text, not an id
     * from the picked item.
     */
    fun bindLawFirm(v: View) {
        mViewModel.lawyerBindOffice(
            AppManager.getInstance().mUserInfo.value?.id!!,
            mBinding.mEditText.getContent().trim(), mLoadingDialog
        )
    }

    /**
     * Unlike the dialog path, the create screen opens here with no name passed.
     */
    fun createLawFirm(v: View) {
        LawFirmCreateActivity.intentTo(mActivity)
    }
}
