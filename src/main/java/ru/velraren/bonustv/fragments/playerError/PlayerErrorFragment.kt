/*
 * Shows the screen for a failed playback. When the view is created it logs a "player_error"
 * analytics event with the channel id from the navigation arguments. It then binds the view model
 * to the layout, copies the optional error message into it and gives both buttons listeners that
 * hold this fragment. The binding exists only from onCreateView until onDestroyView.
 */
package ru.velraren.bonustv.fragments.playerError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentPlayerErrorBinding
import app.playererror.ErrorToMainClickListener
import app.playererror.ErrorToPlayerClickListener
import app.playererror.Hilt_PlayerErrorFragment
import app.playererror.PlayerErrorFragmentArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PlayerErrorFragment : Hilt_PlayerErrorFragment() {

    /**
     * Set only in onCreateView, so onResume logs a screen view only once a view has been created.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val viewModel by viewModels<PlayerErrorViewModel>()
    private var binding: FragmentPlayerErrorBinding? = null
    val args by navArgs<PlayerErrorFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPlayerErrorBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        val params = bundleOf("channelId" to args.channelId)
        firebaseAnalytics?.logEvent("player_error", params)

        binding!!.apply {
            viewModel = this@PlayerErrorFragment.viewModel
            lifecycleOwner = this@PlayerErrorFragment
            // Only a non-null message overwrites the details, so otherwise the view model keeps
            // its current value.
            args.message?.let { this@PlayerErrorFragment.viewModel.mutablePlayerErrorDetails.value = it }
            mainButton.setOnClickListener(ErrorToMainClickListener(this@PlayerErrorFragment))
            restartButton.setOnClickListener(ErrorToPlayerClickListener(this@PlayerErrorFragment))
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding stops it holding the destroyed
        // view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PlayerErrorScreen")
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
