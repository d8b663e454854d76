/*
 * Shows the wallpapers as a three-column grid loaded through GetWallpapers. getWallpapers puts the
 * screen in its loading state, registers a listener, then starts the load. The listener either
 * fills the grid or shows the failure panel, whose retry button runs the same sequence again. Ads
 * are requested right after the first load starts.
 */
package com.obsato.sdarot.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityWallpapersBinding
import com.obsato.sdarot.services.DataListener
import com.obsato.sdarot.services.GetWallpapers
import com.obsato.sdarot.ui.adapters.GridSpacingItemDecoration
import com.obsato.sdarot.ui.adapters.WallpapersAdapter

class WallpapersActivity : AppCompatActivity() {

    lateinit var binding: ActivityWallpapersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpapers)

        getWallpapers()

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
    }

    /**
     * Exactly one view is visible at a time: the progress bar while loading, the grid on success,
     * the panel on failure. The grid is INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    private fun getWallpapers() {
        binding.rvWallpapers.visibility = View.INVISIBLE
        binding.failedToLoad.visibility = View.GONE
        binding.progressBarWallpapers.visibility = View.VISIBLE

        // The listener is the only path by which the result reaches this screen, so it is set
        // before the load is started.
        GetWallpapers.setListener(object : DataListener {
            override fun onLoaded() {

                binding.rvWallpapers.visibility = View.VISIBLE
                binding.failedToLoad.visibility = View.GONE
                binding.progressBarWallpapers.visibility = View.GONE

                val wallpapersAdapter = WallpapersAdapter(this@WallpapersActivity, GetWallpapers.wallpapers)
                val layoutManager = GridLayoutManager(this@WallpapersActivity, SPAN_COUNT)
                val margin = resources.getDimensionPixelSize(R.dimen.grid_margin)

                binding.rvWallpapers.apply {
                    adapter = wallpapersAdapter
                    setLayoutManager(layoutManager)
                    // With margin m on both axes and three columns, the left column gets m left
                    // and m/2 right, the middle column m/2 on each side, the right column m/2 left
                    // and m right. Only the first row gets a top margin.
                    addItemDecoration(GridSpacingItemDecoration(margin, margin, SPAN_COUNT))
                }
            }

            override fun onFailed() {
                binding.rvWallpapers.visibility = View.INVISIBLE
                binding.failedToLoad.visibility = View.VISIBLE
                binding.progressBarWallpapers.visibility = View.GONE

                // Retry reruns the whole sequence: it resets to the loading state and replaces the
                // listener before loading again.
                binding.buttonRetry.setOnClickListener { getWallpapers() }
            }
        })

        GetWallpapers.getWallpapers()
    }

    companion object {
        /**
         * Used by both the layout manager and the decoration; the two must agree for the edge
         * margins to fall on the right columns.
         */
        private const val SPAN_COUNT = 3
    }
}
