/*
 * Shows the user's favorite comics in a two-column grid, or an empty-state layout when there are
 * none. Favorites are rebuilt from scratch by filtering every comic in ComicRepository against the
 * names FavoriteManager returns. This runs from both initData and onResume, so changes made on
 * other screens appear on return. A discover button sends the host MainActivity back to its first
 * page.
 */
package com.selvarix.ezfo.performance

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.selvarix.ezfo.R
import com.selvarix.ezfo.base.EngineFragment
import com.selvarix.ezfo.databinding.FragmentClassBinding
import com.selvarix.ezfo.homepage.Comic
import com.selvarix.ezfo.homepage.ComicRepository
import com.selvarix.ezfo.homepage.FavoriteManager
import com.selvarix.ezfo.splash.MainActivity

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    private lateinit var adapter: FavoriteAdapter
    private var favoriteComics: List<Comic> = emptyList()

    override fun initView() {
        // The adapter must exist before loadFavoriteComics runs, because it is lateinit and
        // submitList would throw otherwise.
        adapter = FavoriteAdapter(mutableListOf())
        binding.rvFavorites.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvFavorites.adapter = adapter

        // 去发现按钮点击后返回首页并切换到首页 Tab
        binding.tvDiscover.setOnClickListener {
            // If the host is not a MainActivity, the cast gives null and the click does nothing.
            val mainAct = activity as? MainActivity
            if (mainAct != null) {
                // Pager and tab are both set to 0 so they stay in step.
                mainAct.binding.vp2.setCurrentItem(0)
                MainActivity.mCtLayout.setCurrentTab(0)
            }
        }
    }

    override fun initData() {
        loadFavoriteComics()
    }

    private fun loadFavoriteComics() {
        val favMgr = FavoriteManager(requireContext())
        val allComics = ComicRepository.getAll()
        val favNames = favMgr.getFavoriteNames()
        // Matching is by name, so a saved name absent from the repository is dropped. The order
        // follows the repository, not the order of favoriting.
        favoriteComics = allComics.filter { it.name in favNames }

        adapter.submitList(favoriteComics)

        if (favoriteComics.isEmpty()) {
            binding.rvFavorites.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.rvFavorites.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        loadFavoriteComics()
    }
}
