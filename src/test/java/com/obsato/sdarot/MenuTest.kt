/*
 * Checks the menu screens. The main menu's go, privacy and share buttons start home, a view intent
 * on the privacy page and a plain-text share of the store link. The home offer opens one of the
 * served offers, or a fixed page when offers.json fails. The two section buttons open guides and
 * wallpapers.
 */
package com.obsato.sdarot

import android.content.Intent
import android.view.View
import com.obsato.sdarot.ui.GuidesActivity
import com.obsato.sdarot.ui.HomeActivity
import com.obsato.sdarot.ui.MainActivity
import com.obsato.sdarot.ui.WallpapersActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {
    @Test
    fun mainMenuOpensHomePrivacyAndShare() {
        // launch returns the splash; the intent it started is handed to MainActivity, so the menu
        // opens as the splash opened it.
        val main = open(MainActivity::class.java, launch().let { shadowOf(it).nextStartedActivity })
        assertEquals(HomeActivity::class.java.name, clicked(main.binding.buttonGo).component!!.className)

        val privacy = clicked(main.binding.buttonPrivacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://privacy-policy.example/", privacy.dataString)

        val share = clicked(main.binding.buttonShare)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(
            main.getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=com.obsato.sdarot",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun homeOpensAServedOfferAndTheTwoSections() {
        launch()
        val home = open(HomeActivity::class.java)
        // The offer is clicked only once loading has ended, whichever way it ended.
        idleUntil { home.binding.progressBarOffer.visibility == View.GONE }
        val offer = clicked(home.binding.buttonOffer)
        assertEquals(Intent.ACTION_VIEW, offer.action)
        // Either served offer may be shown, so the test finds which one from its link and maps it
        // to the icon file: the second link gives index 1 and icon2.png.
        val index = listOf("https://example.org/first-app", "https://example.org/second-app").indexOf(offer.dataString!!)
        assertTrue(index >= 0)
        // The icon of that same offer.
        idleUntil { "icon${index + 1}.png" in ContentHost.requests }

        assertEquals(GuidesActivity::class.java.name, clicked(home.binding.buttonGuide).component!!.className)
        assertEquals(WallpapersActivity::class.java.name, clicked(home.binding.buttonWallpapers).component!!.className)
    }

    @Test
    fun homeOpensTheFixedOffersPageWhenOffersFail() {
        // Set before launch so that every request for offers.json in this test gets a 500.
        ContentHost.overrides["offers.json"] = MockResponse().setResponseCode(500)
        launch()
        val home = open(HomeActivity::class.java)
        idleUntil { home.binding.progressBarOffer.visibility == View.GONE }
        assertEquals("https://offers.example/", clicked(home.binding.buttonOffer).dataString)
    }
}
