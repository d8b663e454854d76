/*
 * Holds one Retrofit client for the main base URL, built lazily on first access and reused by
 * every later call.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    val apiCalls: ApiCalls by lazy {
        Retrofit.Builder().baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiCalls::class.java)
    }
}
