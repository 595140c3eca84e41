/*
 * Tests the main screen at launch: three bottom tabs with their titles, and the home page on its
 * first category with eight comics. Tapping the second bottom tab must move both pager and tab bar
 * to index 1 and resume LinesFragment.
 */
package com.selvarix.ezfo

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.homepage.HomeFragment
import com.selvarix.ezfo.lines.LinesFragment
import com.selvarix.ezfo.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun startsOnHomeWithThreeTabsAndATabTurnsThePager() {
        val activity = launchMain()
        // Titles are read from the tab bar's first child, one view per tab, through the library's
        // tv_tab_title id.
        val tabs = MainActivity.mCtLayout.getChildAt(0) as ViewGroup
        assertEquals(listOf("首页", "台词", "收藏"), (0 until tabs.childCount).map {
            tabs.getChildAt(it).findViewById<TextView>(com.flyco.tablayout.R.id.tv_tab_title).text.toString()
        })
        val home = activity.page<HomeFragment>().requireView()
        val tabLayout = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("推荐", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        assertEquals(8, home.findViewById<RecyclerView>(R.id.rvComics).adapter!!.itemCount)

        tapTab(1)
        assertEquals(1, activity.binding.vp2.currentItem)
        assertEquals(1, MainActivity.mCtLayout.currentTab)
        // FragmentStateAdapter lets only the current page reach resumed, so this confirms the
        // pager really turned.
        assertTrue(activity.page<LinesFragment>().isResumed)
    }
}
