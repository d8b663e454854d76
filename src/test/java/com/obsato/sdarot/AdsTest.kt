/*
 * Checks the ad containers on the guides screen. They stay empty when the served ad settings turn
 * ads off, and otherwise each holds exactly one MaxAdView.
 */
package com.obsato.sdarot

import android.widget.RelativeLayout
import com.applovin.mediation.ads.MaxAdView
import com.obsato.sdarot.ui.GuidesActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsTest : AppTest() {
    private fun adContainers(): List<RelativeLayout> {
        launch()
        val guides = open(GuidesActivity::class.java)
        return listOf(guides.findViewById(R.id.bannerAd), guides.findViewById(R.id.mrecAd))
    }

    @Test
    fun noAdViewIsAddedWhenTheSettingsSayNoAds() {
        // The edited Ads.json must be in place before launch, since the splash reads Ads.json.
        val noAds = String(ContentHost.stub("Ads.json")).replace("\"show_ads\": true", "\"show_ads\": false")
        ContentHost.overrides["Ads.json"] = MockResponse().setBody(noAds)
        adContainers().forEach { assertEquals(0, it.childCount) }
    }

    @Test
    fun bannerAndMrecLandInTheirContainers() {
        adContainers().forEach {
            assertEquals(1, it.childCount)
            assertTrue(it.getChildAt(0) is MaxAdView)
        }
    }
}
