/*
 * Drives the lawyer profile screens, the feedback screen and the settings screen through their
 * views, then checks the toasts shown, the activities started and what the server state and
 * AppManager hold afterwards. Every test first signs in with a phone number, and the tests that
 * upload pictures also call ossReady before any screen starts. Child screens are opened by clicks
 * on a parent. Where a parent waits for a result, the finished child's result code and intent are
 * passed back with receiveResult, so the parent updates as it would on a device. The private edit
 * and save helpers keep each field change and each save to a single line.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.sharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.login.ResetPassActivity
import com.pelbetro.lawyer.ui.user.AvatarActivity
import com.pelbetro.lawyer.ui.user.FeedbackActivity
import com.pelbetro.lawyer.ui.user.GoodAtFieldActivity
import com.pelbetro.lawyer.ui.user.PersonalProfileActivity
import com.pelbetro.lawyer.ui.user.SettingsActivity
import com.pelbetro.lawyer.ui.user.UserInfoActivity
import com.pelbetro.lawyer.widget.EditTextDialog
import com.pelbetro.lawyer.widget.TextViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket

/** Profile, feedback, settings. */
class ProfileJobsTest : FirmJobsBase() {

    /**
     * Clicks the field with this id, types value into the EditTextDialog it opens and confirms
     * with the right button. An empty value is confirmed too, and the check test relies on that to
     * produce its refusals.
     */
    private fun edit(a: Activity, id: Int, value: String) {
        click(a, id)
        dialog<EditTextDialog>().apply {
            findViewById<EditText>(R.id.mEtContent).setText(value)
            findViewById<View>(R.id.mBtnRight).performClick()
        }
    }

    /**
     * Clicks whatever view under the window shows 保存, and the !! fails at once on a screen without
     * that label. The settle(100) runs after every save so the caller can assert on its effects.
     */
    private fun save(a: Activity) { withText(a.window.decorView, "保存")!!.performClick(); settle(100) }

    @Test
    fun profileEditsNameYearsFieldsIntroAndAvatar() {
        // Account 13800000003 supplies the starting name, years and fields asserted below.
        // ossReady is called before the screen starts, as in every test in this class that
        // uploads.
        signIn("13800000003")
        ossReady()
        val info = start<UserInfoActivity>().get()
        assertEquals("王明理", text(info, R.id.mUserName))
        assertEquals("12", text(info, R.id.mPracticeYears))
        // Field names are joined with the full-width comma ，, in the order the screen keeps them.
        assertEquals("债权债务，金融借款，强制执行", text(info, R.id.mGoodAt))
        // Both edits change only the screen for now; nothing is sent until save(info) near the
        // end, and the server record is read only after that.
        edit(info, R.id.mUserName, "王明")
        edit(info, R.id.mPracticeYears, "15")

        click(info, R.id.ll_good_at)
        val fields = open(info, GoodAtFieldActivity::class.java)
        val tags = fields.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The field list loads after the screen starts, so clicks by position wait until all six
        // rows are present.
        await { tags.adapter!!.itemCount == 6 }
        // The two clicks toggle rows 0 and 1. The assertion below shows the result: 债权债务 is
        // replaced by 合同纠纷, and 金融借款 and 强制执行 stay.
        clickItem(tags, 0)
        clickItem(tags, 1)
        save(fields)
        // The picker finishes on save, and the info screen's field text changes with no
        // receiveResult call, unlike the intro below.
        assertTrue(fields.isFinishing)
        settle(100)
        assertEquals("合同纠纷，金融借款，强制执行", text(info, R.id.mGoodAt))

        click(info, R.id.mSimpleInfo)
        // The pending request is peeked, not taken, before open runs, because its intent is needed
        // later to route the intro result back to the info screen.
        val started = shadowOf(info).peekNextStartedActivityForResult()
        val profile = open(info, PersonalProfileActivity::class.java)
        assertEquals("从业十二年，擅长不良资产处置与强制执行。", text(profile, R.id.mProfile))
        type(view(profile, R.id.mProfile), "专注强制执行。")
        // The counter counts characters: 专注强制执行。 is seven characters, counting the full-width
        // period, out of 300.
        assertEquals("7/300字", text(profile, R.id.mTextCount))
        click(profile, R.id.mSubmit)
        assertTrue(profile.isFinishing)
        val result = shadowOf(profile)
        // The profile screen has finished, so its result code and intent are final. They are
        // handed to the info screen under the original request intent.
        shadowOf(info).receiveResult(started.intent, result.resultCode, result.resultIntent)
        assertEquals("专注强制执行。", text(info, R.id.mSimpleInfo))

        click(info, R.id.mAvatarLayout)
        val avatar = open(info, AvatarActivity::class.java)
        // The object count is taken before the pick, so exactly one new stored object, plus a
        // non-empty img1, marks the avatar upload as done.
        val before = server.state.objects.size
        pick { click(avatar, R.id.mChangeAvatar) }
        await { server.state.objects.size == before + 1 && avatar.img1.isNotEmpty() }
        settle(100)

        // Saving happens on the info screen, not the avatar screen. The asserts below show the new
        // avatar key still reached the saved record.
        save(info)
        await { info.isFinishing }
        assertEquals("您已修改成功", lastToast())
        val u = server.user("13800000003")!!
        assertEquals("王明", u["lawyerName"].asString)
        // operationTime is checked as a number, 15, and tagIds as a JSON array of three id
        // strings, one for each of the three field names shown.
        assertEquals(15, u["operationTime"].asInt)
        assertEquals("[\"2\",\"4\",\"5\"]", u["tagIds"].toString())
        assertEquals("专注强制执行。", u["simpleInfo"].asString)
        assertEquals(avatar.img1, u["avatar"].asString)
        // The saved avatar key must resolve to stored bytes, so a key that is saved but was never
        // uploaded fails here.
        assertNotNull(server.objectBytes(avatar.img1))
        settle(100)
        // AppManager's cached user is refreshed after the save. The pair compares name and years
        // in one assertion, and tagNames keeps the displayed order.
        val local = AppManager.getInstance().mUserInfo.value!!
        assertEquals("王明" to 15, local.lawyerName to local.operationTime)
        assertEquals(avatar.img1, local.avatar)
        assertEquals(listOf("合同纠纷", "金融借款", "强制执行"), local.tagNames)
    }

    @Test
    fun profileChecksNameYearsFieldsAndIntro() {
        signIn("13800000003")
        val info = start<UserInfoActivity>().get()
        // The name is checked before the years, so the years check is reached only after the name
        // is filled back in.
        edit(info, R.id.mUserName, "")
        save(info)
        assertEquals("请输入律师姓名", lastToast())
        edit(info, R.id.mUserName, "王明理")
        edit(info, R.id.mPracticeYears, "")
        save(info)
        assertEquals("请输入执业年限", lastToast())
        // Neither refused save may reach the server: no recorded call ends in lawyer/edit.
        assertFalse(server.calls.any { it.endsWith("lawyer/edit") })

        val fields = start<GoodAtFieldActivity>().get()
        val tags = fields.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { tags.adapter!!.itemCount == 6 }
        // Starting from the three preselected fields, these three clicks leave nothing selected.
        // Save is refused and the screen stays open.
        listOf(0, 3, 4).forEach { clickItem(tags, it) }
        save(fields)
        assertEquals("请至少选择一个擅长领域", lastToast())
        assertFalse(fields.isFinishing)

        // The intro screen is started with simpleInfo set to x. An intro of only spaces is refused
        // just like an empty one.
        val profile = start<PersonalProfileActivity>(Intent(app, PersonalProfileActivity::class.java).putExtra("simpleInfo", "x")).get()
        type(view(profile, R.id.mProfile), "   ")
        click(profile, R.id.mSubmit)
        assertEquals("请填写您的自我介绍", lastToast())
        assertFalse(profile.isFinishing)
    }

    @Test
    fun feedbackSendsTheTextWithUpToFourUploadedPictures() {
        // Account 13800000004 is used here. Its lawyer id, L1004, is the one expected on the
        // stored feedback.
        signIn("13800000004")
        ossReady()
        val a = start<FeedbackActivity>().get()
        val pictures = a.findViewById<RecyclerView>(R.id.mPictures)
        // Submit stays disabled for empty or blank text. 消息列表加载较慢 is eight characters, so the
        // counter shows 8/200 and submit turns on.
        assertFalse(view(a, R.id.mSubmit).isEnabled)
        type(view(a, R.id.mProcessContent), "   ")
        assertFalse(view(a, R.id.mSubmit).isEnabled)
        type(view(a, R.id.mProcessContent), "消息列表加载较慢")
        assertEquals("8/200字", text(a, R.id.mTextCount))
        assertTrue(view(a, R.id.mSubmit).isEnabled)

        val before = server.state.objects.size
        // Picking three pictures from the add tile gives four tiles: three pictures plus the add
        // tile.
        pick(3) { clickItem(pictures, 0, R.id.mIvImage) }
        assertEquals(4, pictures.adapter!!.itemCount)
        // Picking one more from tile 3, the add tile, keeps the count at four. With four pictures
        // the add tile is no longer shown.
        pick(1) { clickItem(pictures, 3, R.id.mIvImage) }
        assertEquals(4, pictures.adapter!!.itemCount)
        val shown = (pictures.adapter as BaseQuickAdapter<*, *>).data
        // A tile's fileAddress starts with image/ once its upload is done. Waiting for all four
        // means the object count below grew by exactly four.
        await { shown.count { (it as SubmitFileInfo).fileAddress!!.startsWith("image/") } == 4 }
        assertEquals(before + 4, server.state.objects.size)
        click(a, R.id.mSubmit)
        await { a.isFinishing }
        assertEquals("提交成功", lastToast())
        // single() fails on zero or several feedbacks. Each key in addressList must then resolve
        // to stored bytes.
        val fb = server.state.feedbacks.single()
        assertEquals("消息列表加载较慢", fb["content"].asString)
        assertEquals("L1004", fb["lawyerId"].asString)
        val keys = fb["addressList"].asJsonArray.map { it.asString }
        assertEquals(4, keys.size)
        keys.forEach { assertNotNull(server.objectBytes(it)) }
    }

    @Test
    fun feedbackWaitsForAPictureStillUploading() {
        signIn("13800000004")
        ossReady()
        // An OSS endpoint that takes the connection and never answers keeps the upload pending.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            app.sharedPreference().put(app, "oss_endpoint", "http://127.0.0.1:${silent.localPort}")
            // The endpoint preference is written before the screen starts, so this screen's
            // uploads go to the socket opened above.
            val a = start<FeedbackActivity>().get()
            val pictures = a.findViewById<RecyclerView>(R.id.mPictures)
            type(view(a, R.id.mProcessContent), "消息列表加载较慢")
            pick { clickItem(pictures, 0, R.id.mIvImage) }
            // Submitting while the one picture is still pending only shows a toast: the screen
            // stays open and no feedback is stored.
            click(a, R.id.mSubmit)
            settle(300)
            assertEquals("图片上传中，请稍候", lastToast())
            assertFalse(a.isFinishing)
            assertTrue(server.state.feedbacks.isEmpty())
            val shown = (pictures.adapter as BaseQuickAdapter<*, *>).data.map { (it as SubmitFileInfo).fileAddress }
            // Two tiles, the pending picture and the add tile. The add tile keeps the address add
            // and stays last.
            assertEquals(2 to "add", pictures.adapter!!.itemCount to shown.last())
        }
        // The endpoint is gone: the upload fails and its picture is dropped, so nothing is left running.
        await { lastToast() == "图片上传失败，请稍候重试" }
    }

    @Test
    fun settingsOpenPasswordChangeAndAgreementsAndLogOut() {
        // The token is captured right after sign-in so that, after logout, the test can check the
        // server no longer holds it.
        val token = signIn("13800000003").let { AppManager.getInstance().mToken }
        val a = start<SettingsActivity>().get()
        assertEquals("7.9.1", text(a, R.id.mVersionName))
        click(a, R.id.mModifyPass)
        // nextStartedActivity takes the oldest started intent off the queue, so each check reads
        // the screen started by the click just before it.
        val reset = shadowOf(a).nextStartedActivity
        assertEquals(ResetPassActivity::class.java.name, reset.component!!.className)
        // The default 0 makes a missing extra fail the check, instead of passing by chance.
        assertEquals(200, reset.getIntExtra("reset_pass_type", 0))
        click(a, R.id.mUserAgreement)
        assertEquals("https://www.lawapp.example/xieyi/zcxy.html", shadowOf(a).nextStartedActivity.getStringExtra("url"))
        click(a, R.id.mPrivacyAgreement)
        assertEquals(X5WebActivity::class.java.name, nextStarted(a))
        assertEquals("https://www.lawapp.example/xieyi/ysxy.html", shadowOf(a).nextStartedActivity.getStringExtra("url"))

        click(a, R.id.mLogout)
        dialog<TextViewDialog>().findViewById<View>(R.id.mBtnRight).performClick()
        // Logout starts LoginActivity only after its own work, so the test waits for that start
        // before checking the three places the token was kept.
        await { nextStarted(a) != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(a))
        // After logout the token is gone from the server's token map, from AppManager and from the
        // token preference.
        assertFalse(server.state.tokens.containsKey(token))
        assertTrue(AppManager.getInstance().mToken.isNullOrEmpty())
        assertTrue(app.sharedPreference().get<String>(app, "token").isNullOrEmpty())
        assertTrue(a.isFinishing)
    }

    @Test
    fun cancellingTheAccountIsRecordedLocallyAndAcknowledgedAfterwards() {
        signIn("13800000003")
        val a = start<SettingsActivity>().get()
        // The first cancel asks for confirmation. Confirming shows the accepted toast, opens
        // login, stores cancel_registration as true and clears the token.
        click(a, R.id.mCancelRegistration)
        dialog<TextViewDialog>().findViewById<View>(R.id.mBtnRight).performClick()
        assertEquals("您的申请已受理，等待人工客服审核中...", lastToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(true, app.sharedPreference().get<Boolean>(app, "cancel_registration"))
        assertTrue(app.sharedPreference().get<String>(app, "token").isNullOrEmpty())

        // A fresh settings screen finds cancel_registration set. The same toast appears straight
        // away, and no confirmation dialog shows.
        val again = start<SettingsActivity>().get()
        click(again, R.id.mCancelRegistration)
        assertEquals("您的申请已受理，等待人工客服审核中...", lastToast())
        // getShownDialogs still lists the dialog from the first screen, so only a TextViewDialog
        // that is showing now would count.
        assertFalse(ShadowDialog.getShownDialogs().filterIsInstance<TextViewDialog>().any { it.isShowing })
        // With the flag already set, clicking cancel starts no activity.
        assertEquals(null, nextStarted(again))
    }
}
