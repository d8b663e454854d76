/*
 * Describes an offered app; Gson fills its name, description, icon URL and link from app_-prefixed
 * JSON keys.
 */
package com.obsato.sdarot.models

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("app_name") val title: String,
    @SerializedName("app_description") val description: String,
    @SerializedName("app_icon") val iconUrl: String,
    @SerializedName("app_url") val url: String
)
