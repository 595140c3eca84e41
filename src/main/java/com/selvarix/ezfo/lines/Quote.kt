/*
 * Holds one quote; Serializable so it can travel in an Intent extra.
 */
package com.selvarix.ezfo.lines

import java.io.Serializable

data class Quote(
    val anime: String,
    val episode: Int,
    val character: String,
    val content: String,
    val category: LineCategory
) : Serializable
