/*
 * Gives the wallpapers grid screen its list, loading and failure views. Each is found by id when
 * the binding is built, so a layout missing one of these ids throws at construction.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.obsato.sdarot.R

class ActivityWallpapersBinding(root: View) : LayoutBinding(root) {
    val rvWallpapers: RecyclerView = root.requireViewById(R.id.rvWallpapers)
    val progressBarWallpapers: ProgressBar = root.requireViewById(R.id.progressBarWallpapers)
    val failedToLoad: LinearLayout = root.requireViewById(R.id.failedToLoad)
    val buttonRetry: Button = root.requireViewById(R.id.buttonRetry)
}
