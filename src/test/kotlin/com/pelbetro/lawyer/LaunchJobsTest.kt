/*
 * Robolectric tests of SplashActivity's launch path after the StartTest cases, all run against the
 * stub backend in `server`. Three cases are covered: an optional upgrade dialog whose close button
 * moves on to LoginActivity; a forced upgrade with no close button that downloads the APK through
 * FileDownloader and then starts an install intent; and declining the privacy dialog. Each test
 * sets up backend or preference state before starting SplashActivity. It then waits on the dialogs
 * Robolectric has recorded or on the activities splash has started. In the forced test, the
 * download service has to be bound in-process before splash starts, and it is unbound in `finally`
 * so later tests do not inherit it.
 */
package com.pelbetro.lawyer

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alnonor.frame.extend.sharedPreference
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.pelbetro.lawyer.ui.SplashActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.widget.PrivacyDialog
import com.pelbetro.lawyer.widget.UpgradeDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.Permission

/** Launch beyond StartTest: the upgrade dialog (close, forced, download) and declining consent. */
class LaunchJobsTest : AppTest() {

    /** Makes the backend publish 7.10.0 (the app is 7.9.1); consent was given before. */
    private fun offerNewVersion(force: Int) {
        // Edits the version entry stored under key "1" in place. The `force` argument (0 or 1)
        // decides whether the close button shows and whether the test continues to login or
        // downloads the APK.
        server.state.versions.getAsJsonObject("1").apply {
            addProperty("version", "7.10.0"); addProperty("updateInfo", "修复已知问题"); addProperty("forceUpdate", force)
        }
        // With agreement already stored, splash skips PrivacyDialog and goes to the version check.
        // The consent test does not call this helper, which is why it sees PrivacyDialog instead.
        app.sharedPreference().put(app, "agreement", true)
    }

    /**
     * Returns null until an UpgradeDialog has been shown, so `await { upgradeDialog() != null }`
     * can poll on it.
     */
    private fun upgradeDialog() = ShadowDialog.getShownDialogs().filterIsInstance<UpgradeDialog>().firstOrNull()

    private fun UpgradeDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun newerVersionShowsUpgradeDialogWhoseCloseGoesOnToLogin() {
        offerNewVersion(force = 0)
        val splash = start<SplashActivity>().get()
        await { upgradeDialog() != null }
        val dialog = upgradeDialog()!!
        // The version is shown wrapped in full-width parentheses, so the comparison includes them.
        assertEquals("（7.10.0）", dialog.text(R.id.mVersion))
        assertEquals("修复已知问题", dialog.text(R.id.mContent))
        // While the dialog is up, splash has not navigated anywhere.
        assertNull(nextStarted(splash))

        // Closing an optional upgrade dismisses the dialog and resumes the normal route, which
        // here is login.
        dialog.findViewById<View>(R.id.mClose).performClick()
        await { nextStarted(splash) != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(splash))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpgradeHasNoCloseAndDownloadsTheApkFromTheBackendThenInstalls() {
        offerNewVersion(force = 1)
        // FileDownloader's service runs in its own process on a device; here it is bound in-process
        // (notes: sdk-under-robolectric.md section 7).
        val cls = FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, cls)
        // Builds the service with Robolectric, which calls onCreate, so that onBind can hand out
        // its binder below.
        val service = Robolectric.buildService(cls, intent).create().get()
        // Makes bindService with this intent connect to the in-process binder instead of a
        // separate process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), service.onBind(intent))
        // Routes FileDownloader's message snapshots through a gate in this process, since the
        // service now shares it.
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        // Deleted first, so readBytes below can only see bytes written by this run's download.
        val apk = File(app.filesDir, "app-release.apk").also { it.delete() }
        try {
            val splash = start<SplashActivity>().get()
            await { upgradeDialog() != null }
            val dialog = upgradeDialog()!!
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.mClose).visibility)

            dialog.findViewById<View>(R.id.mUpgrade).performClick()
            // Uses a 20-second limit because the download runs for real against the stub.
            // peekNextStartedActivity does not consume the intent, so the next line can still read
            // the same one.
            await(20_000) { shadowOf(splash).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val install = shadowOf(splash).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.data.toString().endsWith("/app-release.apk"))
            assertEquals("100%", dialog.text(R.id.mProgress))
            // The saved file must match the stub's object byte for byte, not just exist.
            assertArrayEquals(server.objectBytes("seed/app-release.apk"), apk.readBytes())
            assertTrue(server.calls.any { it.startsWith("GET /lawyer-stub/seed/app-release.apk") })
            // A forced upgrade never goes on to login or main.
            assertNull(nextStarted(splash))
        } finally {
            // Runs even when an assertion fails, so the bound service does not leak into later
            // tests.
            FileDownloader.getImpl().unBindService()
        }
    }

    /**
     * Declining ends the process (exitProcess(0)), which would end the test JVM: a security manager
     * refuses the exit for the length of the click, so the test sees the request and the finish.
     */
    @Test
    fun decliningConsentFinishesAndAsksToEndTheProcessWithoutStoringAgreement() {
        val splash = start<SplashActivity>().get()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<PrivacyDialog>().single()
        var exitStatus: Int? = null
        // Saved so the JVM's original manager is restored in `finally`, whatever the click does.
        val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission check, including the later setSecurityManager call
            // that restores `previous`. Only exit is blocked.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                // Throwing aborts exitProcess. The exception then escapes performClick and is
                // swallowed by the empty catch below.
                throw SecurityException("exit refused in test")
            }
        })
        try {
            dialog.findViewById<View>(R.id.mCancel).performClick()
        } catch (_: SecurityException) {
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
        assertEquals(0, exitStatus)
        // The activity was already finishing before it asked to exit.
        assertTrue(splash.isFinishing)
        assertFalse(app.sharedPreference().getSharedPreferences(app).getBoolean("agreement", false))
        // Declining never reaches the version check request.
        assertFalse(server.calls.any { it.endsWith("version/examine") })
    }
}
