/*
 * Drives the guides screens against the test host. The list shows one card per guide with the
 * expected titles, and a card opens GuideDetailsActivity with its index. A failed load shows
 * retry, and retry loads the list. The details screen's next button steps through the guides and
 * wraps to the first. Each test runs launch before opening the guides screen.
 */
package com.obsato.sdarot

import android.view.View
import com.obsato.sdarot.ui.GuideDetailsActivity
import com.obsato.sdarot.ui.GuidesActivity
import com.obsato.sdarot.ui.adapters.GuidesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class GuidesTest : AppTest() {
    /**
     * The titles served in guides.json, in list order; a card's position indexes into this list.
     */
    private val titles = listOf("Getting started", "Finding a show", "Wallpapers")

    private fun loadedGuides(): GuidesActivity {
        launch()
        val guides = open(GuidesActivity::class.java)
        // Waits for laid-out children as well as visibility, because the adapter is set when
        // loading ends but cards only appear after layout.
        idleUntil { guides.binding.rvGuides.visibility == View.VISIBLE && guides.binding.rvGuides.childCount > 0 }
        return guides
    }

    @Test
    fun guidesShowACardEachAndACardOpensItsDetails() {
        val guides = loadedGuides()
        assertEquals(View.GONE, guides.binding.progressBarGuides.visibility)
        val list = guides.binding.rvGuides
        assertEquals(titles.size, list.adapter!!.itemCount)
        // Only children already laid out are compared, so positions off screen are not checked.
        for (position in 0 until list.childCount) {
            val card = list.findViewHolderForAdapterPosition(position) as GuidesAdapter.GuideViewHolder
            assertEquals(titles[position], card.guideTitle.text.toString())
        }
        val details = clicked(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(GuideDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1, details.getIntExtra(Constants.GUIDE_EXTRA, -1))
    }

    @Test
    fun guidesShowRetryOnFailureAndRetryLoads() {
        launch()
        // openFailing removes the 500 once the panel shows, so the retry below is served the real
        // content.
        val guides = openFailing("guides.json", GuidesActivity::class.java)
        assertEquals(View.INVISIBLE, guides.binding.rvGuides.visibility)
        guides.binding.buttonRetry.performClick()
        idleUntil { guides.binding.rvGuides.visibility == View.VISIBLE }
        assertEquals(View.GONE, guides.binding.failedToLoad.visibility)
        assertEquals(titles.size, guides.binding.rvGuides.adapter!!.itemCount)
    }

    @Test
    fun nextMovesOnAndWrapsFromTheLastGuideToTheFirst() {
        val list = loadedGuides().binding.rvGuides
        list.scrollToPosition(2)
        // scrollToPosition only requests the scroll; the looper must run before position 2 has a
        // view holder.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        val details = open(GuideDetailsActivity::class.java, clicked(list.findViewHolderForAdapterPosition(2)!!.itemView))
        assertEquals(titles[2], details.binding.tvGuideTitleD.text.toString())
        assertEquals("Tap a thumbnail to see the full wallpaper.", details.binding.tvGuideDetails.text.toString().trim())

        // From the last guide, index 2, next wraps to index 0 and then moves on to 1.
        details.binding.buttonNext.performClick()
        assertEquals(titles[0], details.binding.tvGuideTitleD.text.toString())
        details.binding.buttonNext.performClick()
        assertEquals(titles[1], details.binding.tvGuideTitleD.text.toString())
    }
}
