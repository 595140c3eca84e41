/*
 * Shows the quote list under a row of tabs, one per LineCategory in enum order. Selecting a tab
 * sets currentCategory and calls filterAndShow, which asks QuoteRepository for that category and
 * passes both the list and the category to QuoteAdapter, which places its ad row differently for
 * ALL. initData loads the list for the starting ALL category.
 */
package com.selvarix.ezfo.lines

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.R
import com.selvarix.ezfo.base.EngineFragment
import com.selvarix.ezfo.databinding.FragmentLinesBinding

class LinesFragment : EngineFragment<FragmentLinesBinding>(R.layout.fragment_lines) {

    private var currentCategory : LineCategory = LineCategory.ALL

    private lateinit var adapter : QuoteAdapter

    override fun initView() {

        val tabLayout = binding.root.findViewById<TabLayout>(R.id.tabLayout)

        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        tabLayout.addTab(tabLayout.newTab().setText("火影忍者"))
        tabLayout.addTab(tabLayout.newTab().setText("海贼王"))
        tabLayout.addTab(tabLayout.newTab().setText("鬼灭之刃"))
        tabLayout.addTab(tabLayout.newTab().setText("进击的巨人"))
        tabLayout.addTab(tabLayout.newTab().setText("名侦探柯南"))
        tabLayout.addTab(tabLayout.newTab().setText("夏目友人帐"))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions follow the order the tabs were added; any position from 6 upward
                // falls to NATSUME, e.g. position 6 is the seventh tab.
                currentCategory = when (tab.position) {
                    0 -> LineCategory.ALL
                    1 -> LineCategory.NARUTO
                    2 -> LineCategory.ONE_PIECE
                    3 -> LineCategory.DEMON_SLAYER
                    4 -> LineCategory.ATTACK_ON_TITAN
                    5 -> LineCategory.DETECTIVE_CONAN
                    else -> LineCategory.NATSUME
                }
                filterAndShow()
            }
            // Tapping the current tab again causes no reload.
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // 默认选中第一个
        tabLayout.selectTab(tabLayout.getTabAt(0))

        val rvQuotes = binding.root.findViewById<RecyclerView>(R.id.rvQuotes)
        // Starts empty; filterAndShow reads this lateinit field, so it must be assigned before
        // that method runs or the access throws.
        adapter = QuoteAdapter(mutableListOf())

        rvQuotes.layoutManager = LinearLayoutManager(requireContext())
        rvQuotes.adapter = adapter
    }

    override fun initData() {
        filterAndShow()
    }

    private fun filterAndShow() {
        val list = QuoteRepository.getByCategory(currentCategory)
        adapter.submit(list, currentCategory)
    }
}
