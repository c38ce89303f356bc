/*
 * Shows a screen offering two ways to join a law firm: one handler opens the firm search screen,
 * the other opens the invite-code binding screen. Neither handler does any work itself, and setup
 * only makes the status bar transparent with dark icons.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.databinding.ActivityJoinLawFirmBinding
import com.pelbetro.lawyer.ui.user.BindLawFirmActivity

class JoinLawFirmActivity : BaseDayModeActivity() {

    private lateinit var mBinding: ActivityJoinLawFirmBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, JoinLawFirmActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        // The binding is created here and kept in mBinding, so it exists before anything reads the
        // views.
        mBinding = ActivityJoinLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()
    }

    fun lawFirmName(v: View) {
        LawFirmSearchActivity.intentTo(mActivity)
    }

    fun inviteCode(v: View) {
        BindLawFirmActivity.intentTo(mActivity)
    }
}
