/*
 * Declares Retrofit suspend GET calls for four JSON files, resolved against the Retrofit base URL;
 * each returns a raw Response, so callers must check isSuccessful and the body themselves.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.models.AdUnitsModel
import com.obsato.sdarot.models.Guide
import com.obsato.sdarot.models.Offer
import com.obsato.sdarot.models.Wallpaper
import retrofit2.Response
import retrofit2.http.GET

interface ApiCalls {
    @GET("Ads.json")
    suspend fun getAdUnits(): Response<AdUnitsModel>

    @GET("guides.json")
    suspend fun getGuides(): Response<List<Guide>>

    @GET("offers.json")
    suspend fun getOffers(): Response<List<Offer>>

    @GET("wallpapers.json")
    suspend fun getWallpapers(): Response<List<Wallpaper>>
}
