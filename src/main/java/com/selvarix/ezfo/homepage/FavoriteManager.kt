/*
 * Keeps favorite comics as a set of their names in a private SharedPreferences file, so comics
 * sharing a name share one favorite state; toggle flips membership and reports the result, the
 * other methods only read.
 */
package com.selvarix.ezfo.homepage

import android.content.Context

class FavoriteManager(private val context: Context) {

    private val sp by lazy {
        context.getSharedPreferences("favorite_sp", Context.MODE_PRIVATE)
    }

    fun isFavorite(comic: Comic): Boolean {
        return (sp.getStringSet("fav_names", emptySet()) ?: emptySet()).contains(comic.name)
    }

    fun toggle(comic: Comic): Boolean {
        // Edits a copy, because the set SharedPreferences returns should not be changed in place.
        val set = sp.getStringSet("fav_names", emptySet())?.toMutableSet() ?: LinkedHashSet()
        val added = if (set.contains(comic.name)) {
            set.remove(comic.name)
            false
        } else {
            set.add(comic.name)
            true
        }
        sp.edit().putStringSet("fav_names", set).apply()
        return added
    }

    fun getFavoriteNames(): Set<String> {
        return sp.getStringSet("fav_names", emptySet()) ?: emptySet()
    }
}
