/*
 * Shows a list of Guide items as cards, each with its title and its details rendered from HTML,
 * and opens GuideDetailsActivity when a card is tapped. RecyclerView calls onCreateViewHolder to
 * inflate a CardGuideBinding layout, then onBindViewHolder to fill it for a position, and
 * getItemCount sets how many positions exist.
 */
package com.obsato.sdarot.ui.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.obsato.sdarot.Constants
import com.obsato.sdarot.databinding.CardGuideBinding
import com.obsato.sdarot.models.Guide
import com.obsato.sdarot.ui.GuideDetailsActivity

class GuidesAdapter(
    private val context: Context,
    private val guides: List<Guide>
) : RecyclerView.Adapter<GuidesAdapter.GuideViewHolder>() {

    /**
     * Keeps references to the card's views so that binding needs no repeated lookups.
     */
    inner class GuideViewHolder(binding: CardGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        val guideTitle: TextView = binding.tvGuideTitle
        val guideShortDetails: TextView = binding.tvGuideShortDetails
        val guideButton: CardView = binding.buttonGuide
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuideViewHolder {
        val guideBinding = CardGuideBinding.inflate(LayoutInflater.from(context), parent, false)
        return GuideViewHolder(guideBinding)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        holder.guideTitle.text = guides[position].title
        val htmlGuideDetails = guides[position].details
        // The overload that takes Html.FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older versions use the single-argument form.
        holder.guideShortDetails.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(htmlGuideDetails, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(htmlGuideDetails)
        // The lambda captures position as it was at bind time, so the index stays correct only
        // while the list is not reordered without rebinding.
        holder.guideButton.setOnClickListener {
            val intent = Intent(context, GuideDetailsActivity::class.java)
            // Sends the list position, not the Guide itself, under Constants.GUIDE_EXTRA.
            intent.putExtra(Constants.GUIDE_EXTRA, position)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return guides.size
    }
}
