/*
 * Start screen with three buttons: one opens HomeActivity, one opens a privacy policy page through
 * ACTION_VIEW, and one shares a text containing a store link built from this app's package name.
 * Interstitial and banner ads are requested on creation.
 */
package com.obsato.sdarot.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obsato.sdarot.Constants
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.buttonGo.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
        }

        binding.buttonPrivacy.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"))
            )
        }

        binding.buttonShare.setOnClickListener {
            // The text is the localized share_text string, a space, then Constants.MARKET_URL
            // followed directly by packageName.
            val shareText =
                getString(R.string.share_text) + " " + Constants.MARKET_URL + packageName
            // ACTION_SEND with type text/plain lets any app that takes plain text receive it; it
            // is started directly, without a chooser.
            val shareIntent =
                Intent().setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareText)
                    .setType("text/plain")
            startActivity(shareIntent)
        }

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
    }
}
