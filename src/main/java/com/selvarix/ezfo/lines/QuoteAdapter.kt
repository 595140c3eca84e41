/*
 * Lists quotes and, when SerialConfig.adFlag is 1, one extra ad row: at position 3 for the ALL
 * category, or after the last quote for any other category. getItemViewType, getItemCount and
 * onBindViewHolder all read showAd and currentCategory to agree on where the ad sits, and submit
 * changes both before a full refresh. Quote rows open LinesDetailActivity with the tapped quote;
 * the ad row hands its container to AdUtil to fill.
 */
package com.selvarix.ezfo.lines

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundFrameLayout
import com.selvarix.ezfo.R
import com.selvarix.ezfo.ad.AdUtil
import com.selvarix.ezfo.splash.SerialConfig

class QuoteAdapter(
    private val items: MutableList<Quote>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_QUOTE = 0
        private const val VIEW_TYPE_AD = 1
    }

    private var currentCategory: LineCategory = LineCategory.ALL
    /**
     * Read at creation and again in each submit, so a later change to adFlag shows only after the
     * next submit.
     */
    private var showAd = SerialConfig.adFlag == 1

    override fun getItemViewType(position: Int): Int {
        if (!showAd) return VIEW_TYPE_QUOTE
        // Example with the ad on and 10 quotes: ALL puts the ad at row 3 of 11; NARUTO puts it at
        // row 10, after quotes 0 to 9.
        return if (currentCategory == LineCategory.ALL) {
            // 全部：在第3个台词后插入广告
            if (position == 3) VIEW_TYPE_AD else VIEW_TYPE_QUOTE
        } else {
            // 分类页：广告放在列表末尾
            if (position == items.size) VIEW_TYPE_AD else VIEW_TYPE_QUOTE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_QUOTE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quote, parent, false)
                QuoteVH(view)
            }
            VIEW_TYPE_AD -> {
                val context = parent.context
                // The ad container is built in code, white, with a dp_16 bottom margin separating
                // it from the next row.
                val adContainer = RoundFrameLayout(context).apply {
                    id = R.id.feed_container
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = parent.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                    }
                    setBackgroundColor(parent.context.resources.getColor(android.R.color.white, null))
                }
                AdVH(adContainer)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuoteVH -> {
                // 计算出真实台词索引
                var realPosition = position
                if (showAd) {
                    // In ALL, rows after the ad shift back by one: row 4 shows quote 3 and row 10
                    // shows quote 9.
                    if (currentCategory == LineCategory.ALL && realPosition > 3) {
                        realPosition -= 1
                    } else if (currentCategory != LineCategory.ALL && realPosition > items.size) {
                        realPosition -= 1
                    }
                }
                // Guards the list index, so a row with no matching quote is left unbound.
                if (realPosition < items.size) {
                    val item = items[realPosition]
                    holder.tvContent.text = "\"${item.content}\""
                    holder.tvMeta.text = "《${item.anime}》 第 ${item.episode} 集"
                    holder.tvCharacter.text = item.character

                    holder.itemView.setOnClickListener {
                        val context = holder.itemView.context
                        val intent = Intent(context, LinesDetailActivity::class.java).apply {
                            putExtra("quote", item)
                        }
                        context.startActivity(intent)
                    }
                }
            }
            is AdVH -> {
                val activity = holder.itemView.context as? Activity
                // A container that already has children has requested an ad, so a rebound holder
                // does not request again; without an Activity context nothing is requested.
                if (activity != null && holder.adContainer.childCount == 0) {
                    AdUtil.requestFeedsAd(activity, holder.adContainer)
                }
            }
        }
    }

    /**
     * One extra row for the ad whenever it is on, in every category.
     */
    override fun getItemCount(): Int = if (!showAd) items.size else items.size + 1

    /* 分类切换时调用 */
    fun submit(newList: List<Quote>, category: LineCategory) {
        // Changes the adapter's own list in place rather than replacing it.
        items.clear()
        items.addAll(newList)
        currentCategory = category
        showAd = SerialConfig.adFlag == 1
        notifyDataSetChanged()   // 全量刷新，保证广告位置重算
    }
}
