package com.pelbetro.lawyer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.stubserver.StubServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the job tests: the stand-in backend runs once per Robolectric sandbox (HttpManager keeps
 * its Retrofit, and so the base URL, for the sandbox's life) and is re-seeded before every test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy {
            StubServer().start().also { System.setProperty("lawyer.base_url", it.url) }
        }
    }

    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun resetBackend() {
        server.reset()
        AppManager.getInstance().mToken = ""
        AppManager.getInstance().mUserInfo = androidx.lifecycle.MutableLiveData()
    }

    /** Logs a seeded lawyer in the way LoginActivity does: token and user in prefs and AppManager. */
    fun loginAs(phone: String): UserInfo {
        val token = server.tokenFor(phone)
        val user = Gson().fromJson(server.user(phone).toString(), UserInfo::class.java)
        app.sharedPreference().put(app, "token", token)
        app.sharedPreference().put(app, "user_info", Gson().toJson(user))
        AppManager.getInstance().mToken = token
        AppManager.getInstance().mUserInfo.value = user
        return user
    }

    /** Runs the main looper (advancing its clock) while the backend answers, until [done] holds. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; backend calls: ${server.calls}" }
            Thread.sleep(20)
        }
    }

    /** Idles for a while so that pending calls finish and their results land. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Activity> start(intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent).setup()

    /** The activity the given one started last, as a class name. */
    fun nextStarted(activity: Activity): String? = shadowOf(activity).peekNextStartedActivity()?.component?.className

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun type(view: View, text: String) { (view as TextView).text = text }

    /** Whether the view is laid out whole inside its window, not cut off or pushed out of it. */
    fun onScreen(view: View): Boolean = android.graphics.Rect().let {
        view.isShown && view.height > 0 && view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width
    }
}
