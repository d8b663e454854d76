/*
 * Splash screen that holds the user until ad setup finishes. It registers a DataListener on
 * GetAdUnits and starts the fetch. On success it sets AppLovin's mediation provider to MAX,
 * initializes the SDK, creates the interstitial in the completion callback and only then opens
 * MainActivity and finishes itself. On failure the spinner gives way to an error view whose retry
 * button repeats the fetch.
 */
package com.obsato.sdarot.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.applovin.sdk.AppLovinSdk
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.applovinMaxAds.MaxInterstitialAds
import com.obsato.sdarot.databinding.ActivitySplashBinding
import com.obsato.sdarot.services.DataListener
import com.obsato.sdarot.services.GetAdUnits

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        getAdUnits()
    }

    private fun getAdUnits() {
        binding.progressBar.visibility = View.VISIBLE
        binding.failedToLoad.visibility = View.GONE

        GetAdUnits.setListener(object : DataListener {
            override fun onLoaded() {
                // The mediation provider is set before initializeSdk, because the SDK reads it
                // while initializing.
                AppLovinSdk.getInstance(this@SplashActivity).setMediationProvider("max")
                AppLovinSdk
                    .getInstance(this@SplashActivity)
                    .initializeSdk { _ ->
                        MaxInterstitialAds.createInterstitialAd(this@SplashActivity)
                        startMainActivity()
                    }
            }

            override fun onFailed() {
                binding.progressBar.visibility = View.GONE
                binding.failedToLoad.visibility = View.VISIBLE

                binding.buttonRetry.setOnClickListener {
                    getAdUnits()
                }
            }

        })

        GetAdUnits.getAdUnits()
    }

    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish()
    }
}
