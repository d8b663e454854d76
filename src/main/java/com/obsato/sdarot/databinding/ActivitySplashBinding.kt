/*
 * Gives the splash screen its loading and failure views. Each is found by id at construction, so a
 * layout lacking one fails there.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.obsato.sdarot.R

class ActivitySplashBinding(root: View) : LayoutBinding(root) {
    val progressBar: ProgressBar = root.requireViewById(R.id.progressBar)
    val failedToLoad: LinearLayout = root.requireViewById(R.id.failedToLoad)
    val buttonRetry: Button = root.requireViewById(R.id.buttonRetry)
}
