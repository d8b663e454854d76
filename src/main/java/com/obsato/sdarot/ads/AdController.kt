/*
 * Throttles interstitial ads with a growing delay, and shows banner and MREC ads only while the
 * fetched ad settings allow ads. A call to showInterstitialAd shows an ad only once a main-thread
 * timer has opened the gate. It then starts the next timer unless one is already pending.
 */
package com.obsato.sdarot.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.obsato.sdarot.ads.applovinMaxAds.MaxBannerAds
import com.obsato.sdarot.ads.applovinMaxAds.MaxInterstitialAds
import com.obsato.sdarot.ads.applovinMaxAds.MaxMrecAds
import com.obsato.sdarot.services.GetAdUnits

object AdController {
    private var attempts: Int = 0

    private var canShow: Boolean = false

    private var isHandling: Boolean = false

    private fun canShowInterstitial() {
        if (GetAdUnits.adUnits.showAds) {
            isHandling = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Allow the next interstitial once the delay has passed
                    canShow = true
                    isHandling = false
                    Log.d("AdControllerTag", "Delay: ${5000L * attempts}")
                },
                5000L * attempts
            )
        }
    }

    private fun setAttemptsCount() {
        // Caps the delay at 5000 × 10 = 50 000 ms: after the first shown ad the wait is 5000 ms,
        // and after the second it is 10 000 ms.
        if (attempts < 10) {
            attempts++
        }
    }

    fun showInterstitialAd(activity: Activity) {
        if (canShow) {
            MaxInterstitialAds.showInterstitialAd()
            setAttemptsCount()
            canShow = false
        }
        // The first call finds attempts at 0, so the gate opens at once, but only a later call
        // shows an ad.
        if (!isHandling) {
            canShowInterstitial()
        }
    }

    fun showBannerAd(activity: Activity) {
        if (GetAdUnits.adUnits.showAds) {
            MaxBannerAds().createBannerAd(activity)
        }
    }

    fun showMrecAd(activity: Activity) {
        if (GetAdUnits.adUnits.showAds) {
            MaxMrecAds().createMrecAd(activity)
        }
    }
}
