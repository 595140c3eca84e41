/*
 * Looks up the four views of an item_related_comic row once, so RelatedAdapter can fill them on
 * each bind.
 */
package com.selvarix.ezfo.homepage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvarix.ezfo.R

class RelatedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iv: ImageView = itemView.findViewById(R.id.ivCover)
    val tvName: TextView = itemView.findViewById(R.id.tvName)
    val tvRating: TextView = itemView.findViewById(R.id.tvRating)
    val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
}
