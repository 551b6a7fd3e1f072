package com.torvato.lib_base

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Idles the main looper until [done] holds: network, Room, camera and editing work finish on other threads. */
fun waitFor(what: String = "the condition", seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // Also moves the fake clock 20 ms, so delayed posts fire while other threads get real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
