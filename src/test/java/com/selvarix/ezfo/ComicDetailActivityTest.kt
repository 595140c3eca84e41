/*
 * Tests ComicDetailActivity opened with a Comic under "comic". It covers the shown fields, the
 * extended description's format and category ending, and the related list of up to three other
 * comics of the same category. It also covers the favorite toggle and its stored state, and how
 * rewardGranted and adFlag gate adding a favorite. Each test launches fresh activities through
 * AppTest.launch, and AppTest resets adFlag and rewardGranted after every test.
 */
package com.selvarix.ezfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvarix.ezfo.ad.AdUtil
import com.selvarix.ezfo.homepage.Category
import com.selvarix.ezfo.homepage.Comic
import com.selvarix.ezfo.homepage.ComicDetailActivity
import com.selvarix.ezfo.homepage.ComicRepository
import com.selvarix.ezfo.homepage.FavoriteManager
import com.selvarix.ezfo.homepage.buildExtendedDescription
import com.selvarix.ezfo.splash.SerialConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ComicDetailActivityTest : AppTest() {

    private val hot = ComicRepository.getByCategory(Category.HOT)

    private fun open(comic: Comic?) = launch<ComicDetailActivity>("comic", comic)

    private fun ComicDetailActivity.favorite() = findViewById<TextView>(R.id.tvFavorite)

    @Test
    fun showsTheComicWithUpToThreeOthersOfItsCategoryAndBackOrNoComicCloses() {
        // hot[1] makes the related list skip the shown comic: it must hold hot[0], hot[2] and
        // hot[3], the other three in category order.
        val comic = hot[1]
        val activity = open(comic)
        val root = activity.window.decorView
        // Literals are this comic's data; tags are shown joined by two spaces, and the description
        // must equal buildExtendedDescription's output.
        assertEquals(
            listOf(comic.name, "9.6", "1995-11-18", "共 1 集", "赛博  哲学  犯罪", buildExtendedDescription(comic)),
            listOf(R.id.tvName, R.id.tvRating, R.id.tvRelease, R.id.tvEpisodes, R.id.tvTags, R.id.tvDescription).map { root.text(it) }
        )
        // One child: the single view requestFeedsAd adds while adFlag is 1.
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.feed_container).childCount)

        val rvRelated = activity.findViewById<RecyclerView>(R.id.rvRelated)
        assertEquals(listOf(hot[0], hot[2], hot[3]).map { it.name }, (0 until rvRelated.adapter!!.itemCount).map { rvRelated.row(it).itemView.text(R.id.tvName) })
        rvRelated.row(2).itemView.performClick()
        assertEquals(hot[3], shadowOf(activity).nextStartedActivity.getSerializableExtra("comic"))

        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
        // A launch with no comic extra must finish at once.
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun theDescriptionEndsWithItsCategorysOutlook() {
        val comic = ComicRepository.getAll()[0]
        // The description starts with the comic's own text followed by a sentence on release,
        // episodes and tags. Only the part after the last space varies by category.
        assertTrue(buildExtendedDescription(comic).startsWith("${comic.description} 首发于2001-07-20，全1集，标签：奇幻、冒险、治愈。 "))
        val outlooks = mapOf(Category.RECOMMEND to "入坑之选", Category.HOT to "讨论度高", Category.NEW to "近期表现", Category.FINISHED to "已完结")
        // Each category's first comic must end in that category's own wording.
        outlooks.forEach { (category, words) ->
            assertTrue(buildExtendedDescription(ComicRepository.getByCategory(category)[0]).substringAfterLast(' ').contains(words))
        }
    }

    @Test
    fun aFavoriteTogglesAndSurvivesRecreatingTheScreen() {
        val comic = hot[0]
        val first = open(comic)
        assertEquals("收藏", first.favorite().text)
        first.favorite().performClick()
        assertEquals("已收藏", first.favorite().text)
        // The left compound drawable must come from ic_liked once added; ic_like after removal.
        assertEquals(R.mipmap.ic_liked, shadowOf(first.favorite().compoundDrawables[0]).createdFromResId)
        // Favorites persist as a string set of comic names under fav_names in favorite_sp, so a
        // comic is matched by name.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("favorite_sp", 0)
        assertEquals(setOf(comic.name), prefs.getStringSet("fav_names", null))

        // A second launch must read the stored state, as a recreated screen would.
        val again = open(comic)
        assertEquals("已收藏", again.favorite().text)
        again.favorite().performClick()
        assertEquals("收藏", again.favorite().text)
        assertEquals(R.mipmap.ic_like, shadowOf(again.favorite().compoundDrawables[0]).createdFromResId)
        assertFalse(FavoriteManager(again).isFavorite(comic))
    }

    @Test
    fun addingWaitsForTheRewardAdWhileRemovingAndAdsOffNeedNone() {
        val comic = hot[0]
        // With rewardGranted false, requestRewardAd calls onFailure, so the click must not add the
        // favorite.
        AdUtil.rewardGranted = false
        val activity = open(comic)
        activity.favorite().performClick()
        assertFalse(FavoriteManager(activity).isFavorite(comic))

        // Added directly; the following click must remove it even though the reward would fail,
        // since removing waits for no ad.
        FavoriteManager(activity).toggle(comic)
        activity.favorite().performClick()
        assertFalse(FavoriteManager(activity).isFavorite(comic))

        // With adFlag 0, no feed view is added and adding succeeds while rewardGranted is still
        // false.
        SerialConfig.adFlag = 0
        val adsOff = open(comic)
        assertEquals(0, adsOff.findViewById<ViewGroup>(R.id.feed_container).childCount)
        adsOff.favorite().performClick()
        assertTrue(FavoriteManager(adsOff).isFavorite(comic))
    }
}
