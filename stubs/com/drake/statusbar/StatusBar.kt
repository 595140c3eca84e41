// Stand-in for the status bar library com.drake.statusbar, which no registry here serves: the two
// calls the app makes.
package com.drake.statusbar

import android.app.Activity
import android.view.View

fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

/** darkMode true gives dark status bar icons, false light ones. */
fun Activity.darkMode(darkMode: Boolean) {
    val decor = window.decorView
    val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
}
