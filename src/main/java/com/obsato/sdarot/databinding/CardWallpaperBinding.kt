/*
 * Binds one wallpaper card. inflate goes through DataBindingUtil, which asks DataBinderMapperImpl
 * about card_wallpaper and gets this class built around the inflated root. The result is returned
 * typed as CardWallpaperBinding.
 */
package com.obsato.sdarot.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.obsato.sdarot.R

class CardWallpaperBinding(root: View) : LayoutBinding(root) {
    val buttonWallpaper: CardView = root.requireViewById(R.id.buttonWallpaper)
    val ivWallpaperThumbnail: ImageView = root.requireViewById(R.id.ivWallpaperThumbnail)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardWallpaperBinding =
            DataBindingUtil.inflate(inflater, R.layout.card_wallpaper, parent, attachToParent)
    }
}
