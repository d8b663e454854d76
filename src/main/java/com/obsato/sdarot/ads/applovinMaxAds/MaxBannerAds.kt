/*
 * Builds a full-width banner ad view for the banner unit from the fetched ad settings. Its height
 * comes from the banner_height dimension. The view is added to the activity's bannerAd container
 * and then starts loading. Every listener callback is empty, so a failed load is not retried.
 */
package com.obsato.sdarot.ads.applovinMaxAds

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.obsato.sdarot.R
import com.obsato.sdarot.services.GetAdUnits

class MaxBannerAds: MaxAdViewAdListener {
    private var adView: MaxAdView? = null

    fun createBannerAd(activity: Activity) {
        adView = MaxAdView(GetAdUnits.adUnits.banner, activity)

        adView!!.setListener(this)

        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.banner_height)

        adView!!.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            heightPx
        )

        // The activity's layout must contain a RelativeLayout with id bannerAd, and each call adds
        // one more banner view to it.
        val bannerViewContainer = activity.findViewById<RelativeLayout>(R.id.bannerAd)

        bannerViewContainer.addView(adView)

        adView!!.loadAd()
    }

    /**
     * The instance registered itself as listener, but it takes no action on any ad event.
     */
    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {}
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
    override fun onAdExpanded(maxAd: MaxAd) {}
    override fun onAdCollapsed(maxAd: MaxAd) {}
}
