package com.pelbetro.lawyer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelectorActivity
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.manager.AppManager
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.lawyer.widget.IGetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the firm / profile / settings job tests (no tests here). */
abstract class FirmJobsBase : AppTest() {

    fun view(a: Activity, id: Int): View = a.findViewById(id)
    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()
    fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); settle(100) }

    /** The last shown dialog of type [D] that still shows. */
    inline fun <reified D : Dialog> dialog(): D = ShadowDialog.getShownDialogs().filterIsInstance<D>().last { it.isShowing }

    /** Builds the activity [from] started last, with its intent. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps row [pos] of a list, laying it out first so the row exists. */
    fun clickItem(rv: RecyclerView, pos: Int, child: Int? = null) {
        settle(50)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == null) row else row.findViewById(child)).performClick()
        settle(50)
    }

    /** The view under [root] showing exactly [text] (for views the layout gives no id). */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The form field of [layout] submitted under [key]. */
    fun field(layout: ViewGroup, key: String): View = (0 until layout.childCount).map { layout.getChildAt(it) }
        .first { it is IGetData && runCatching { it.key }.getOrNull() == key }

    /** loginAs, with the user as the backend's getLawyerInfo shows it (tag names, token). */
    fun signIn(phone: String): UserInfo {
        loginAs(phone)
        val token = AppManager.getInstance().mToken
        val shown = synchronized(server.state) { server.state.userInfo(server.state.userByPhone(phone)!!, token) }
        return Gson().fromJson(shown.toString(), UserInfo::class.java).also {
            AppManager.getInstance().mUserInfo.value = it
            app.sharedPreference().put(app, "user_info", Gson().toJson(it))
        }
    }

    /** The OSS settings SplashActivity would store from sys/getOssKey. */
    fun ossReady() {
        val s = server.state
        mapOf("oss_bucket_name" to s.bucket, "oss_endpoint" to server.url.trimEnd('/'), "oss_secret" to s.secret,
            "oss_access_key" to s.accessKey).forEach { (k, v) -> app.sharedPreference().put(app, k, v) }
    }

    /** Runs [open] (which must start the picture picker) and picks [count] new image files. */
    fun pick(count: Int = 1, open: () -> Unit): List<File> {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        PictureSelectionConfig.listener = null
        open()
        assertNotNull("no picker opened", PictureSelectionConfig.listener)
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val files = (1..count).map { File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3, it.toByte())) } }
        PictureSelectionConfig.listener.onResult(files.map { f ->
            LocalMedia().apply { path = f.path; realPath = f.path; androidQToPath = f.path; mimeType = "image/png" }
        })
        return files
    }
}
