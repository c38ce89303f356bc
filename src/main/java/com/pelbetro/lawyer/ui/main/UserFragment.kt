/*
 * Shows the user's profile screen, driven by the shared user-info LiveData in AppManager. init
 * observes that data and sets each entry's visibility and labels from accountStatus. initListener
 * sends taps to other activities, reading the status again at click time. getCustomContentView
 * must run before either, since both use mBinding.
 */
package com.pelbetro.lawyer.ui.main

import android.graphics.BitmapFactory
import android.view.View
import com.alnonor.frame.core.base.fragment.BaseFragment
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.FragmentUserInfoBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.InviteCodeActivity
import com.pelbetro.lawyer.ui.approve.ApproveAssistActivity
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.MyDebtTransferActivity
import com.pelbetro.lawyer.ui.casecenter.MyPurchaseActivity
import com.pelbetro.lawyer.ui.casesource.LawyerListActivity
import com.pelbetro.lawyer.ui.user.FeedbackActivity
import com.pelbetro.lawyer.ui.user.OfficeInfoActivity
import com.pelbetro.lawyer.ui.user.OfficeInfoEditActivity
import com.pelbetro.lawyer.ui.user.SettingsActivity
import com.pelbetro.lawyer.ui.user.UserInfoActivity

class UserFragment : BaseFragment() {

    /**
     * Set only in getCustomContentView, so initListener and init throw if called before the view
     * is created.
     */
    private lateinit var mBinding: FragmentUserInfoBinding

    override fun getCustomContentView(): View =
        FragmentUserInfoBinding.inflate(layoutInflater).also {
            mBinding = it
        }.root

    override fun initListener() {
        // Account statuses -1, 0 and 1 mean real-name authentication is not complete
        mBinding.mBindLawFirm.setOnClickListener {
            // The status is read fresh on each tap, not cached. When the user info or its status
            // is null, contains returns false and the tap goes to JoinLawFirmActivity.
            if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)) {
                LawyerAuthActivity.intentTo(mActivity)
            } else {
                JoinLawFirmActivity.intentTo(mActivity)
            }
        }

        mBinding.mApprove.setOnClickListener {
            ApproveAssistActivity.intentTo(mActivity)
        }

        mBinding.mSettings.setOnClickListener {
            SettingsActivity.intentTo(mActivity)
        }

        mBinding.mFeedback.setOnClickListener {
            FeedbackActivity.intentTo(mActivity)
        }

        // Avatar, name and office name share one handler. Status 2 opens the firm-joining screen
        // and any status of 3 or above opens the profile, so status 3 leads to UserInfoActivity.
        arrayOf<View>(mBinding.mAvatar, mBinding.mLawyerName, mBinding.mOfficeName).forEach {
            it.setOnClickListener { _ ->
                if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)) {
                    LawyerAuthActivity.intentTo(mActivity)
                } else if (AppManager.getInstance().mUserInfo.value?.accountStatus == 2) {
                    JoinLawFirmActivity.intentTo(mActivity)
                } else {
                    UserInfoActivity.intentTo(mActivity)
                }
            }
        }

        mBinding.mJoinOffice.setOnClickListener {
            JoinLawFirmActivity.intentTo(mActivity)
        }

        mBinding.mColleague.setOnClickListener {
            LawyerListActivity.intentTo(mActivity)
        }

        mBinding.mInvite.setOnClickListener {
            InviteCodeActivity.intentTo(mActivity)
        }

        mBinding.mOfficeInfo.setOnClickListener {
            // Picks the editable or read-only office screen only by whether topCode has length 7.
            // A null topCode gives a null length, which is not 7, so the read-only screen opens.
            if (AppManager.getInstance().mUserInfo.value?.topCode?.length == 7) {
                OfficeInfoEditActivity.intentTo(mActivity)
            } else {
                OfficeInfoActivity.intentTo(mActivity)
            }
        }

        mBinding.mTransfer.setOnClickListener {
            MyDebtTransferActivity.intentTo(mActivity)
        }

        mBinding.mPurchase.setOnClickListener {
            MyPurchaseActivity.intentTo(mActivity)
        }
    }

    override fun init() {
        // The observer is tied to this fragment's lifecycle and runs again on every new user info,
        // so all visibility and text are rebuilt each time.
        AppManager.getInstance().mUserInfo.observe(this) {
            mBinding.mAvatar.init(it.avatar, it.lawyerName
                , null, 16f, 0f, false, BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default))
            // Entries unlock by status: below 2 shows the bind entry, 2 adds transfer and
            // purchase, and 3 adds colleague, invite and office info. For status 2, bind,
            // colleague, invite and office info are hidden, while transfer, purchase and the join
            // entry show.
            mBinding.mBindLawFirm.visibility = if (it.accountStatus < 2) View.VISIBLE else View.GONE
            mBinding.mColleague.visibility = if (it.accountStatus < 3) View.GONE else View.VISIBLE
            mBinding.mInvite.visibility = if (it.accountStatus < 3) View.GONE else View.VISIBLE
            mBinding.mOfficeInfo.visibility = if (it.accountStatus < 3) View.GONE else View.VISIBLE
            mBinding.mTransfer.visibility = if (it.accountStatus < 2) View.GONE else View.VISIBLE
            mBinding.mPurchase.visibility = if (it.accountStatus < 2) View.GONE else View.VISIBLE

            mBinding.mJoinOffice.visibility = if (it.accountStatus == 2) View.VISIBLE else View.GONE
            // Clears the office name whenever the join entry shows; the status-2 branch below then
            // fills it with placeholder text.
            if (mBinding.mJoinOffice.visibility == View.VISIBLE) {
                mBinding.mOfficeName.text = ""
            }

            // Unauthenticated users get placeholder text instead of a name. Status 2 shows the
            // real name with placeholder office text, and higher statuses show both real values.
            if (arrayOf(-1, 0, 1).contains(it.accountStatus)) {
                mBinding.mLawyerName.text = "未实名认证"
                mBinding.mOfficeName.text = ""
            } else if (it.accountStatus == 2) {
                mBinding.mLawyerName.text = it.lawyerName
                mBinding.mOfficeName.text = "未加入律所"
            } else {
                mBinding.mLawyerName.text = it.lawyerName
                mBinding.mOfficeName.text = it.officeName
            }
        }
    }
}
