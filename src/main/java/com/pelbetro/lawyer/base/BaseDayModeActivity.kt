/*
 * Forces the light theme for a single activity by setting its local night mode before AppCompat
 * builds it.
 */
package com.pelbetro.lawyer.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate

abstract class BaseDayModeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.onCreate(savedInstanceState)
    }
}
