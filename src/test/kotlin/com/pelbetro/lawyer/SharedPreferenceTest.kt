package com.pelbetro.lawyer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceTest {
    @Test
    fun appStarts() {
        assertEquals("com.pelbetro.lawyer", RuntimeEnvironment.getApplication().packageName)
    }
}
