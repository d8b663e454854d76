/*
 * Fetches ad settings through Retrofit into a shared field and notifies one listener; call
 * setListener before getAdUnits, and read adUnits only after onLoaded.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.models.AdUnitsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GetAdUnits {

    /**
     * Stays uninitialized until a successful response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adUnits: AdUnitsModel
    private lateinit var listener: DataListener

    fun setListener(requestListener: DataListener) {
        listener = requestListener
    }

    // Loads the ad units and reports the result to the listener on the main thread
    fun getAdUnits() {

        GlobalScope.launch {
            withContext(Dispatchers.Main) {

                try {
                    val response = RetrofitInstance.apiCalls.getAdUnits()

                    if (response.isSuccessful) {
                        // A null body throws here, and the catch below reports it through
                        // onFailed.
                        adUnits = response.body()!!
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
