/*
 * Four comic groups; the detail description picks its closing sentence by these.
 */
package com.selvarix.ezfo.homepage

enum class Category { RECOMMEND, HOT, NEW, FINISHED }
