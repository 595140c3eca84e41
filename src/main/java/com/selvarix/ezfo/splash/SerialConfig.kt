package com.selvarix.ezfo.splash

/**
 * adFlag 1 turns the ads on (reward ad before a favorite, feed ads); any other value turns them off.
 */
object SerialConfig {
    var adFlag = 1
}
