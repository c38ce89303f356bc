package com.pelbetro.lawyer

import android.app.Activity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part, and no more: start the stand-in backend (AppTest points the app at it), launch the
 * manifest's LAUNCHER activity and run the main looper, printing each screen the app moves to.
 * Run it with `mvn -B test -Dtest=LaunchExample`; its name keeps it out of the default test run.
 */
class LaunchExample : AppTest() {
    @Test
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        var screen: Activity = Robolectric.buildActivity(launcher, intent).setup().get()
        println("started ${screen.javaClass.simpleName} against ${server.url}")
        repeat(3) {
            settle(1500)
            val next = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            println("moved on to ${screen.javaClass.simpleName}")
        }
    }
}
