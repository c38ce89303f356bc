/*
 * Registers a BroadcastReceiver on an activity, using one IntentFilter built from all the given
 * actions, and unregisters it. A null activity makes both calls do nothing.
 */
package com.alnonor.frame.util

import android.content.BroadcastReceiver
import android.content.IntentFilter

import androidx.appcompat.app.AppCompatActivity

object BroadcastReceiverUtil {
    
    fun register(activity: AppCompatActivity?, broadcastReceiver: BroadcastReceiver, vararg actions: String) {
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }
        // With no actions the filter is empty, so the receiver is registered but matches no
        // broadcast.
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    fun unregister(activity: AppCompatActivity?, broadcastReceiver: BroadcastReceiver) {
        activity?.unregisterReceiver(broadcastReceiver)
    }
}
