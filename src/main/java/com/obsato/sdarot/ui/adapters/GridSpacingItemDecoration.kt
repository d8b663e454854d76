/*
 * Gives grid cells spacing: vMargin below each item and above the first row, hMargin on outer
 * edges, and half of hMargin between neighbouring columns, so two adjacent halves add up to one
 * hMargin.
 */
package com.obsato.sdarot.ui.adapters

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val vMargin: Int, private val hMargin: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		// Positions outside the adapter's range, such as NO_POSITION (-1) for a view being
		// removed, get no offsets.
		val position = parent.getChildAdapterPosition(view).also {
			if (it < 0 || it >= parent.adapter?.itemCount!!)
				return
		}
		outRect.bottom = vMargin
		if (position < spanCount)
			outRect.top = vMargin
		when (spanCount) {
			1 -> {
				outRect.left = hMargin
				outRect.right = hMargin
			}
			else -> when (position % spanCount) {
				0 -> {
					outRect.left = hMargin
					outRect.right = hMargin / 2
				}
				spanCount - 1 -> {
					outRect.right = hMargin
					outRect.left = hMargin / 2
				}
				else -> {
					outRect.right = hMargin / 2
					outRect.left = hMargin / 2
				}
			}
		}
	}
}
