package com.obsato.sdarot

object Constants {
    /**
     * The content and offers hosts; the system properties sdarot.base_url and
     * sdarot.offers_base_url point them elsewhere, such as at a host on this machine.
     */
    val BASE_URL: String = System.getProperty("sdarot.base_url", "https://content.example/")
    val OFFERS_BASE_URL: String = System.getProperty("sdarot.offers_base_url", "https://offers.example/")
    const val WALLPAPER_EXTRA = "wallpaper_index"
    const val GUIDE_EXTRA = "guide_index"
    const val WEBSITE_URL = "https://website.example/"
    /**
     * Ends with the query key, so callers must append an application id.
     */
    const val MARKET_URL = "https://play.google.com/store/apps/details?id="
    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
}
