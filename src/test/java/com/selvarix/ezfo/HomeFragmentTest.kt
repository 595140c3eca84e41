/*
 * Tests the home page: its four category tabs, and that selecting the third tab lists the NEW
 * category's comics. It checks one row's name, view count text and rating. It also checks that
 * tapping that row starts ComicDetailActivity with the comic under "comic".
 */
package com.selvarix.ezfo

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.homepage.Category
import com.selvarix.ezfo.homepage.ComicDetailActivity
import com.selvarix.ezfo.homepage.ComicRepository
import com.selvarix.ezfo.homepage.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : AppTest() {

    @Test
    fun aCategoryTabListsItsComicsAndTappingOneOpensItsDetail() {
        val activity = launchMain()
        val home = activity.page<HomeFragment>().requireView()
        val tabLayout = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("推荐", "热门", "新番", "完结"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })

        // Tab 2 maps to Category.NEW by position.
        tabLayout.getTabAt(2)!!.select()
        val rvComics = home.findViewById<RecyclerView>(R.id.rvComics)
        val comic = ComicRepository.getByCategory(Category.NEW)[1]
        // The repository holds eight NEW comics.
        assertEquals(8, rvComics.adapter!!.itemCount)
        val row = rvComics.row(1).itemView
        assertEquals(listOf(comic.name, comic.viewCountText, "9.0"), listOf(R.id.tvName, R.id.tvViews, R.id.tvRating).map { row.text(it) })

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(comic, intent.getSerializableExtra("comic"))
    }
}
