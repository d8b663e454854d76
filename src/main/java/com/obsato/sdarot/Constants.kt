package com.obsato.sdarot

object Constants {
    const val BASE_URL = "https://content.example/"
    const val OFFERS_BASE_URL = "https://offers.example/"
    const val WALLPAPER_EXTRA = "wallpaper_index"
    const val GUIDE_EXTRA = "guide_index"
    const val WEBSITE_URL = "https://website.example/"
    /**
     * Ends with the query key, so callers must append an application id.
     */
    const val MARKET_URL = "https://play.google.com/store/apps/details?id="
    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
}
