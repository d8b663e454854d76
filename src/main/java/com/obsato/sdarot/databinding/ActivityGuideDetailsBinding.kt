/*
 * Gives the guide details screen typed access to its views. Each view is found by id when the
 * binding is built, so a layout missing one of these ids throws at construction.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.obsato.sdarot.R

class ActivityGuideDetailsBinding(root: View) : LayoutBinding(root) {
    val scrollView: ScrollView = root.requireViewById(R.id.scrollView)
    val tvGuideTitleD: TextView = root.requireViewById(R.id.tvGuideTitleD)
    val tvGuideDetails: TextView = root.requireViewById(R.id.tvGuideDetails)
    val buttonNext: Button = root.requireViewById(R.id.buttonNext)
}
