/*
 * Holds the Application and its application context for shared use; init must run before either
 * lateinit field is read, or reading it throws UninitializedPropertyAccessException.
 */
package com.alnonor.frame.manager

import android.app.Application
import android.content.Context
import com.alnonor.frame.util.LogUtil

/**
 * Application管理类
 */
open class BaseAppManager {

    /**
     * ApplicationContext
     */
    lateinit var mApplicationContext: Context
    lateinit var mApplication: Application

    open fun init(application: Application) {
        LogUtil.log(TAG, "init: " + application.packageName)
        this.mApplication = application
        this.mApplicationContext = application.applicationContext
    }

    companion object {

        private const val TAG = "AppManager"

        /**
         * Gives callers outside the class the private log tag used by init.
         */
        fun getTAG(): String {
            return TAG
        }
    }
}
