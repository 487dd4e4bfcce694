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
import f.v.y.a
import f.v.y.b_2
import java.lang.ref.WeakReference
import ru.velraren.bonustv.R

class MainFragment : MainBaseFragment() {

    companion object {
        const val initialValue = 0
    }

    /**
     * Cleared in U; the !! reads rely on S having run first and U not yet.
     */
    private var binding: MainNavigationBinding? = null

    private val viewModel: MainViewModel by activityViewModels()


    override fun S(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val view = inflater.inflate(R.layout.fragment_main, container, false)

        // A missing view fails here with its resource name in the message, instead of later as an
        // unexplained null.
        val bottomNavigation = view.findViewById<BottomNavigationView?>(R.id.bottom_navigation)
        if (bottomNavigation == null) {
            val missingId = view.resources.getResourceName(R.id.bottom_navigation)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val fragmentMenu = view.findViewById<FragmentContainerView?>(R.id.fragment_menu)
        if (fragmentMenu == null) {
            val missingId = view.resources.getResourceName(R.id.fragment_menu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        binding = MainNavigationBinding(
            view as ConstraintLayout,
            bottomNavigation,
            fragmentMenu
        )

        // The fragment under fragment_menu must be a NavHostFragment; any other type, or null,
        // makes this cast throw.
        val navHostFragment = i()
            .H(R.id.fragment_menu) as NavHostFragment

        val navController = navHostFragment.navController

        // Bind the bottom navigation to the nav controller
        binding!!.bottomNavigation.setOnNavigationItemSelectedListener(
            a(navController)
        )

        // The bottom navigation reaches the listener only through this WeakReference.
        val weakReference = WeakReference(binding!!.bottomNavigation)
        val navigationListener = b_2(weakReference, navController)
        // A listener added now would miss the destination already on the stack, so the top back
        // stack entry is replayed to it once. This is skipped when the stack is empty.
        if (!navController.h.isEmpty()) {
            val state: NavBackStackEntry = navController.h.peekLast()
            navigationListener.a(navController, state.o, state.p)
        }
        navController.l.add(navigationListener)

        binding!!.bottomNavigation.setOnNavigationItemReselectedListener(
            MainNavigationListeners.reselectListener
        )

        viewModel.channelIdLive.observe(F(), ChannelPlayerObserver(this))
        viewModel.dateLive.observe(F(), ChannelEpgObserver(this))

        return binding!!.root
    }

    override fun U() {
        super.U()
        binding = null
    }
}
