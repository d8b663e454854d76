package com.obsato.sdarot

import android.os.Looper
import android.view.View
import com.obsato.sdarot.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherStartsAndShowsRetryWhenTheHostIsOutOfReach() {
        assertTrue(RuntimeEnvironment.getApplication() is GuideApplication)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.binding.failedToLoad.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, activity.binding.failedToLoad.visibility)
        assertEquals(View.VISIBLE, activity.binding.buttonRetry.visibility)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }
}
