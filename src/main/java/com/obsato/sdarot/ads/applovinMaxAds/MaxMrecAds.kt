/*
 * Builds a medium-rectangle ad view for the MREC unit from the fetched ad settings. It gives the
 * view a fixed size, places it in the activity's mrecAd container, then starts loading it. Every
 * listener callback is empty, so the view gets no retry after a failed load.
 */
package com.obsato.sdarot.ads.applovinMaxAds

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.obsato.sdarot.R
import com.obsato.sdarot.services.GetAdUnits

class MaxMrecAds: MaxAdViewAdListener {
    private var adView: MaxAdView? = null

    fun createMrecAd(activity: Activity) {
        adView = MaxAdView(GetAdUnits.adUnits.mrec, MaxAdFormat.MREC, activity)

        adView!!.setListener(this)

        // 300 × 250 dp is the fixed MREC size, and dpToPx scales it by screen density, so a 2×
        // screen gives 600 × 500 px.
        val width = AppLovinSdkUtils.dpToPx(activity, 300)

        val height = AppLovinSdkUtils.dpToPx(activity, 250)

        adView!!.layoutParams = FrameLayout.LayoutParams(width, height)

        // The activity's layout must contain a RelativeLayout with id mrecAd, and each call adds
        // another view.
        val mrecViewContainer = activity.findViewById<RelativeLayout>(R.id.mrecAd)

        mrecViewContainer.addView(adView)

        adView!!.loadAd()
    }

    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {}
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
    override fun onAdExpanded(maxAd: MaxAd) {}
    override fun onAdCollapsed(maxAd: MaxAd) {}
}
