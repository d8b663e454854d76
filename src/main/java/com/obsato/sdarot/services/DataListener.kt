/*
 * Callback pair through which a loader reports success or failure, with no payload.
 */
package com.obsato.sdarot.services

interface DataListener {
    fun onLoaded()
    fun onFailed()
}
