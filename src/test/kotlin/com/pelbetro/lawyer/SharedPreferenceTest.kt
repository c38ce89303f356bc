/*
 * Writes a token with the sharedPreference extension's put, then reads it back two ways: from the
 * raw SharedPreferences with getString, and through the typed get<String>. Both reads must return
 * the same string.
 */
package com.pelbetro.lawyer

import com.alnonor.frame.extend.sharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceTest {
    @Test
    fun tokenIsReadBack() {
        val context = RuntimeEnvironment.getApplication()
        // Stored as LoginActivity does, read back as AppManager.init and through get<String>.
        context.sharedPreference().put(context, "token", "token-123")
        val preference = context.sharedPreference()
        assertEquals("token-123", preference.getSharedPreferences(context).getString("token", null))
        assertEquals("token-123", preference.get<String>(context, "token"))
    }
}
