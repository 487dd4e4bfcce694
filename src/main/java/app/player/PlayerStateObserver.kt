/*
 * Drives the player screen from PlayerState changes: an idle state starts channel loading, custom
 * signals start playback or tear it down, and errors or a finished ad navigate away. Stopping
 * follows a fixed order: release the player, show an interstitial if one is loaded, then restore
 * portrait and system bars before returning to the main screen. The interstitial load starts when
 * playing begins, so the PLAYER_STOPPED branch may find no ad yet.
 */
package app.player

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.player.state.PlaybackSignal
import app.player.state.PlayerState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.player.PlayerFragment

class PlayerStateObserver(
    private val playerFragment: PlayerFragment
):Observer<PlayerState>{
    override fun onChanged(value: PlayerState) {
        // Each branch reaches the fragment's viewModel, args, binding and activity directly, so
        // events must arrive while the fragment is attached.
        when (value) {
            is PlayerState.IdleState -> {
                // Idle: the channel id is pushed into channelId, which starts whatever observes
                // it.
                playerFragment.viewModel.channelId.value =
                    playerFragment.args.channelId
            }
            is PlayerState.CustomSignal -> {
                when (value.signal) {
                    PlaybackSignal.READY_FOR_PLAYING -> {
                        playerFragment.startPlayback()
                    }
                    PlaybackSignal.PLAYER_STOPPED -> {
                        // The player is released before any ad is shown so playback cannot
                        // continue behind the full-screen ad.
                        playerFragment.viewModel.releasePlayer()

                        if (playerFragment.interstitialAd != null) {
                            // PlayerAdListener is attached before show so the ad's dismissal can
                            // be routed back through the fragment.
                            playerFragment.interstitialAd?.fullScreenContentCallback =
                                PlayerAdListener(playerFragment)
                            playerFragment.interstitialAd?.show(playerFragment.requireActivity())
                        } else {
                            // With no ad, the fragment skips straight to the same path a finished
                            // ad would take.
                            playerFragment.viewModel.onInterstitialFinished()
                            // The ad wasn't ready yet.
                        }
                    }
                    PlaybackSignal.INTERSTITIAL_FINISHED -> {
                        // INTERSTITIAL_FINISHED undoes what PlayingState set up: it locks portrait
                        // and, on API 30 and later, lets the window fit the system bars again.
                        playerFragment.requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            playerFragment.requireActivity().window.setDecorFitsSystemWindows(true)
                        }
                        // StoppedState matches no branch in this when, so publishing it here
                        // causes no further action in this observer.
                        playerFragment.viewModel.playbackState.value = PlayerState.StoppedState.INSTANCE
                        val fragmentHost =
                            playerFragment.requireActivity().supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
                        val navController = fragmentHost.findNavController()
                        navController.navigate(R.id.action_playerFragment_to_mainFragment)
                    }
                }
            }
            is PlayerState.ErrorState -> {
                val message = value.message
                playerFragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val fragmentHost =
                    playerFragment.requireActivity().supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
                val channelId = playerFragment.args.channelId
                val navController = fragmentHost.findNavController()
                // The error screen gets the message plus the channel id, which
                // ErrorToPlayerClickListener later reads from its args to retry the same channel.
                val bundle = Bundle()
                bundle.putString("message", message)
                bundle.putLong("channelId", channelId)
                navController.navigate(R.id.action_playerFragment_to_playerErrorFragment, bundle)
            }

            is PlayerState.PlayingState -> {
                // API 30 and later hide both bar types through WindowInsetsController, letting a
                // swipe show them briefly; older versions use the deprecated systemUiVisibility
                // flags on the player view instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    playerFragment.requireActivity().window.setDecorFitsSystemWindows(false)
                    playerFragment.requireActivity().window.insetsController?.apply {
                        hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                        systemBarsBehavior =
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
                else{
                    playerFragment.binding!!.playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }
                // The interstitial is loaded each time PlayingState arrives, and its result goes
                // asynchronously to PlayerInterstitialAdCallback.
                val adRequest = AdRequest.Builder().build()
                val adUnitId = "YOUR_AD_UNIT_ID"
                InterstitialAd.load(playerFragment.requireContext(), adUnitId,
                    adRequest,
                    PlayerInterstitialAdCallback(playerFragment)
                )
            }
        }
    }
}
