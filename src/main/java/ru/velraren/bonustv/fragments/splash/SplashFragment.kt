package ru.velraren.bonustv.fragments.splash

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentSplashBinding
import app.splash.tasks.HiltSplashFragmentBase
import app.splash.tasks.SplashObserver
import kotlinx.coroutines.launch

class SplashFragment : HiltSplashFragmentBase() {

    private var binding: FragmentSplashBinding? = null
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Registered in a property initializer because a result launcher must be registered before the
     * fragment reaches STARTED.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // containsKey only checks that the permission was in the request, so loading starts
        // whether it was granted or denied.
        if (it.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) ||
            it.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // Location permission answered: start loading the start-up data
            viewModel.viewModelScope.launch {
                // The loads run one after another; a failure in one sets the error state but does
                // not stop the next.
                viewModel.loadCategories()
                viewModel.loadLocationData()
                viewModel.loadChannels()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding!!.apply {
            viewModel = this@SplashFragment.viewModel
            lifecycleOwner = this@SplashFragment
            // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a
            // recreated view does not get a second one.
            this@SplashFragment.viewModel.state.observe(viewLifecycleOwner, SplashObserver(this@SplashFragment))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        const val NO_FLAGS = 0
    }

}
