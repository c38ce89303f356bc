package com.pelbetro.lawyer

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire listener: installs a default uncaught-exception handler before any test runs. Bugly
 * chains to the handler it finds; with none it ends the test JVM on a background crash.
 */
class KeepJvmAliveListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in ${thread.name}: $error")
        }
    }
}
