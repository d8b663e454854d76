/*
 * Gson maps the guide_title and guide_details JSON keys onto a guide's title and details.
 */
package com.obsato.sdarot.models

import com.google.gson.annotations.SerializedName

data class Guide(
    @SerializedName("guide_title") val title: String,
    @SerializedName("guide_details") val details: String
)
