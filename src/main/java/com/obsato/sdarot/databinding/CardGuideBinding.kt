/*
 * Binds one guide card. inflate goes through DataBindingUtil, which asks DataBinderMapperImpl
 * about card_guide and so gets this class built around the inflated root. The result is returned
 * typed as CardGuideBinding.
 */
package com.obsato.sdarot.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.obsato.sdarot.R

class CardGuideBinding(root: View) : LayoutBinding(root) {
    val buttonGuide: CardView = root.requireViewById(R.id.buttonGuide)
    val tvGuideTitle: TextView = root.requireViewById(R.id.tvGuideTitle)
    val tvGuideShortDetails: TextView = root.requireViewById(R.id.tvGuideShortDetails)

    companion object {
        // attachToParent is passed through unchanged. When parent is null there is nothing to
        // attach to.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardGuideBinding =
            DataBindingUtil.inflate(inflater, R.layout.card_guide, parent, attachToParent)
    }
}
