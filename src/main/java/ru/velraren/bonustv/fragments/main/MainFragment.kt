/*
 * Builds the main screen around a bottom navigation bar tied to the navigation host held in
 * fragment_menu. S locks the activity to portrait, inflates fragment_main, finds the two required
 * child views by hand and wraps them in MainNavigationBinding, then links the bar to the nested
 * host's NavController. It restores the last tab from the activity-scoped MainViewModel and
 * observes the player and guide channel ids with observers that receive this fragment. U clears
 * the binding.
 */
package ru.velraren.bonustv.fragments.main

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainNavigationBinding
import main.ui.ChannelEpgObserver
import main.ui.ChannelPlayerObserver
import app.core.ui.fragments.main.MainBaseFragment
import app.core.ui.fragments.main.MainNavigationListeners
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.ui.NavigationUI
import java.lang.ref.WeakReference
import ru.velraren.bonustv.R

class MainFragment : MainBaseFragment() {

    companion object {
        const val initialValue = 0
    }

    var binding: MainNavigationBinding? = null

    val viewModel: MainViewModel by activityViewModels()


    override fun S(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before inflating; when the current orientation differs, the platform may recreate
        // the activity.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val view = inflater.inflate(ru.velraren.bonustv.R.layout.fragment_main, container, false)

        val bottomNavigation = view.findViewById<BottomNavigationView?>(ru.velraren.bonustv.R.id.bottom_navigation)
        // findViewById returns null when the id is absent, so each required view is checked and
        // the error names the resource, such as "Missing required view with ID:
        // <package>:id/bottom_navigation".
        if (bottomNavigation == null) {
            val missingId = view.resources.getResourceName(ru.velraren.bonustv.R.id.bottom_navigation)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val fragmentMenu = view.findViewById<FragmentContainerView?>(ru.velraren.bonustv.R.id.fragment_menu)
        if (fragmentMenu == null) {
            val missingId = view.resources.getResourceName(ru.velraren.bonustv.R.id.fragment_menu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast throws ClassCastException if the root of fragment_main is not a
        // ConstraintLayout.
        binding = MainNavigationBinding(
            view as ConstraintLayout,
            bottomNavigation,
            fragmentMenu
        )

        // The fragment found in fragment_menu must be a NavHostFragment; a null or any other
        // fragment makes this cast throw.
        val navHostFragment = i()
            .findFragmentById(ru.velraren.bonustv.R.id.fragment_menu) as NavHostFragment

        val navController = navHostFragment.navController

        // Bind the bottom navigation to the nav controller
        NavigationUI.setupWithNavController(binding!!.navigationView, navController)

        // The bar is wired to the controller before the saved tab is restored below, so setting
        // selectedItemId goes through NavigationUI's listener and navigates the nested graph; a
        // null categoryIndex leaves the graph's start tab.
        binding!!.navigationView.setOnNavigationItemReselectedListener(
            MainNavigationListeners.reselectListener
        )
        // Reopens the tab that was left for the player or the guide detail.
        viewModel.categoryIndex.value?.let { binding!!.navigationView.selectedItemId = it }

        viewModel.channelIdLive.observe(F(), ChannelPlayerObserver(this))
        viewModel.guideChannelIdLive.observe(F(), ChannelEpgObserver(this))

        return binding!!.root
    }

    override fun U() {
        super.U()
        // Releases the view references; binding!! after this would throw.
        binding = null
    }
}
