/*
 * Launches the app against the in-process API server, then idles the main looper so queued startup
 * work and replies are handled. It prints the server's port and the non-blank texts of the first
 * screen shown.
 */
package com.lanrador.check4me

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not a test (surefire's default names leave it out): the README's start command runs it. It
 * starts the API stand-in on this machine, points the app at it, starts the app from its launcher
 * under Robolectric and prints the screen that comes up.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp : AppTest() {

    @Test
    fun start() {
        val screen = launch()
        shadowOf(Looper.getMainLooper()).idle()
        println("API stand-in on http://127.0.0.1:${api.port()}/")
        println("Screen: ${screen.javaClass.simpleName}: " + texts(screen.window.decorView).filter { it.isNotBlank() })
    }
}
