/*
 * Checks the wallpapers screens against a test host serving three wallpapers. After a failed load,
 * retry fills the grid with a thumbnail for each wallpaper, and a thumbnail opens
 * WallpaperActivity with its index. The full screen requests the image of its index.
 * GridSpacingItemDecoration gives the expected offsets for three columns and for one.
 */
package com.obsato.sdarot

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsato.sdarot.ui.WallpaperActivity
import com.obsato.sdarot.ui.WallpapersActivity
import com.obsato.sdarot.ui.adapters.GridSpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WallpapersTest : AppTest() {
    private fun grid(): RecyclerView {
        launch()
        val wallpapers = open(WallpapersActivity::class.java)
        // Three children means all three served wallpapers have been laid out.
        idleUntil { wallpapers.binding.rvWallpapers.childCount == 3 }
        return wallpapers.binding.rvWallpapers
    }

    @Test
    fun gridShowsRetryOnFailureThenAThumbnailEachThatOpensItsWallpaper() {
        launch()
        val wallpapers = openFailing("wallpapers.json", WallpapersActivity::class.java)
        assertEquals(View.INVISIBLE, wallpapers.binding.rvWallpapers.visibility)
        wallpapers.binding.buttonRetry.performClick()
        val grid = wallpapers.binding.rvWallpapers
        // Also waits until each thumbnail request has reached the host.
        idleUntil { grid.childCount == 3 && (1..3).all { "thumb$it.png" in ContentHost.requests } }
        assertEquals(View.GONE, wallpapers.binding.progressBarWallpapers.visibility)
        assertTrue(grid.layoutManager is GridLayoutManager)

        val wallpaper = clicked(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(WallpaperActivity::class.java.name, wallpaper.component!!.className)
        assertEquals(1, wallpaper.getIntExtra(Constants.WALLPAPER_EXTRA, -1))
    }

    @Test
    fun wallpaperRequestsTheFullWallpaperOfItsIndex() {
        val grid = grid()
        open(WallpaperActivity::class.java, clicked(grid.findViewHolderForAdapterPosition(2)!!.itemView))
        // Position 2 is the third wallpaper, so its full image is wallpaper3.png.
        idleUntil { "wallpaper3.png" in ContentHost.requests }
    }

    @Test
    fun decorationGivesEdgeColumnsTheFullMarginAndOnlyTheFirstRowATop() {
        val grid = grid()
        // Calls the decoration directly on a laid-out child and reads back the offsets it would
        // set.
        fun offsets(decoration: GridSpacingItemDecoration, position: Int) = Rect().also {
            decoration.getItemOffsets(it, grid.getChildAt(position), grid, RecyclerView.State())
        }
        val threeColumns = GridSpacingItemDecoration(10, 20, 3)
        // With vMargin 10 and hMargin 20 over three columns (Rect is left, top, right, bottom),
        // the left column gets 20 left and 10, half of 20, on the right. The middle column gets 10
        // on each side, and the right column 10 left and 20 right. All three are in the first row,
        // so top is 10.
        assertEquals(Rect(20, 10, 10, 10), offsets(threeColumns, 0))
        assertEquals(Rect(10, 10, 10, 10), offsets(threeColumns, 1))
        assertEquals(Rect(10, 10, 20, 10), offsets(threeColumns, 2))
        val oneColumn = GridSpacingItemDecoration(10, 20, 1)
        assertEquals(Rect(20, 10, 20, 10), offsets(oneColumn, 0))
        // With one column both sides get the full 20. Position 1 is in the second row, so its top
        // stays 0 and only the bottom gets 10.
        assertEquals(Rect(20, 0, 20, 10), offsets(oneColumn, 1))
    }
}
