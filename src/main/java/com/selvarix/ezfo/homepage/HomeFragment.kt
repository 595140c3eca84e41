/*
 * Lists comics one category at a time. initView builds the category tabs and an empty list whose
 * rows start ComicDetailActivity with the tapped comic under "comic". initData then fills the list
 * for the starting category. Each tab selection turns the tab position into a Category and
 * resubmits that category's comics from ComicRepository. filterAndShow needs the adapter, so it
 * relies on EngineFragment calling initView before initData.
 */
package com.selvarix.ezfo.homepage

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvarix.ezfo.R
import com.selvarix.ezfo.base.EngineFragment
import com.selvarix.ezfo.databinding.FragmentHomeBinding

class HomeFragment : EngineFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Starts as RECOMMEND, matching the first tab, which TabLayout selects on its own when it is
     * added.
     */
    private var currentCategory: Category = Category.RECOMMEND

    private lateinit var adapter: ComicAdapter

    override fun initView() {

        val tabLayout = binding.root.findViewById<TabLayout>(R.id.tabLayout)

        // One tab per Category, in its declaration order, so a tab's position is its ordinal.
        listOf("推荐", "热门", "新番", "完结").forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }

        // The listener is added after the tabs, so the automatic selection of the first tab fires
        // no callback; the first fill comes from initData instead.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentCategory = Category.values()[tab.position]
                filterAndShow()
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        val rvComics = binding.root.findViewById<RecyclerView>(R.id.rvComics)
        // The list starts empty and is filled only through submitList.
        adapter = ComicAdapter(mutableListOf()) { comic ->
            startActivity(Intent(requireContext(), ComicDetailActivity::class.java).putExtra("comic", comic))
        }

        rvComics.layoutManager = LinearLayoutManager(requireContext())
        rvComics.adapter = adapter
    }

    override fun initData() {
        filterAndShow()
    }

    private fun filterAndShow() {
        adapter.submitList(ComicRepository.getByCategory(currentCategory))
    }
}
