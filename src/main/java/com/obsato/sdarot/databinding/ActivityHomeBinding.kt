/*
 * Gives the home screen typed views, each found by id when the binding is built. The offer control
 * is typed as a FrameLayout, not a Button, and a missing id throws at construction.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.obsato.sdarot.R

class ActivityHomeBinding(root: View) : LayoutBinding(root) {
    val buttonGuide: Button = root.requireViewById(R.id.buttonGuide)
    val buttonWallpapers: Button = root.requireViewById(R.id.buttonWallpapers)
    val buttonOffer: FrameLayout = root.requireViewById(R.id.buttonOffer)
    val ivOffer: ImageView = root.requireViewById(R.id.ivOffer)
    val progressBarOffer: ProgressBar = root.requireViewById(R.id.progressBarOffer)
}
