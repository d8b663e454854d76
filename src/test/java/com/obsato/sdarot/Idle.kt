package com.obsato.sdarot

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, as the device would, until done() holds; fails after 30 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
