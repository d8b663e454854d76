/*
 * Home screen that loads offers through GetOffers and links to the guides and wallpapers screens.
 * getOffers registers a DataListener and then starts the fetch. On success one offer is picked at
 * random, its icon is loaded into the offer image with Glide, and the offer button opens that
 * offer's URL. On failure the button opens a fixed offers page instead. In both cases the offer
 * spinner is hidden, and interstitial and banner ads are requested on creation.
 */
package com.obsato.sdarot.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityHomeBinding
import com.obsato.sdarot.services.DataListener
import com.obsato.sdarot.services.GetOffers

class HomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        getOffers()

        binding.buttonGuide.setOnClickListener {
            startActivity(Intent(this, GuidesActivity::class.java))
        }

        binding.buttonWallpapers.setOnClickListener {
            startActivity(Intent(this, WallpapersActivity::class.java))
        }

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
    }

    private fun getOffers() {
        GetOffers.setListener(object : DataListener {
            override fun onLoaded() {
                // indices.random() picks any index with equal chance, such as 0 to 2 for three
                // offers; the click handler below captures this same index, so the button opens
                // the offer whose icon is shown. An empty list makes random() throw.
                val random = GetOffers.offers.indices.random()
                binding.progressBarOffer.visibility = View.GONE

                // The ic_offer drawable stays in place while the icon loads and replaces it if
                // loading fails.
                Glide
                    .with(this@HomeActivity)
                    .load(GetOffers.offers[random].iconUrl)
                    .placeholder(R.drawable.ic_offer)
                    .error(R.drawable.ic_offer)
                    .into(binding.ivOffer)

                binding.buttonOffer.setOnClickListener {
                    val url = GetOffers.offers[random].url
                    // ACTION_VIEW with the parsed URL lets the system choose an app, usually a
                    // browser, to open it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }

            override fun onFailed() {
                binding.progressBarOffer.visibility = View.GONE

                // Without offer data, the button still does something by opening a fixed page.
                binding.buttonOffer.setOnClickListener {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/"))
                    )
                }
            }
        })

        GetOffers.getOffers()
    }

}
