/*
 * Application startup that initializes third-party SDKs and gates some of them on a stored user
 * agreement. Analytics pre-init, page collection mode and push factory init run on every start.
 * Only when the "agreement" preference is stored as true does it start X5, register cloud push and
 * fully initialize analytics; otherwise it only sets the QbSdk user ID. Crash reporting and WeChat
 * registration run in both cases. Push registration creates the notification channel, registers
 * asynchronously, and on success saves the device ID in AppManager and registers the vendor push
 * channels.
 */
package com.pelbetro.lawyer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.os.bundleOf
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.alnonor.frame.core.base.application.BaseApplication
import com.alnonor.frame.data.SharedPreference
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.util.LogUtil
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.receiver.MyMessageIntentService
import com.pelbetro.lawyer.utils.X5Helper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 应用初始化的时候调用
 *
 */
class MyApp : BaseApplication() {

    /**
     * Assigned in regToWx before the refresh receiver is registered, so the receiver always sees
     * an initialized value.
     */
    private lateinit var wxApi: IWXAPI

    override fun onCreate() {
        super.onCreate()
        // Runs first so AppManager is ready when the push success callback later writes pushId
        // into it.
        AppManager.getInstance().init(this)
        UMConfigure.setLogEnabled(false)// 关闭友盟日志
        //友盟预初始化，无需同意隐私协议
        //参数1:上下文，不能为空。 参数2:友盟 AppKey 参数3:渠道名称
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY", "");
        //设置 activity的生命周期统计[mode设置:统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //初始化推送
        PushServiceFactory.init(this);

        val share = this.sharedPreference()
        // 取出用户是否已同意协议，未保存时为 null
        val agreementKey = "agreement"
        // Three states: null when preferences are unavailable or the key was never saved,
        // otherwise the stored boolean; both false and null take the else branch.
        var agreement: Boolean? = null
        if (agreementKey.isNotBlank()) {
            val preferences = share.getSharedPreferences(this)
            if (preferences == null || !preferences.contains(agreementKey)) {
                LogUtil.log(SharedPreference.TAG, "get: key:" + agreementKey + " value:null")
            } else {
                // The false default is never used here because contains() was checked first.
                agreement = preferences.getBoolean(agreementKey, false)
                LogUtil.log(SharedPreference.TAG, "get: key:$agreementKey value:$agreement")
            }
        }
        // Only an explicit stored true enables X5, push registration and full analytics init.
        if (agreement == true) {
            X5Helper.getInstance().initX5()
            //推送初始化
            initCloudChannel(this)
            if ("online" == "online") {
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        } else {
            //x5浏览器防崩测试
            //预初始化QBSDK
            QbSdk.setUserID(this, bundleOf("model" to Build.MODEL, "serial" to ""))
        }


        //腾讯bugly在应用启动时初始化
        // 第三个参数：设置 true 或 false 来确定开启或关闭调试模式
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            false
        )

        /**
         * 注册微信使用
         */
        regToWx()
    }

    /**
     * Creates the notification channel before registering, so the channel exists on API 26+ before
     * pushes arrive.
     */
    fun initCloudChannel(context: Context) {
        createNotificationChannel()

        val pushService = PushServiceFactory.getCloudPushService()
        pushService.setLogLevel(2)

        pushService.register(context, object : CommonCallback {
            override fun onSuccess(response: String) {
                // deviceId is read when the success callback fires, so pushId stays unset until
                // registration completes.
                AppManager.getInstance().pushId = pushService.deviceId
                Log.e(BaseApplication.TAG, "onSuccess: deviceId---> " + AppManager.getInstance().pushId)

                // Vendor channels register only after cloud push registration succeeds; on failure
                // none of them are registered.
                HuaWeiRegister.register(this@MyApp) //初始化华为推送
                MiPushRegister.register(
                    this@MyApp,
                    "YOUR_MIPUSH_APP_ID",
                    "YOUR_MIPUSH_APP_KEY"
                ) //初始化小米推送
                VivoRegister.register(this@MyApp) //初始化VIVO推送

                /**
                 * 初始化OPPO推送
                 */
                OppoRegister.register(
                    this@MyApp,
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET"
                )
            }

            // Failure is only logged; pushId keeps whatever value it had before.
            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.e(BaseApplication.TAG, "onFailed: -----> errorCode: $errorCode, errorMessage: $errorMessage")
            }
        })
        //云消息监听
        pushService.setPushIntentService(MyMessageIntentService::class.java)
    }

    /**
     * Does nothing below API 26, where notification channels do not exist.
     */
    private fun createNotificationChannel() {

        /**
         * 适配Android 8，在Android8以前不用创建NotificationChannel
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            // Notifications must use this same id string to be delivered on this channel.
            val id = "100100"
            val name = "notification channel"
            val description = "notification description"
            // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as
            // heads-up.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.description = description
            // 配置通知渠道的属性
            mChannel.enableLights(true)
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // Values alternate off and on in milliseconds, starting with a wait: wait 100, vibrate
            // 200, wait 300, vibrate 400, and so on through the nine entries.
            mChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            // 最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel)

        }
    }

    /**
     * 注册微信使用
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        //将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        //动态监听微信启动广播进行注册到微信
        registerReceiver(object : BroadcastReceiver() {
            // Registration is repeated on every ACTION_REFRESH_WXAPP broadcast; the receiver is
            // registered on the Application and is never unregistered here.
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }
}
