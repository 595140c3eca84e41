/*
 * Binds Comic records to item_comic rows in a RecyclerView. Each row shows the name, the
 * view-count text, the rating and a cover loaded by Glide. Row taps are reported through the
 * onItemClick callback. The adapter reads from the mutable list it was given, and submitList
 * replaces that list's contents wholesale.
 */
package com.selvarix.ezfo.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvarix.ezfo.R

class ComicAdapter(
    private val items: MutableList<Comic>,
    private val onItemClick: (Comic) -> Unit
) : RecyclerView.Adapter<ComicAdapter.ComicViewHolder>() {

    class ComicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvViews: TextView = itemView.findViewById(R.id.tvViews)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comic, parent, false)
        return ComicViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = items[position]
        holder.tvName.text = comic.name
        holder.tvViews.text = comic.viewCountText
        holder.tvRating.text = comic.rating.toString()
        Glide.with(holder.itemView.context).load(comic.coverUrl).into(holder.ivCover)
        // The lambda captures the comic bound at this moment. A recycled holder gets a new
        // listener on its next bind, so a tap reports the row's current item.
        holder.itemView.setOnClickListener { onItemClick(comic) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the adapter's own list instance, so getItemCount matches the new data at
     * once. notifyDataSetChanged then rebinds every visible row.
     */
    fun submitList(newItems: List<Comic>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
