/*
 * Holds app-wide session state in one shared instance: the user profile as observable LiveData,
 * the token, and cached dictionaries and repayment data. init restores the token and profile from
 * shared preferences, and clear wipes both from memory and from storage.
 */
package com.pelbetro.lawyer.manager

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.manager.BaseAppManager
import com.google.gson.Gson
import com.pelbetro.lawyer.bean.AssistPaybackCredit
import com.pelbetro.lawyer.bean.BuyingDict
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.TopDict
import com.pelbetro.lawyer.bean.UserInfo

class AppManager private constructor(): BaseAppManager() {

    /**
     * Observers see the profile restored in init and the null set in clear.
     */
    var mUserInfo: MutableLiveData<UserInfo> = MutableLiveData()
    var mToken: String? = null
    var mBuyingDict: BuyingDict? = null
    var mTopDict: List<TopDict>? = null
    var pushId: String ? =null
    var mConsumerPhone: String? = null
    var mAssistPaybackCredit: AssistPaybackCredit? = null// 协助还款额信息
    lateinit var mDisposalSteps: List<DisposalStep>// 处置步骤数据
    var mMatchingNumber: String? = null// 匹配渠道数量

    companion object {

        @Volatile
        private var mManager: AppManager? = null

        fun getInstance(): AppManager {
            // Creates the instance on the first call; later calls return that same object.
            mManager = if (mManager == null) AppManager() else mManager
            return mManager!!
        }

    }


    override fun init(application: Application) {
        super.init(application)
        val preference = application.sharedPreference()
        // read the token directly so its value is not written to the log
        val token: String? = preference.getSharedPreferences(application)?.getString("token", null)
        // A stored-but-absent token becomes an empty string, so mToken is non-null after init
        // until clear sets it to null.
        mToken = token ?: ""

        val userInfo: String? = preference.get<String>(application, "user_info")

        // Absent or empty JSON leaves mUserInfo with no value.
        if (userInfo != null && userInfo.isNotEmpty()) {
            mUserInfo.value = Gson().fromJson(userInfo, UserInfo::class.java)
        }
    }

    fun clear() {
        mToken = null
        // LiveData.setValue must run on the main thread, so clear must be called from it.
        mUserInfo.value = null
        val preference = mApplicationContext.sharedPreference()
        preference.remove(mApplicationContext, "user_info")
        preference.remove(mApplicationContext, "token")
    }
}
