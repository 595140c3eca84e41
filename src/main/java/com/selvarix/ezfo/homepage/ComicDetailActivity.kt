/*
 * Shows one comic received through the intent: its cover, name, rating, release date, episode
 * count and tags, a longer description from buildExtendedDescription, and up to three related
 * comics of the same category. The favorite button checks and flips state through FavoriteManager,
 * then repaints itself with updateFavoriteView. When SerialConfig.adFlag is 1, adding a favorite
 * (but not removing one) waits for a rewarded ad to succeed, and a feeds ad is placed into
 * feed_container.
 */
package com.selvarix.ezfo.homepage

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.selvarix.ezfo.R
import com.selvarix.ezfo.ad.AdUtil
import com.selvarix.ezfo.splash.SerialConfig

class ComicDetailActivity : AppCompatActivity() {

    private lateinit var ivBack: ImageView
    private lateinit var ivCover: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvRating: TextView
    private lateinit var tvFavorite: TextView
    private lateinit var tvRelease: TextView
    private lateinit var tvEpisodes: TextView
    private lateinit var tvTags: TextView
    private lateinit var tvDescription: TextView
    private lateinit var rvRelated: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comic_detail)
        statusBarColor(ContextCompat.getColor(this, R.color.color_97D1C1))
        darkMode(false)

        // A missing or non-Comic extra closes the screen and returns before any view is looked up.
        // The lateinit views stay unset, so no later code may run.
        val comic = (intent.getSerializableExtra("comic") as? Comic) ?: run { finish(); return }

        ivBack = findViewById(R.id.ivBack)
        ivCover = findViewById(R.id.ivCover)
        tvName = findViewById(R.id.tvName)
        tvRating = findViewById(R.id.tvRating)
        tvFavorite = findViewById(R.id.tvFavorite)
        tvRelease = findViewById(R.id.tvRelease)
        tvEpisodes = findViewById(R.id.tvEpisodes)
        tvTags = findViewById(R.id.tvTags)
        tvDescription = findViewById(R.id.tvDescription)
        rvRelated = findViewById(R.id.rvRelated)

        ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        Glide.with(this).load(comic.coverUrl).into(ivCover)
        tvName.text = comic.name
        tvRating.text = comic.rating.toString()

        tvRelease.text = comic.releaseDate
        tvEpisodes.text = "共 ${comic.episodeCount} 集"        // 集数展示
        tvTags.text = comic.tags.joinToString("  ")
        tvDescription.text = buildExtendedDescription(comic)             // 更长简介

        val favoriteManager = FavoriteManager(this)
        updateFavoriteView(favoriteManager.isFavorite(comic))
        tvFavorite.setOnClickListener {
            // isFavorite is asked again on every tap, so the branch follows the state at click
            // time rather than the state at creation.
            if (!favoriteManager.isFavorite(comic)){
                if (SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(this@ComicDetailActivity, object : AdUtil.AdListener{
                        override fun onSuccess() {
                            updateFavoriteView(favoriteManager.toggle(comic))
                        }
                        // On ad failure nothing changes and the comic stays unfavorited, because
                        // toggle runs only from onSuccess.
                        override fun onFailure() {}
                    })
                }else{
                    updateFavoriteView(favoriteManager.toggle(comic))
                }
            }else{
                updateFavoriteView(favoriteManager.toggle(comic))
            }
        }

        // 相关推荐（同分类前3个）
        val related = ComicRepository.getByCategory(comic.category).filter { it.name != comic.name }.take(3)
        // The related list drops entries that share this comic's name, then keeps at most three,
        // in the order getByCategory returns them.
        rvRelated.layoutManager = LinearLayoutManager(this)
        rvRelated.adapter = RelatedAdapter(related)
        if (SerialConfig.adFlag==1){
            AdUtil.requestFeedsAd(this,findViewById<ViewGroup>(R.id.feed_container))
        }
    }

    /**
     * Takes the new state from its caller (the return of toggle or of isFavorite) and sets both
     * the label and the left icon, so they always match.
     */
    fun updateFavoriteView(isFavorite: Boolean) {
        tvFavorite.text = if (isFavorite) "已收藏" else "收藏"
        tvFavorite.setCompoundDrawablesWithIntrinsicBounds(
            if (isFavorite) R.mipmap.ic_liked else R.mipmap.ic_like,
            0, 0, 0
        )
    }
}

/**
 * Joins the description, a metadata sentence and a category-specific closing sentence with single
 * spaces. Example: 12 episodes with tags [A, B] gives "…全12集，标签：A、B。". The when is used as a value
 * and covers every Category, so adding a Category fails to compile until a branch is added here.
 */
fun buildExtendedDescription(comic: Comic): String {
    val base = comic.description
    val meta = "首发于${comic.releaseDate}，全${comic.episodeCount}集，标签：${comic.tags.joinToString("、")}。"
    val outlook = when (comic.category) {
        Category.RECOMMEND -> "完成度与口碑均衡，叙事与情感铺陈细腻，适合作为入坑之选。"
        Category.HOT       -> "讨论度高、节奏鲜明，爽点密集，适合边追边与朋友安利交流。"
        Category.NEW       -> "近期表现亮眼，制作细节与叙事结构持续进化，后续走向值得期待。"
        Category.FINISHED  -> "已完结且伏笔回收扎实，连贯观看体验更佳，适合一次性沉浸。"
    }
    return "$base $meta $outlook"
}
