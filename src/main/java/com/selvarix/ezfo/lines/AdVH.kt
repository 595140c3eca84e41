package com.selvarix.ezfo.lines

import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundFrameLayout

/**
 * The ad row's holder; the feed ad is placed into adContainer.
 */
class AdVH(val adContainer: RoundFrameLayout) : RecyclerView.ViewHolder(adContainer)
