/*
 * Requests wallpapers through the shared Retrofit client, stores them in wallpapers and notifies
 * the listener given to setListener, which must be called beforehand.
 */
package com.obsato.sdarot.services

import com.obsato.sdarot.models.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GetWallpapers {
    private lateinit var listener: DataListener
    fun setListener(requestListener: DataListener) {
        listener = requestListener
    }
    lateinit var wallpapers : List<Wallpaper>

    fun getWallpapers() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    val response = RetrofitInstance.apiCalls.getWallpapers()
                    if (response.isSuccessful) {
                        // Each successful call reassigns the list, so a later fetch replaces the
                        // earlier one; a null body throws here and goes to onFailed.
                        wallpapers = response.body()!!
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
