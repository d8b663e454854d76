/*
 * Gives the guides screen typed access to its list, loading and failure views. Each is found by id
 * as the binding is built, so a missing id fails at construction rather than on first use.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.obsato.sdarot.R

class ActivityGuidesBinding(root: View) : LayoutBinding(root) {
    val rvGuides: RecyclerView = root.requireViewById(R.id.rvGuides)
    val progressBarGuides: ProgressBar = root.requireViewById(R.id.progressBarGuides)
    val failedToLoad: LinearLayout = root.requireViewById(R.id.failedToLoad)
    val buttonRetry: Button = root.requireViewById(R.id.buttonRetry)
}
