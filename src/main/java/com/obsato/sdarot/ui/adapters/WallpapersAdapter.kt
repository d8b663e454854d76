/*
 * Shows Wallpaper thumbnails as cards in a RecyclerView and opens WallpaperActivity with the
 * tapped item's list position. Each bind starts a Glide load of thumbnailUrl into the card's
 * ImageView, tied to the adapter's context.
 */
package com.obsato.sdarot.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obsato.sdarot.Constants
import com.obsato.sdarot.R
import com.obsato.sdarot.databinding.CardWallpaperBinding
import com.obsato.sdarot.models.Wallpaper
import com.obsato.sdarot.ui.WallpaperActivity

class WallpapersAdapter(
	private val context: Context,
	private val wallpapers: List<Wallpaper>
) : RecyclerView.Adapter<WallpapersAdapter.WallpapersViewHolder>() {

	/**
	 * Holds the thumbnail and the clickable card from the inflated binding.
	 */
	inner class WallpapersViewHolder(binding: CardWallpaperBinding)
		: RecyclerView.ViewHolder(binding.root) {
			val thumbnail: ImageView = binding.ivWallpaperThumbnail
			val wallpaperButton: CardView = binding.buttonWallpaper
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): WallpapersViewHolder {
		val wallpaperBinding = CardWallpaperBinding.inflate(LayoutInflater.from(context), parent, false)
		return WallpapersViewHolder(wallpaperBinding)
	}

	override fun onBindViewHolder(holder: WallpapersViewHolder, position: Int) {
		// Shows the bundled wallpaper_thumbnail drawable while loading and when loading fails;
		// into() cancels any earlier request for the same view, so a recycled card does not show a
		// previous item's image.
		Glide.with(context)
			.load(wallpapers[position].thumbnailUrl)
			.placeholder(R.drawable.wallpaper_thumbnail)
			.error(R.drawable.wallpaper_thumbnail)
			.into(holder.thumbnail)
		// The position is captured when the card is bound.
		holder.wallpaperButton.setOnClickListener {
			val intent = Intent(context, WallpaperActivity::class.java)
			// Sends the position under Constants.WALLPAPER_EXTRA.
			intent.putExtra(Constants.WALLPAPER_EXTRA, position)
			context.startActivity(intent)
		}
	}

	override fun getItemCount(): Int {
		return wallpapers.size
	}
}
