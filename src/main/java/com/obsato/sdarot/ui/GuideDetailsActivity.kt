/*
 * Shows one guide from the shared GetGuides.guides list, starting at the index passed in the
 * launching intent under Constants.GUIDE_EXTRA, or 0 if that extra is absent. The next button
 * steps through the list in a loop, redraws the title and HTML body through initViews and scrolls
 * back to the top. An interstitial is requested on entry and on each press.
 */
package com.obsato.sdarot.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obsato.sdarot.Constants
import com.obsato.sdarot.R
import com.obsato.sdarot.ads.AdController
import com.obsato.sdarot.databinding.ActivityGuideDetailsBinding
import com.obsato.sdarot.services.GetGuides

class GuideDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityGuideDetailsBinding
    /**
     * Index into GetGuides.guides of the guide on screen, changed by the next button and passed to
     * initViews.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_details)

        position = intent.getIntExtra(Constants.GUIDE_EXTRA, 0)

        initViews(position)

        binding.buttonNext.setOnClickListener {
            AdController.showInterstitialAd(this)
            // Advance to the next guide, wrapping back to the first one
            position = if (position < GetGuides.guides.size - 1) position + 1
            else 0
            // With five guides, pressing next at index 4 gives 0, so the first guide is drawn
            // again.
            initViews(position)
            // Resets the scroll so the new guide is read from its start rather than at the old
            // offset.
            binding.scrollView.smoothScrollTo(0, 0)
        }

        AdController.showInterstitialAd(this)
        AdController.showBannerAd(this)
    }

    private fun initViews(position: Int) {
        binding.tvGuideTitleD.text = GetGuides.guides[position].title
        val details = GetGuides.guides[position].details

        // The flag form of Html.fromHtml exists from API 24 (N); older devices use the
        // one-argument form, so the same HTML string renders on both.
        binding.tvGuideDetails.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                details,
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(details)
    }
}
