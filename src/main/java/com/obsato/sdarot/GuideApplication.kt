/*
 * Prepares the process before any activity runs: it installs multidex when the base context is
 * attached, then starts OneSignal when the app is created.
 */
package com.obsato.sdarot

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

import com.onesignal.OneSignal

class GuideApplication: Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The first level sets logcat output and the second sets on-screen alerts, which stay off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(Constants.ONESIGNAL_APP_ID)
    }
}
