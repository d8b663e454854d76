/*
 * Fetches the guide list on each getGuides call, caches it in guides and reports the outcome to
 * the registered DataListener on the main dispatcher. Call setListener before getGuides, and read
 * guides only after onLoaded.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.models.Guide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GetGuides {
    private lateinit var listener : DataListener
    fun setListener(requestListener: DataListener) {
        listener = requestListener
    }
    lateinit var guides : List<Guide>

    fun getGuides() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    val response = RetrofitInstance.apiCalls.getGuides()
                    if (response.isSuccessful) {
                        // A null body throws here, and the catch below reports it as a failure.
                        guides = response.body()!!
                        listener.onLoaded()
                    } else {
                        listener.onFailed()
                    }
                } catch (e: Exception) {
                    listener.onFailed()
                }
            }
        }
    }
}
