/*
 * Shows the signed-in user's invite code with their avatar, name and office, and lets them copy
 * the code to the clipboard. getContentView sets mBinding, and init then reads the user info once
 * and fills the views. init also stores the code in inviteCode and sets mClipboardManager, both of
 * which copy depends on, so copy must not run before init.
 */
package com.pelbetro.lawyer.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityInviteCodeBinding
import com.pelbetro.lawyer.manager.AppManager

/**
 * @describe 邀请码
 */
class InviteCodeActivity : BaseStatusActivity() {
    private lateinit var mClipboardManager: ClipboardManager

    /**
     * Stays null when there was no user info at init.
     */
    private var inviteCode: String? = null

    private lateinit var mBinding: ActivityInviteCodeBinding
    override fun getContentView(): View {
        mBinding = ActivityInviteCodeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的律所代码"
        mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // This reads the current value once and does not observe it, so later changes to the user
        // info do not refresh this screen.
        val userInfo = AppManager.getInstance().mUserInfo.value
        userInfo?.let {
            mBinding.mAvatar.init(it.avatar, it.lawyerName, null, 16f)
            // A null name or office shows as empty text, which leaves only the fixed prefix in the
            // office line.
            mBinding.mName.text = it.lawyerName ?: ""
            mBinding.mCompany.text = "邀请你加入${it.officeName ?: ""}"
            mBinding.mInviteCode.text = "律所代码：${it.invitationCode}"
            this.inviteCode = it.invitationCode
        }
        ImmersionBar.with(this)
                .navigationBarAlpha(1f)
                .init()
    }

    override fun initListener() {

    }

    fun copy(view: View) {
        // The clip is labelled "inviteCode" and holds whatever inviteCode was set to in init.
        mClipboardManager.setPrimaryClip(ClipData.newPlainText("inviteCode", inviteCode))
        showToast("律所代码复制成功")
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, InviteCodeActivity::class.java))
        }
    }
}
