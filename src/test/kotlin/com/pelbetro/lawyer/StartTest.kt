/*
 * Covers cold start through SplashActivity in two states. In the first, no agreement is stored:
 * the privacy dialog shows, each link in its text is followed into X5WebActivity, and confirming
 * saves consent, sets the push id and leads to login. In the second, agreement is preset and an
 * account is logged in: the splash routes to MainActivity, whose bottom tabs are then switched one
 * by one.
 */
package com.pelbetro.lawyer

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import com.alnonor.frame.extend.sharedPreference
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.flyco.tablayout.CommonTabLayout
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenChecksVersionAndOpensLogin() {
        val splash = start<SplashActivity>().get()
        // single() requires exactly one PrivacyDialog among the shown dialogs, so a second one
        // would fail the test.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<PrivacyDialog>().single()
        assertTrue(dialog.isShowing)
        // The two links in the text open the agreement pages.
        val content = dialog.findViewById<TextView>(R.id.mContent)
        val text = content.text as Spanned
        // Each ClickableSpan is clicked in turn, and the intent it starts is built into a real
        // X5WebActivity. The list then pairs, in span order, the linked text with the page title
        // and the URL the page loaded.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(content)
            val page = start<X5WebActivity>(shadowOf(splash).nextStartedActivity).get()
            val url = page.findViewById<com.tencent.smtt.sdk.WebView>(R.id.mWvDisplay).url
            "${text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))} ${page.findViewById<TextView>(R.id.mTitle).text} $url"
        }
        assertEquals(listOf("《用户协议》 用户协议 https://www.legal-service.example/xieyi/zcxy.html",
            "《隐私政策》 隐私政策 https://www.legal-service.example/xieyi/ysxy.html"), links)
        // pushId is cleared first. The equality below can only pass if confirming the dialog set
        // it from the push service's deviceId.
        AppManager.getInstance().pushId = null
        dialog.findViewById<TextView>(R.id.mConfirm).performClick()
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, AppManager.getInstance().pushId)

        // Routing happens after consent, so the test waits for a started activity. It then checks
        // that the agreement flag was saved as a boolean and that a version/examine request was
        // made.
        await { nextStarted(splash) != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(splash))
        assertTrue(app.sharedPreference().getSharedPreferences(app).getBoolean("agreement", false))
        assertTrue(server.calls.any { it.endsWith("version/examine") })
    }

    @Test
    fun storedTokenOpensMainWhoseTabsSwitch() {
        // agreement is preset so the splash skips the privacy dialog. loginAs provides the stored
        // account that sends the splash to MainActivity.
        app.sharedPreference().put(app, "agreement", true)
        loginAs("13800000003")
        val splash = start<SplashActivity>().get()
        await { nextStarted(splash) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(splash))

        val main = start<MainActivity>().get()
        settle()
        val tabs = main.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        // shown is a lambda, so each call reads the fragment list again after a tab switch. first
        // throws if no fragment is visible.
        val shown = { main.supportFragmentManager.fragments.first { it.isVisible } }
        assertTrue(shown() is HomeFragment)
        // The tab views are the children of the layout's first child, so child i is the i-th tab.
        val tab = { i: Int -> (tabs.getChildAt(0) as ViewGroup).getChildAt(i) }
        tab(1).performClick()
        settle(200)
        assertTrue(shown() is CaseCenterFragment)
        tab(2).performClick()
        settle(200)
        assertTrue(shown() is UserFragment)
    }
}
