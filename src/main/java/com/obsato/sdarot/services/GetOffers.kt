/*
 * Loads offers into the shared offers list and signals the registered DataListener, the same way
 * the other fetchers do but against the offers host. Call setListener first, and read offers only
 * after onLoaded, because the list stays uninitialized until a response succeeds.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.Constants
import com.obsato.sdarot.models.Offer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GetOffers {
    private lateinit var listener : DataListener
    fun setListener(requestListener: DataListener) {
        listener = requestListener
    }
    lateinit var offers : List<Offer>

    fun getOffers() {
        // Offers come from a separate host, so a dedicated client is built per request
        val apiCalls: ApiCalls = Retrofit.Builder().baseUrl(Constants.OFFERS_BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiCalls::class.java)
        // The listener callbacks run on the main dispatcher, so a listener can touch UI state
        // directly.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    val response = apiCalls.getOffers()
                    if (response.isSuccessful) {
                        offers = response.body()!!
                        listener.onLoaded()
                    } else {
                        listener.onFailed()
                    }
                } catch (e: Exception) {
                    // Network errors, conversion errors and a null body all end up here as
                    // onFailed.
                    listener.onFailed()
                }
            }
        }
    }
}
