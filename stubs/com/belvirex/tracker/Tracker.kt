// Stand-in for the analytics SDK's event sink (com.belvirex.tracker), which is not available: it keeps
// the tracked events in memory, in order, and writes each one to the log.
package com.belvirex.tracker

import android.util.Log

object Tracker {
    private val tracked = mutableListOf<Pair<String, Map<String, Any?>>>()

    val events: List<Pair<String, Map<String, Any?>>>
        get() = synchronized(tracked) { tracked.toList() }

    fun track(name: String, properties: Map<String, Any?>) {
        synchronized(tracked) { tracked += name to properties }
        Log.i("Tracker", "$name $properties")
    }
}
