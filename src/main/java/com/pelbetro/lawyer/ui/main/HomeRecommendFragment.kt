/*
 * Home section with two entry points, my tasks and law firm cases, both gated on the logged-in
 * user's accountStatus from AppManager. Status -1, 0 or 1 routes to lawyer authentication, 2
 * routes to joining a law firm, and any other value opens the requested screen.
 */
package com.pelbetro.lawyer.ui.main

import android.view.View
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.databinding.FragmentHomeRecommendBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casesource.CaseSourceActivity
import com.pelbetro.lawyer.ui.task.MyTasksActivity

class HomeRecommendFragment : BaseFragment() {

    private lateinit var mBinding: FragmentHomeRecommendBinding

    override fun initListener() {

        // The status is read on each click, not cached, so a status change applies to the next
        // tap. A null user info or status matches neither check and falls through to
        // MyTasksActivity.
        mBinding.mMyTask.setOnClickListener {

            //如果没有认证
            if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)) {

                LawyerAuthActivity.intentTo(mActivity)
            }
            //如果已认证但未加入律所
            else if (AppManager.getInstance().mUserInfo.value?.accountStatus == 2) {

                JoinLawFirmActivity.intentTo(mActivity)
            }
            else{

                MyTasksActivity.intentTo(mActivity)
            }
        }

        // Same routing as the task button; for example, status 3 opens CaseSourceActivity.
        mBinding.mLawFirmCase.setOnClickListener {

            //如果没有认证
            if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)) {

                LawyerAuthActivity.intentTo(mActivity)
            }
            //如果已认证但未加入律所
            else if (AppManager.getInstance().mUserInfo.value?.accountStatus == 2) {

                JoinLawFirmActivity.intentTo(mActivity)
            }
            else {

                CaseSourceActivity.intentTo(mActivity)
            }
        }
    }

    override fun init() {

    }

    override fun getCustomContentView(): View {

        val mRootView = FragmentHomeRecommendBinding.inflate(layoutInflater).let {

            mBinding = it

            it.root
        }

        return mRootView
    }

}
