/*
 * Exposes the full wallpaper image view, found by id when the binding is built.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.ImageView
import com.obsato.sdarot.R

class ActivityWallpaperBinding(root: View) : LayoutBinding(root) {
    val ivWallpaper: ImageView = root.requireViewById(R.id.ivWallpaper)
}
