/*
 * An item decoration with no overrides, so it adds no offsets or drawing.
 */
package com.obsato.sdarot.ui.adapters

import androidx.recyclerview.widget.RecyclerView

class GuidesItemDecoration : RecyclerView.ItemDecoration()
