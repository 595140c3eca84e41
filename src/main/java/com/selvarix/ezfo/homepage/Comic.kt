/*
 * Comic record, Serializable so that a whole instance can travel as the "comic" intent extra to
 * the detail screen.
 */
package com.selvarix.ezfo.homepage

import java.io.Serializable

data class Comic(
    val coverUrl: String,
    val name: String,
    val viewCountText: String,
    val rating: Double,
    val category: Category,
    val releaseDate: String,
    val episodeCount: Int,
    val tags: List<String>,
    val description: String
) : Serializable
