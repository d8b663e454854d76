/*
 * Gson maps the thumbnail_path and wallpaper_path JSON keys onto thumbnail and wallpaper URLs.
 */
package com.obsato.sdarot.models

import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("thumbnail_path") val thumbnailUrl: String,
    @SerializedName("wallpaper_path") val wallpaperUrl: String
)
