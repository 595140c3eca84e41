/*
 * Binds fragment_class: bind casts the root to FrameLayout and finds the empty-state group, the
 * favorites list and the discover text by id. A root of any other type throws ClassCastException.
 */
package com.selvarix.ezfo.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvarix.ezfo.R

/** Written by hand as the view-binding generator would write it for fragment_class.xml. */
class FragmentClassBinding private constructor(
    private val rootView: FrameLayout,
    val llEmpty: LinearLayout,
    val rvFavorites: RecyclerView,
    val tvDiscover: TextView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentClassBinding = FragmentClassBinding(
            rootView as FrameLayout, rootView.findViewById(R.id.llEmpty),
            rootView.findViewById(R.id.rvFavorites), rootView.findViewById(R.id.tvDiscover)
        )
    }
}
