/*
 * Drives the login, registration and password-reset screens under Robolectric and checks the
 * result in four places: the backend's records (server.state tokens, users and smsCodes), the
 * saved preferences, AppManager and the next screen started. The helpers work on an Activity.
 * typeIn writes into a plain field or into the inner edit box of a PasswordEditText, toastOf
 * clicks and reads the toast that the click showed, and getCode requests an SMS code and returns
 * the one the backend stored. Form checks that run locally are asserted right after the click.
 * Backend answers are asserted only after await, because they arrive through the main looper. Each
 * test starts with the backend re-seeded and an empty token, which the @Before of AppTest sets up.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alnonor.frame.extend.sharedPreference
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.login.RegisterActivity
import com.pelbetro.lawyer.ui.login.ResetPassActivity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.user.SettingsActivity
import com.pelbetro.lawyer.widget.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in (password, SMS code), register, reset and change the password. */
class AccountJobsTest : AppTest() {

    /**
     * Toast that both LoginActivity and RegisterActivity show when the agreement checkbox is not
     * ticked, whatever else the form holds.
     */
    private val agreementToast = "请先阅读并同意《用户协议》和《隐私协议》"

    /**
     * performClick runs the listener at once, so a toast from a local check already exists when
     * this returns.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Reads the displayed text, for example the label of the login button, which changes between
     * code mode and password mode.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Types into an EditText, or into the edit field of a PasswordEditText. */
    private fun Activity.typeIn(id: Int, text: String) {
        // PasswordEditText is a wrapper, so its text lives in the child R.id.mEditText, and type()
        // casts its view to TextView.
        val view = findViewById<View>(id)
        // Any other view is handed to type() as it is, so the id must belong to a TextView or an
        // EditText.
        type(if (view is PasswordEditText) view.findViewById(R.id.mEditText) else view, text)
    }

    /** Clicks and returns the toast the click showed at once (a local check). */
    private fun Activity.toastOf(id: Int): String? { click(id); return lastToast() }

    /** Taps "get code" and waits for the backend's code of [type] for [phone]. */
    private fun Activity.getCode(id: Int, phone: String, type: Int): String {
        // The phone must be filled in first, because each screen checks it before any request is
        // sent.
        typeIn(R.id.mPhone, phone)
        // This only works if the phone passes the local checks; otherwise await below times out.
        click(id)
        // The backend stores codes under "phone#type". Waiting for the success toast as well makes
        // sure the app has handled the reply, not just that the request arrived.
        await { server.state.smsCodes.containsKey("$phone#$type") && lastToast() == "验证码已发送" }
        // The !! fails the test if the backend stored no code for this phone.
        return server.smsCode(phone)!!
    }

    /** The screen [activity] (or any other) started last, taken off the record. */
    private fun opened(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Logs in on a fresh LoginActivity with a password; returns it once the backend answered. */
    private fun passwordLogin(phone: String, password: String): LoginActivity {
        // A fresh LoginActivity every time, so the mode and checkbox state left by an earlier call
        // do not carry over.
        val login = start<LoginActivity>().get()
        // Pops every start already recorded, so the caller's opened(login) sees only what this
        // login started.
        while (opened(login) != null) Unit
        // The screen opens in code mode, so it must be switched to password mode before the
        // password field is used.
        login.click(R.id.mLoginByPass)
        login.typeIn(R.id.mPhone, phone)
        login.typeIn(R.id.mPassword, password)
        // Ticks the agreement; without it the click on mLogin only gives the agreement toast.
        login.click(R.id.mCheckBox)
        // Counting the toasts first lets the wait below end on either outcome: a screen was
        // started (success) or a new toast was shown (a refusal such as a wrong password).
        val toasts = ShadowToast.shownToastCount()
        login.click(R.id.mLogin)
        // nextStarted only peeks, so the started intent stays on the record for the caller's
        // opened().
        await { nextStarted(login) != null || ShadowToast.shownToastCount() > toasts }
        return login
    }

    /**
     * The !! fails the test if the backend has no user for this phone.
     */
    private fun userId(phone: String) = server.user(phone)!!["id"].asString

    @Test
    fun passwordLoginStoresTokenAndUserAndOpensMain() {
        // Takes the seeded account that the backend maps to user id L1003.
        val login = passwordLogin("13800000003", "abc12345")
        // The button keeps its password-mode label after the login succeeds.
        assertEquals("登录", login.text(R.id.mLogin))
        assertEquals(MainActivity::class.java.name, opened(login))
        // On success the login screen finishes itself after it starts MainActivity.
        assertTrue(login.isFinishing)
        val prefs = app.sharedPreference().getSharedPreferences(app)
        // The token is read back from the preferences and must match the one held in memory and
        // the backend's token table.
        val token = prefs.getString("token", null)
        assertEquals(AppManager.getInstance().mToken, token)
        assertEquals("L1003", server.state.tokens[token])
        // user_info is stored as JSON, so a substring check on the phone field is enough to show
        // that the right user was saved.
        assertTrue(prefs.getString("user_info", "")!!.contains("\"phone\":\"13800000003\""))
        assertEquals("王明理", AppManager.getInstance().mUserInfo.value?.lawyerName)
    }

    @Test
    fun codeLoginSendsTypeTwoCodeCountsDownAndOpensMain() {
        val login = start<LoginActivity>().get()
        // Code mode is the default, and its button reads 注册/登录.
        assertEquals("注册/登录", login.text(R.id.mLogin))
        // Type 2 is the code type the login screen asks for.
        val code = login.getCode(R.id.mGetCode, "13800000004", 2)
        // The button shows a countdown such as "(59s)". await advances the looper clock in 50 ms
        // steps, so the timer ticks while it waits.
        await { login.text(R.id.mGetCode).matches(Regex("\\(\\d+s\\)")) }
        // The button stays disabled for as long as the countdown runs.
        assertFalse(login.findViewById<View>(R.id.mGetCode).isEnabled)

        login.typeIn(R.id.mVerifyCode, code)
        login.click(R.id.mCheckBox)
        login.click(R.id.mLogin)
        await { nextStarted(login) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(login))
        assertEquals("L1004", server.state.tokens[AppManager.getInstance().mToken])
        // Shows that code login went through its own endpoint and not the password one.
        assertTrue(server.calls.any { it.endsWith("lawyer/smsCodeLoginForApp") })
    }

    @Test
    fun loginChecksItsFormFirstThenShowsTheBackendsRefusals() {
        val login = start<LoginActivity>().get()
        // Get-code and login run separate checks, so the same empty phone gives a different
        // message for each button.
        assertEquals("请输入手机号", login.toastOf(R.id.mGetCode))
        assertEquals("请输入手机号码", login.toastOf(R.id.mLogin))
        // Ten digits, one short of a mobile number.
        login.typeIn(R.id.mPhone, "1380000000")
        assertEquals("手机号码格式错误", login.toastOf(R.id.mGetCode))
        assertEquals("请输入正确的手机号", login.toastOf(R.id.mLogin))
        login.typeIn(R.id.mPhone, "13800000003")
        // A code made only of spaces still counts as missing.
        login.typeIn(R.id.mVerifyCode, " ")
        assertEquals("请输入验证码", login.toastOf(R.id.mLogin))
        login.typeIn(R.id.mVerifyCode, "000000")
        // Phone and code now pass, so only the agreement is left to fail.
        assertEquals(agreementToast, login.toastOf(R.id.mLogin))
        // In password mode the code field is no longer checked, but the password is.
        login.click(R.id.mLoginByPass)
        assertEquals("请输入密码", login.toastOf(R.id.mLogin))
        login.typeIn(R.id.mPassword, "abc12345")
        assertEquals(agreementToast, login.toastOf(R.id.mLogin))
        // None of the refused clicks above reached any lawyer endpoint, because every one stopped
        // at a local check.
        assertFalse(server.calls.any { it.contains("/lawyer/") })

        login.click(R.id.mCheckBox)
        // The agreement is ticked now, so this wrong password reaches the backend, and its refusal
        // is shown as a toast.
        login.typeIn(R.id.mPassword, "wrong1234")
        login.click(R.id.mLogin)
        await { lastToast() == "密码错误" }
        // Back in code mode, the "000000" typed earlier is still in the field, and the backend
        // rejects it.
        login.click(R.id.mLoginByCode)
        login.click(R.id.mLogin)
        await { lastToast() == "验证码错误" }
        assertNull(nextStarted(login))
        // Neither refusal stored a token.
        assertEquals("", AppManager.getInstance().mToken)
    }

    @Test
    fun registerWithCodeAndInvitationLandsInMainAndTheNewAccountLogsIn() {
        val login = start<LoginActivity>().get()
        login.click(R.id.mRegister)
        // RegisterActivity is built from the intent the login screen started, so it gets whatever
        // extras that screen passed.
        val register = start<RegisterActivity>(shadowOf(login).nextStartedActivity).get()
        val phone = "13900000009"
        // Type 1 is the code type the registration screen asks for.
        val code = register.getCode(R.id.mGetCode, phone, 1)
        register.typeIn(R.id.mVerifyCode, code)
        register.typeIn(R.id.mPassword, "lawyer2024")
        register.typeIn(R.id.mInviteCode, "MLS2024")
        register.click(R.id.mCheckBox)
        register.click(R.id.mRegister)
        await { nextStarted(register) != null }
        // Registering also logs the new account in and goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, opened(register))
        assertEquals("操作成功！", lastToast())
        assertTrue(register.isFinishing)
        val user = server.user(phone)!!
        assertEquals("lawyer2024", user["password"].asString)
        // The invitation code is saved on the new user as parentCode.
        assertEquals("MLS2024", user["parentCode"].asString)
        assertEquals(user["id"].asString, server.state.tokens[AppManager.getInstance().mToken])
        assertEquals(AppManager.getInstance().mToken, app.sharedPreference().getSharedPreferences(app).getString("token", null))

        // Clears the token so that the check below reads the token from the new login, not the one
        // from registration.
        AppManager.getInstance().mToken = ""
        // The password chosen at registration also works for a plain password login.
        assertEquals(MainActivity::class.java.name, opened(passwordLogin(phone, "lawyer2024")))
        assertEquals(user["id"].asString, server.state.tokens[AppManager.getInstance().mToken])
    }

    @Test
    fun registerChecksCodePasswordRuleAndAgreementAndTheBackendRefusesKnownPhoneOrWrongCode() {
        val register = start<RegisterActivity>().get()
        assertEquals("请输入手机号", register.toastOf(R.id.mGetCode))
        // Too short to be a phone number.
        register.typeIn(R.id.mPhone, "139")
        assertEquals("手机号码格式错误", register.toastOf(R.id.mGetCode))
        register.typeIn(R.id.mPhone, "13800000001")
        // A phone that is already registered passes the local checks but is refused by the backend
        // when a code is requested.
        register.click(R.id.mGetCode)
        await { lastToast() == "手机号已注册" }

        assertEquals("请输入验证码", register.toastOf(R.id.mRegister))
        register.typeIn(R.id.mVerifyCode, "123456")
        // Empty, 7 characters, letters only, digits only, 21 characters, and one with a space:
        // each breaks the 8 to 20 letters-and-digits rule.
        for (bad in listOf("", "abc1234", "abcdefgh", "12345678", "abc123456789012345678", "abc 12345")) {
            register.typeIn(R.id.mPassword, bad)
            // The bad password is the assertion message, so a failure names the input that slipped
            // through.
            assertEquals(bad, "请输入8-20位（数字+字母）登录密码", register.toastOf(R.id.mRegister))
        }
        register.typeIn(R.id.mPassword, "abc12345")
        assertEquals(agreementToast, register.toastOf(R.id.mRegister))
        // No registration request was sent while any local check failed.
        assertFalse(server.calls.any { it.endsWith("lawyer/add") })

        register.click(R.id.mCheckBox)
        // A new phone for which no code was ever sent, so the backend refuses the "123456" still
        // in the field.
        register.typeIn(R.id.mPhone, "13900000008")
        register.click(R.id.mRegister)
        await { lastToast() == "验证码错误" }
        // A refused registration creates no user.
        assertNull(server.user("13900000008"))
        assertNull(nextStarted(register))
    }

    @Test
    fun forgottenPasswordIsResetWithATypeZeroCodeAndOnlyTheNewOneLogsIn() {
        val login = start<LoginActivity>().get()
        // The forgotten-password link is reached after switching to password mode.
        login.click(R.id.mLoginByPass)
        login.click(R.id.mForgetPass)
        val reset = start<ResetPassActivity>(shadowOf(login).nextStartedActivity).get()
        // Type 0 is the code type the reset screen asks for.
        val code = reset.getCode(R.id.mGetCode, "13800000003", 0)
        reset.typeIn(R.id.mVerifyCode, code)
        reset.typeIn(R.id.mPassword, "newpass99")
        reset.typeIn(R.id.mConfirmPass, "newpass99")
        // On this screen the submit button also has the id mLogin.
        reset.click(R.id.mLogin)
        await { nextStarted(reset) != null }
        // A reset started from the login screen goes on to MainActivity.
        assertEquals(MainActivity::class.java.name, opened(reset))
        assertEquals("密码重置成功", lastToast())
        assertEquals("newpass99", server.user("13800000003")!!["password"].asString)

        // Clears the token so that each login below stands on its own.
        AppManager.getInstance().mToken = ""
        // The old password now fails: no screen is started and the backend's refusal is toasted.
        assertNull(opened(passwordLogin("13800000003", "abc12345")))
        assertEquals("密码错误", lastToast())
        assertEquals(MainActivity::class.java.name, opened(passwordLogin("13800000003", "newpass99")))
    }

    @Test
    fun changePasswordFromSettingsUsesTheLockedPhoneAndReturns() {
        // Seeds the login directly, because the settings screen reads the logged-in user.
        loginAs("13800000004")
        val settings = start<SettingsActivity>().get()
        settings.click(R.id.mModifyPass)
        val reset = start<ResetPassActivity>(shadowOf(settings).nextStartedActivity).get()
        // When opened from settings, the phone is filled in from the logged-in user and cannot be
        // edited.
        assertEquals("13800000004", reset.text(R.id.mPhone))
        assertFalse(reset.findViewById<View>(R.id.mPhone).isEnabled)
        // From settings the button reads 确定 instead of a login label.
        assertEquals("确定", reset.text(R.id.mLogin))

        val code = reset.getCode(R.id.mGetCode, "13800000004", 0)
        reset.typeIn(R.id.mVerifyCode, code)
        reset.typeIn(R.id.mPassword, "changed88")
        reset.typeIn(R.id.mConfirmPass, "changed88")
        reset.click(R.id.mLogin)
        // From settings the screen finishes and returns, instead of starting MainActivity.
        await { reset.isFinishing }
        assertEquals("密码重置成功", lastToast())
        assertNull(nextStarted(reset))
        assertEquals("changed88", server.user("13800000004")!!["password"].asString)
    }

    @Test
    fun resetChecksItsFormAndSendsAnUncertifiedLawyerToCertification() {
        val reset = start<ResetPassActivity>().get()
        // The reset screen's messages differ from those of login and registration for the same
        // empty phone.
        assertEquals("请输入手机号码", reset.toastOf(R.id.mGetCode))
        reset.typeIn(R.id.mPhone, "1380000")
        // Seven digits are refused by the local format check.
        assertEquals("请输入正确手机号码", reset.toastOf(R.id.mGetCode))
        reset.typeIn(R.id.mPhone, "13900000007")
        reset.click(R.id.mGetCode)
        // An unknown phone is refused by the backend when a code is requested.
        await { lastToast() == "该手机号未注册" }

        assertEquals("请输入验证码", reset.toastOf(R.id.mLogin))
        reset.typeIn(R.id.mVerifyCode, "123456")
        reset.typeIn(R.id.mPassword, "short1")
        // The new-password rule is checked before the confirmation field.
        assertEquals("请输入8-20位（数字+字母）新密码", reset.toastOf(R.id.mLogin))
        reset.typeIn(R.id.mPassword, "abc12345")
        reset.typeIn(R.id.mConfirmPass, "abc12346")
        // The two fields differ only in their last character.
        assertEquals("两次密码输入不一致，请重新输入", reset.toastOf(R.id.mLogin))
        // No reset request was sent while a local check failed.
        assertFalse(server.calls.any { it.endsWith("forgetPassword") })

        // 13800000001 is not certified (status 2 in UserInfo): the reset leads to certification.
        reset.typeIn(R.id.mVerifyCode, reset.getCode(R.id.mGetCode, "13800000001", 0))
        // The password field still holds abc12345 from above, so the two fields now match.
        reset.typeIn(R.id.mConfirmPass, "abc12345")
        reset.click(R.id.mLogin)
        await { nextStarted(reset) != null }
        // After the reset this account is sent to certification rather than to MainActivity.
        assertEquals(LawyerAuthActivity::class.java.name, nextStarted(reset))
        // The reset also logs the account in, because the stored token maps to this user's id.
        assertEquals(userId("13800000001"), server.state.tokens[AppManager.getInstance().mToken])
    }
}
