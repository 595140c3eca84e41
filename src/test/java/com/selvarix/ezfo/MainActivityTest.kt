package com.selvarix.ezfo

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.homepage.HomeFragment
import com.selvarix.ezfo.lines.LinesFragment
import com.selvarix.ezfo.splash.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun startsOnHomeWithThreeTabsAndTabsTurnThePager() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = (MainActivity.mCtLayout.getChildAt(0) as ViewGroup)
        assertEquals(listOf("首页", "台词", "收藏"), (0 until tabs.childCount).map {
            (tabs.getChildAt(it) as ViewGroup).findViewById<TextView>(com.flyco.tablayout.R.id.tv_tab_title).text.toString()
        })
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val tabLayout = home.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("推荐", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        assertEquals(8, home.requireView().findViewById<RecyclerView>(R.id.rvComics).adapter!!.itemCount)

        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.binding.vp2.currentItem)
        assertEquals(1, MainActivity.mCtLayout.currentTab)
        assertEquals(true, activity.supportFragmentManager.fragments.any { it is LinesFragment && it.isResumed })
    }
}
