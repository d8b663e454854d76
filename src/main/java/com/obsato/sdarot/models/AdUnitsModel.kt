/*
 * Holds ad settings parsed by Gson: a show flag, then banner, mrec and interstitial strings.
 */
package com.obsato.sdarot.models

import com.google.gson.annotations.SerializedName

data class AdUnitsModel(
    @SerializedName("show_ads") val showAds: Boolean,
    val banner: String,
    val mrec: String,
    val interstitial: String
)
