package com.selvarix.ezfo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvarix.ezfo.ad.AdUtil
import com.selvarix.ezfo.splash.MainActivity
import com.selvarix.ezfo.splash.SerialConfig
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** Runs on Robolectric, launches the app as its launcher does, and resets what outlives a screen. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun reset() {
        Glide.tearDown()
        SerialConfig.adFlag = 1
        AdUtil.rewardGranted = true
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Launches A with extra under key, as the app's lists do; a null extra is left out. */
    inline fun <reified A : Activity> launch(key: String, extra: Serializable?): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        if (extra != null) intent.putExtra(key, extra)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    fun tapTab(position: Int) {
        (MainActivity.mCtLayout.getChildAt(0) as ViewGroup).getChildAt(position).performClick()
        idle()
    }

    inline fun <reified F : Fragment> MainActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The row at position as the list's own adapter creates and binds it. */
    @Suppress("UNCHECKED_CAST")
    fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
