/*
 * Checks app start. The application is the app's own class and has set up push. The splash shows
 * retry while Ads.json fails, then on retry opens the main menu and finishes. A 204 with no body
 * is also treated as a failure.
 */
package com.obsato.sdarot

import android.view.View
import com.obsato.sdarot.ui.MainActivity
import com.obsato.sdarot.ui.SplashActivity
import com.onesignal.OneSignal
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun applicationSetsUpPush() {
        assertTrue(RuntimeEnvironment.getApplication() is GuideApplication)
        // Null until initWithContext has run.
        assertNotNull(OneSignal.getDeviceState())
    }

    @Test
    fun splashShowsRetryOnAFailingHostThenOpensTheMenuAndFinishes() {
        // openFailing removes the 500 once the panel shows, so the retry below is served the real
        // Ads.json.
        val splash = openFailing("Ads.json", SplashActivity::class.java)
        assertEquals(View.GONE, splash.binding.progressBar.visibility)
        assertNull(started(splash))

        splash.binding.buttonRetry.performClick()
        idleUntil { started(splash) != null }
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashTakesASuccessfulResponseWithNoBodyAsAFailure() {
        ContentHost.overrides["Ads.json"] = MockResponse().setResponseCode(204)
        val splash = open(SplashActivity::class.java)
        idleUntil { splash.binding.failedToLoad.visibility == View.VISIBLE }
    }
}
