/*
 * Shows one wallpaper at full size. It reads the index that the grid sent and loads that entry's
 * full image into the single image view. The thumbnail drawable is shown while loading and on
 * error. It then asks AdController for an interstitial and a banner.
 */
package com.obsato.sdarot.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.obsato.sdarot.Constants
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityWallpaperBinding
import com.obsato.sdarot.services.GetWallpapers

class WallpaperActivity : AppCompatActivity() {

    lateinit var binding: ActivityWallpaperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper)

        // Index into GetWallpapers.wallpapers, sent by WallpapersAdapter.
        val position = intent.getIntExtra(Constants.WALLPAPER_EXTRA, 0)

        // Relies on GetWallpapers.wallpapers already holding the list that the grid screen loaded,
        // with position inside it.
        Glide.with(this)
            .load(GetWallpapers.wallpapers[position].wallpaperUrl)
            .placeholder(R.drawable.wallpaper_thumbnail)
            .error(R.drawable.wallpaper_thumbnail)
            .into(binding.ivWallpaper)

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
    }
}
