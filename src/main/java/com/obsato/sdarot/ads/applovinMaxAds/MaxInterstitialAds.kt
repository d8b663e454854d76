package com.obsato.sdarot.ads.applovinMaxAds

import android.app.Activity
import android.os.Handler
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obsato.sdarot.services.GetAdUnits

import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object MaxInterstitialAds: MaxAdListener {
    /**
     * Calling showInterstitialAd before createInterstitialAd throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Kept as a Double so it feeds pow and min directly.
     */
    private var retryAttempt = 0.0
    private const val TAG = "ApplovinInterstitialAd"

    fun showInterstitialAd() {
        // Does nothing when no ad is loaded and does not start a load.
        if (interstitialAd.isReady) {
            interstitialAd.showAd()
        }
    }

    fun createInterstitialAd(activity: Activity) {
        interstitialAd = MaxInterstitialAd(GetAdUnits.adUnits.interstitial, activity)
        interstitialAd.setListener(this)

        // Load the first ad
        interstitialAd.loadAd()
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        Log.e(TAG, "onAdLoaded")
        // Interstitial ad is ready to show

        // Reset retry attempt
        retryAttempt = 0.0
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        Log.e(TAG, "onAdLoadFailed, " + error?.message)
        // Interstitial ad failed to load. Retry with exponentially higher delays, up to 64 seconds

        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())

        // Handler() binds to the calling thread's looper, so this callback must arrive on a looper
        // thread.
        Handler().postDelayed({ interstitialAd.loadAd() }, delayMillis)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        Log.e(TAG, "onAdDisplayFailed, " + error?.message)

        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd()
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        Log.e(TAG, "onAdDisplayed")
    }

    override fun onAdClicked(maxAd: MaxAd) {
        Log.e(TAG, "onAdClicked")
    }

    override fun onAdHidden(maxAd: MaxAd) {
        Log.e(TAG, "onAdHidden")

        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd()
    }
}
