/*
 * Tests the third main tab, ClassFragment. Favorites saved through FavoriteManager before launch
 * appear in repository order, not in the order they were added. Each row shows at most the comic's
 * first two tags and opens that comic's detail. With nothing saved, the empty state shows and its
 * discover text returns pager and tab bar to index 0. A favorite added later appears when the tab
 * is tapped again.
 */
package com.selvarix.ezfo

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvarix.ezfo.homepage.ComicRepository
import com.selvarix.ezfo.homepage.FavoriteManager
import com.selvarix.ezfo.performance.ClassFragment
import com.selvarix.ezfo.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ClassFragmentTest : AppTest() {

    private val all = ComicRepository.getAll()

    @Test
    fun favoritesShowInRepositoryOrderWithTwoTagsAndOpenTheirDetail() {
        val favorites = FavoriteManager(RuntimeEnvironment.getApplication())
        // Added out of order, index 30 then 1, so the expected list all[1], all[30] proves the
        // page sorts by repository position.
        favorites.toggle(all[30])
        favorites.toggle(all[1])
        val activity = launchMain()
        tapTab(2)
        val view = activity.page<ClassFragment>().requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.llEmpty).visibility)
        val rvFavorites = view.findViewById<RecyclerView>(R.id.rvFavorites)
        // Rows are created and bound through the adapter directly, independent of layout.
        assertEquals(listOf(all[1].name, all[30].name), (0 until rvFavorites.adapter!!.itemCount).map { rvFavorites.row(it).itemView.text(R.id.tvName) })
        val row = rvFavorites.row(0).itemView
        val tags = row.findViewById<LinearLayout>(R.id.llTags)
        // all[1] has more than two tags here, so take(2) checks the cut-off.
        assertEquals(all[1].tags.take(2), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })

        row.performClick()
        assertEquals(all[1], shadowOf(activity).nextStartedActivity.getSerializableExtra("comic"))
    }

    @Test
    fun noFavoritesShowsDiscoverWhichReturnsHomeAndTheTabRefreshesOnResume() {
        val activity = launchMain()
        tapTab(2)
        val view = activity.page<ClassFragment>().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llEmpty).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rvFavorites).visibility)
        view.findViewById<View>(R.id.tvDiscover).performClick()
        idle()
        assertEquals(0, activity.binding.vp2.currentItem)
        assertEquals(0, MainActivity.mCtLayout.currentTab)

        // Saved outside the fragment, so the page must reread favorites when shown again, here by
        // tapping the tab.
        FavoriteManager(activity).toggle(all[5])
        tapTab(2)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llEmpty).visibility)
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rvFavorites).adapter!!.itemCount)
    }
}
