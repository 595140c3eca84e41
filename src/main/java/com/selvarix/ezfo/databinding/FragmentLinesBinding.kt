package com.selvarix.ezfo.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** Written by hand as the view-binding generator would write it for fragment_lines.xml. */
class FragmentLinesBinding private constructor(private val rootView: LinearLayout) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentLinesBinding = FragmentLinesBinding(rootView as LinearLayout)
    }
}
