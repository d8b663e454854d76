package com.obsato.sdarot

import android.app.Activity
import com.obsato.sdarot.services.GetAdUnits
import com.obsato.sdarot.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start example, run by scripts/start.sh against the stand-in host of stubs/content (so the
 * plain test run leaves it out): Robolectric plays the device, opens the launcher as the system
 * would and prints each screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        println("Content host: ${Constants.BASE_URL}")
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("${screen.javaClass.simpleName} opened")
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        println("${screen.javaClass.simpleName} loaded the ad settings: ${GetAdUnits.adUnits}")
        val next = shadowOf(screen).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val nextClass = Class.forName(next.component!!.className) as Class<Activity>
        screen = Robolectric.buildActivity(nextClass, next).setup().get()
        println("${screen.javaClass.simpleName} opened")
    }
}
