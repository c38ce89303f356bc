package com.pelbetro.lawyer

import android.view.ViewGroup
import android.widget.TextView
import com.alnonor.frame.extend.sharedPreference
import com.flyco.tablayout.CommonTabLayout
import com.pelbetro.lawyer.ui.SplashActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.CaseCenterFragment
import com.pelbetro.lawyer.ui.main.HomeFragment
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.UserFragment
import com.pelbetro.lawyer.widget.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenChecksVersionAndOpensLogin() {
        val splash = start<SplashActivity>().get()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<PrivacyDialog>().single()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.mConfirm).performClick()

        await { nextStarted(splash) != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(splash))
        assertTrue(app.sharedPreference().getSharedPreferences(app).getBoolean("agreement", false))
        assertTrue(server.calls.any { it.endsWith("version/examine") })
    }

    @Test
    fun storedTokenOpensMainWhoseTabsSwitch() {
        app.sharedPreference().put(app, "agreement", true)
        loginAs("13800000003")
        val splash = start<SplashActivity>().get()
        await { nextStarted(splash) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(splash))

        val main = start<MainActivity>().get()
        settle()
        val tabs = main.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        val shown = { main.supportFragmentManager.fragments.first { it.isVisible } }
        assertTrue(shown() is HomeFragment)
        val tab = { i: Int -> (tabs.getChildAt(0) as ViewGroup).getChildAt(i) }
        tab(1).performClick()
        settle(200)
        assertTrue(shown() is CaseCenterFragment)
        tab(2).performClick()
        settle(200)
        assertTrue(shown() is UserFragment)
    }
}
