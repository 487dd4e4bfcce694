// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served here).
// No network: each logged event is kept in memory, in order, for tests to read through
// FirebaseAnalytics.loggedEvents(). One shared instance, obtained through Firebase.analytics.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    /** Records the event with a copy of its parameters. */
    fun logEvent(name: String, params: Bundle?) {
        // Every name and bundle is kept as given; the SDK drops events whose names or parameters
        // break its limits.
        val event = LoggedEvent(name, params?.let { Bundle(it) })
        synchronized(events) { events.add(event) }
    }

    /** One logged event: its name and a copy of its parameters (null if none were given). */
    class LoggedEvent(val name: String, val params: Bundle?) {
        override fun toString(): String = "LoggedEvent($name, $params)"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SELECT_ITEM = "select_item"
    }

    companion object {
        private val events = ArrayList<LoggedEvent>()

        internal val shared = FirebaseAnalytics()

        /** A snapshot of every event logged in this process so far, oldest first. */
        @JvmStatic
        fun loggedEvents(): List<LoggedEvent> = synchronized(events) { ArrayList(events) }

        /** Forgets the logged events (for tests). */
        @JvmStatic
        fun clearLoggedEvents() {
            synchronized(events) { events.clear() }
        }
    }
}
