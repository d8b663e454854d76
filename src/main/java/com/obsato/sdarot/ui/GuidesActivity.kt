/*
 * Lists the guides fetched by GetGuides in a horizontal RecyclerView, switching between loading,
 * list and failure states. getGuides shows the spinner, registers a DataListener on GetGuides and
 * then starts the fetch. onLoaded builds a GuidesAdapter over GetGuides.guides, while onFailed
 * shows the error view with a retry button that reruns the whole sequence. Interstitial, banner
 * and MREC ads are requested once on creation.
 */
package com.obsato.sdarot.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityGuidesBinding
import com.obsato.sdarot.services.DataListener
import com.obsato.sdarot.services.GetGuides
import com.obsato.sdarot.ui.adapters.GuidesAdapter

class GuidesActivity : AppCompatActivity() {

    lateinit var binding: ActivityGuidesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guides)

        getGuides()

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
        AdController.showMrecAd(this)
    }

    private fun getGuides() {
        // INVISIBLE rather than GONE keeps the list's space in the layout while the spinner is
        // showing.
        binding.rvGuides.visibility = View.INVISIBLE
        binding.failedToLoad.visibility = View.GONE
        binding.progressBarGuides.visibility = View.VISIBLE

        // The listener is registered before GetGuides.getGuides() below is called, so the result
        // of that fetch can reach it.
        GetGuides.setListener(object : DataListener {
            override fun onLoaded() {

                binding.rvGuides.visibility = View.VISIBLE
                binding.failedToLoad.visibility = View.GONE
                binding.progressBarGuides.visibility = View.GONE

                // The adapter wraps GetGuides.guides as it stands when loading completes;
                // GuideDetailsActivity reads the same list by index.
                val guidesAdapter = GuidesAdapter(this@GuidesActivity, GetGuides.guides)
                val layoutManager = LinearLayoutManager(this@GuidesActivity, LinearLayoutManager.HORIZONTAL, false)

                binding.rvGuides.apply {
                    adapter = guidesAdapter
                    setLayoutManager(layoutManager)
                }
            }

            override fun onFailed() {
                binding.rvGuides.visibility = View.INVISIBLE
                binding.failedToLoad.visibility = View.VISIBLE
                binding.progressBarGuides.visibility = View.GONE

                // Retry calls getGuides again, which restores the loading state and registers a
                // new listener before fetching.
                binding.buttonRetry.setOnClickListener { getGuides() }
            }
        })

        GetGuides.getGuides()
    }
}
