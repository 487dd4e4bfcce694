/*
 * Hosts the splash screen. It locks the activity to portrait, binds SplashViewModel to the layout
 * and passes the view model's state stream to a SplashObserver that holds this fragment. The
 * multiple-permission launcher is created when the fragment is constructed, because the Activity
 * Result API requires registration before the fragment starts.
 */
package ru.velraren.bonustv.fragments.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.FragmentSplashBinding
import app.splash.tasks.Hilt_SplashFragment
import app.splash.tasks.SplashObserver
import app.splash.tasks.SplashPermissionCallback

class SplashFragment : Hilt_SplashFragment() {

    private var binding: FragmentSplashBinding? = null
    val viewModel by viewModels<SplashViewModel>()
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        // Answered (granted or not): the callback moves the splash on to the next step
        SplashPermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // The orientation is set on the hosting activity, so it stays portrait after this fragment
        // is gone unless other code changes it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding!!.apply {
            viewModel = this@SplashFragment.viewModel
            lifecycleOwner = this@SplashFragment
            // Using viewLifecycleOwner removes the observer when the view is destroyed, so
            // recreating the view does not stack duplicate observers.
            this@SplashFragment.viewModel.state.observe(viewLifecycleOwner, SplashObserver(this@SplashFragment))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which must not outlive onDestroyView.
        binding = null
    }

    companion object {

        const val NO_FLAGS = 0
    }

}
