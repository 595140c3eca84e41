/*
 * Binds favorite comics into cells that show a cover, a name and at most two tags, and opens the
 * detail screen when a cell is tapped. The adapter owns its mutable list. Callers change its
 * contents only through submitList, which clears the list, refills it and redraws everything.
 */
package com.selvarix.ezfo.performance

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvarix.ezfo.R
import com.selvarix.ezfo.homepage.Comic
import com.selvarix.ezfo.homepage.ComicDetailActivity

// ─── 收藏漫画适配器 ─────────────────────────────────────────────
class FavoriteAdapter(
    private val items: MutableList<Comic>
) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val llTags: LinearLayout = itemView.findViewById(R.id.llTags)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_comic, parent, false)
        return FavoriteViewHolder(v)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val comic = items[position]

        holder.tvName.text = comic.name

        // Rows are recycled, so the previous comic's tags are removed first. Without this, tags
        // would pile up.
        holder.llTags.removeAllViews()
        // A comic with one tag gets one chip, and a comic with none gets none.
        comic.tags.take(2).forEach { tag ->
            val tv = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.tag_button, holder.llTags, false) as TextView
            tv.text = tag
            holder.llTags.addView(tv)
        }

        Glide.with(holder.itemView.context).load(comic.coverUrl).into(holder.ivCover)

        // The listener captures the comic bound at this moment. putExtra needs Comic to be
        // Serializable or Parcelable.
        holder.itemView.setOnClickListener {
            val ctx = holder.itemView.context
            val intent = Intent(ctx, ComicDetailActivity::class.java)
            // The detail screen reads the extra under the key "comic".
            intent.putExtra("comic", comic)
            ctx.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<Comic>) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row because no per-item change is tracked.
        notifyDataSetChanged()
    }
}
