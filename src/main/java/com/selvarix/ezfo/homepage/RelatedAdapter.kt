/*
 * Shows a list of related comics, each row with a cover loaded by Glide, name, rating and
 * description, and opens ComicDetailActivity for the tapped comic. RelatedVH holds the row's
 * views; the list is fixed at construction.
 */
package com.selvarix.ezfo.homepage

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvarix.ezfo.R

class RelatedAdapter(private val items: List<Comic>) : RecyclerView.Adapter<RelatedVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_related_comic, parent, false)
        return RelatedVH(view)
    }

    override fun onBindViewHolder(holder: RelatedVH, position: Int) {
        val comic = items[position]
        Glide.with(holder.itemView.context)
            .load(comic.coverUrl)
            .into(holder.iv)
        holder.tvName.text = comic.name
        holder.tvRating.text = comic.rating.toString()
        holder.tvDesc.text = comic.description

        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent(context, ComicDetailActivity::class.java)
            // The whole Comic object travels as the "comic" extra, so the detail screen reads it
            // back under that key.
            intent.putExtra("comic", comic)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = items.size
}
