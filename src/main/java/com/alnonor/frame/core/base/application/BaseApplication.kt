/*
 * Open Application subclass for apps to extend; it adds only a TAG constant.
 */
package com.alnonor.frame.core.base.application

import android.app.Application

/**
 * Application 基类
 */
open class BaseApplication : Application() {

    companion object {
        const val TAG = "BaseApplication"
    }
}
