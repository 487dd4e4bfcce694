/*
 * Hosts an HLS channel player whose player object lives in the view model, so the fragment only
 * wires views and reacts to lifecycle events. onCreateView binds the layout to the view model and
 * hands LiveData changes to observer classes, which get either the fragment itself or the EPG
 * views. The close button and the back press both stop playback by writing a PLAYER_STOPPED signal
 * into the view model's playbackState. onPause releases the player while playing, and onResume
 * rebuilds it through startPlayback when the state is still PlayingState but the view has no
 * player.
 */
package ru.velraren.bonustv.fragments.player

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FragmentPlayerBinding
import app.player.PlayerFragmentArgs
import app.player.PlayerFragmentBase
import app.player.PlayerIndexObserver
import app.player.PlayerVisibilityListener
import app.player.PlayerStateObserver
import app.player.PlayerReadyObserver
import app.player.EpgObserver
import app.player.epg.ui.ProgramAdapter
import app.player.state.PlayerState
import app.player.state.PlaybackSignal
import app.player.viewmodel.NoOpListener
import app.player.viewmodel.PlayerEventListener
import app.player.viewmodel.saveLastChannelId

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.launch

import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel

class PlayerFragment : PlayerFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! in this class must
     * run inside that window.
     */
    var binding: FragmentPlayerBinding? = null

    @JvmField var interstitialAd: InterstitialAd? = null

    val viewModel: PlayerFragmentViewModel by viewModels()

    /**
     * Sends the same stop signal that the back callback sends while playing.
     */
    private val onCloseClick: (View) -> Unit = {
        viewModel.playbackState.value = PlayerState.CustomSignal(PlaybackSignal.PLAYER_STOPPED)
    }

    /**
     * Toggles the EPG list between visible and gone.
     */
    private val onEpgClick: (View) -> Unit = {
        binding!!.root.findViewById<RecyclerView>(ru.velraren.bonustv.R.id.playerEpg).also {
            // Any visibility other than GONE, including INVISIBLE, is switched to GONE.
            it.visibility = if (it.visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Back press stops the player while it is playing; otherwise it goes on to the navigation host.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With owner = this, the callback is active only while the fragment is at least started,
        // and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = {
                if (viewModel.playbackStateLive.value is PlayerState.PlayingState) {
                    viewModel.playbackState.value = PlayerState.CustomSignal(PlaybackSignal.PLAYER_STOPPED)
                } else {
                    // Disabling first keeps the re-dispatched back press from reaching this
                    // callback again. The shown code never re-enables it, so later back presses
                    // skip this fragment's handling.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentPlayerBinding.inflate(inflater, container, false)
        binding!!.apply {
            // Layout expressions read from this view model; the lifecycle owner lets
            // LiveData-bound views update and stop together with the view.
            viewModel = this@PlayerFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        val bottomContainer = binding!!.root.findViewById<ConstraintLayout>(ru.velraren.bonustv.R.id.bottomContainer)
        val closeButton = binding!!.root.findViewById<ImageView>(ru.velraren.bonustv.R.id.exo_close)
        val currentProgram = binding!!.root.findViewById<TextView>(ru.velraren.bonustv.R.id.currentProgram)
        val epgButton = binding!!.root.findViewById<ImageView>(ru.velraren.bonustv.R.id.epg_button)
        // The adapter is attached before EpgObserver is registered, so the observer's first
        // delivery finds a list that already has one.
        val playerEpg = binding!!.root.findViewById<RecyclerView>(ru.velraren.bonustv.R.id.playerEpg).also {
            it.adapter = ProgramAdapter()
        }
        closeButton.setOnClickListener(onCloseClick)
        epgButton.setOnClickListener(onEpgClick)
        binding!!.playerView.setControllerVisibilityListener(
            PlayerVisibilityListener(playerEpg)
        )
        // All four observers are tied to viewLifecycleOwner, so they stop receiving updates when
        // the view is destroyed.
        viewModel.visibility.observe(
            viewLifecycleOwner,
            PlayerIndexObserver(this)
        )
        viewModel.channelLive.observe(
            viewLifecycleOwner,
            PlayerReadyObserver(this)
        )
        viewModel.playbackStateLive.observe(
            viewLifecycleOwner,
            PlayerStateObserver(this)
        )
        viewModel.epg.observe(
            viewLifecycleOwner,
            EpgObserver(currentProgram, playerEpg, bottomContainer)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy alive.
        binding = null
    }

    /**
     * Releases the player and shows the system bars again.
     */
    override fun onPause() {
        super.onPause()
        // The player is released only in PlayingState; other states leave it as it is.
        if (viewModel.playbackStateLive.value is PlayerState.PlayingState) {
            viewModel.releasePlayer() }
        // setDecorFitsSystemWindows and insetsController need API 30, so below that the system
        // bars are left untouched here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setDecorFitsSystemWindows(true)
            requireActivity().window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        }
    }

    val args: PlayerFragmentArgs by navArgs()
    /**
     * Copied onto the activity on every startPlayback call.
     */
    @JvmField var requestedOrientation: Int = DEFAULT_ORIENTATION

    companion object {
        private const val DEFAULT_ORIENTATION = 0
        const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds only when the view has no player attached, for example after onPause released
        // it.
        if (viewModel.playbackStateLive.value is PlayerState.PlayingState) {
            if (binding!!.playerView.player == null) { startPlayback() }
        }
    }

    /**
     * Creates a player for the current channel if none exists yet and starts playback.
     */
    fun startPlayback() {
        // Applied even when the guard below builds no new player.
        requireActivity().requestedOrientation = requestedOrientation
        viewModel.run {
            val channelLink = channel.value?.link
            val channelId = channel.value?.id
            // A player is built only when the view model holds none and the channel has a link.
            // Without a link no player is built, but the channel id is still saved.
            if (playerState.value == null && channelLink != null) {
                // Network requests go through the OkHttp factory, which is wrapped by
                // DefaultDataSourceFactory.
                val dataSourceFactory = DefaultDataSourceFactory(
                    getApplication<Application>(), OkHttpDataSourceFactory(okHttpClient))
                val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(channelLink))
                // false turns off history keeping, so only aggregate stats are collected.
                playbackStatsListener = PlaybackStatsListener(false, NoOpListener.INSTANCE)
                playbackStateListener = PlayerEventListener(this)
                val player = SimpleExoPlayer.Builder(getApplication<Application>()).build()
                player.addAnalyticsListener(playbackStatsListener)
                player.addListener(playbackStateListener)
                // Stored before the media is set, so a repeated call fails the null check and does
                // not build a second player.
                playerState.value = player
                player.setMediaSource(mediaSource)
                player.prepare()
                player.play()
            }
            if (channelId != null) {
                // Runs in viewModelScope, so the save is not tied to the fragment's view
                // lifecycle.
                viewModelScope.launch { saveLastChannelId(channelId) }
            }
        }
    }
}
