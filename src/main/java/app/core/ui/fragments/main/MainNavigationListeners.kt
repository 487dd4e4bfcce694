package app.core.ui.fragments.main

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Listeners of the main screen's bottom navigation.
 */
object MainNavigationListeners {
    /**
     * Does nothing, so reselecting the current tab keeps its screen as it is.
     */
    val reselectListener = BottomNavigationView.OnNavigationItemReselectedListener { }
}
