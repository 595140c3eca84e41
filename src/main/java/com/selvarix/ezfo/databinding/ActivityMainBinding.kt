/*
 * Binds the main screen's layout. inflate builds activity_main with no parent and passes the view
 * to bind, which casts the root to LinearLayout and finds the tab bar and the pager by id.
 */
package com.selvarix.ezfo.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.selvarix.ezfo.R

/** Written by hand as the view-binding generator would write it for activity_main.xml. */
class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    val ctLayout: CommonTabLayout,
    val vp2: ViewPager2
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding =
            bind(inflater.inflate(R.layout.activity_main, null, false))

        @JvmStatic
        fun bind(rootView: View): ActivityMainBinding = ActivityMainBinding(
            rootView as LinearLayout, rootView.findViewById(R.id.ctLayout), rootView.findViewById(R.id.vp2)
        )
    }
}
