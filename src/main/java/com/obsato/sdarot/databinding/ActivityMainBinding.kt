/*
 * Exposes the main menu's buttons, each found by id when the binding is built; a missing id throws
 * then.
 */
package com.obsato.sdarot.databinding

import android.view.View
import android.widget.Button
import com.obsato.sdarot.R

class ActivityMainBinding(root: View) : LayoutBinding(root) {
    val buttonGo: Button = root.requireViewById(R.id.buttonGo)
    val buttonPrivacy: Button = root.requireViewById(R.id.buttonPrivacy)
    val buttonShare: Button = root.requireViewById(R.id.buttonShare)
}
