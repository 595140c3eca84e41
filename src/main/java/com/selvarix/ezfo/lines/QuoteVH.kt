/*
 * Holds the three text views of one quote row, found once when the holder is created so binding
 * code can reuse them.
 */
package com.selvarix.ezfo.lines

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvarix.ezfo.R

class QuoteVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    val tvMeta: TextView = itemView.findViewById(R.id.tvMeta)
    val tvCharacter: TextView = itemView.findViewById(R.id.tvCharacter)
}
