/*
 * Main screen: a pager of three pages that only the bottom tab bar turns, so selecting tab n sets
 * the pager to page n. The tab bar is also stored in the companion's mCtLayout so code outside the
 * activity can reach it. Each onCreate overwrites that reference.
 */
package com.selvarix.ezfo.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selvarix.ezfo.databinding.ActivityMainBinding
import com.selvarix.ezfo.homepage.HomeFragment
import com.selvarix.ezfo.lines.LinesFragment
import com.selvarix.ezfo.performance.ClassFragment

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    companion object {
        /**
         * Static, so it outlives the activity and points at the tab bar from the latest onCreate;
         * the tests reach the tabs through it.
         */
        lateinit var mCtLayout: CommonTabLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Constructor references, so createFragment builds a new fragment on each call. The order
        // must match the three tab titles below, index for index.
        val pages = listOf(::HomeFragment, ::LinesFragment, ::ClassFragment)
        // Only the tab bar turns the pages, so pager and tab bar stay in step.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }

        mCtLayout = binding.ctLayout
        // Icons are 0 for both states; each tab carries only its title.
        mCtLayout.setTabData(ArrayList<CustomTabEntity>(listOf("首页", "台词", "收藏").map { title ->
            object : CustomTabEntity {
                override fun getTabTitle() = title
                override fun getTabSelectedIcon() = 0
                override fun getTabUnselectedIcon() = 0
            }
        }))
        mCtLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab position maps straight to a page index, which holds because both lists
                // have three entries in the same order.
                binding.vp2.currentItem = position
            }
            override fun onTabReselect(position: Int) {}
        })
    }
}
