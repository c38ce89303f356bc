package com.alnonor.frame.util

import android.content.Context
import android.widget.Toast

/**
 * Toast 提示
 */
object ToastUtil {

    /**
     * Shown through the application context, so the toast does not hold the caller. A null or
     * empty message shows nothing, so an empty error text (as BaseViewModel gives for a 401)
     * stays silent.
     */
    fun showToast(context: Context, msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg.isNullOrEmpty()) {
            return
        }
        Toast.makeText(context.applicationContext, msg, duration).show()
    }
}
