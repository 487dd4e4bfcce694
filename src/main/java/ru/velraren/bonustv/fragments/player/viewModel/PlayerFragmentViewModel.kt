/*
 * Holds the state a player screen observes: the selected channel, its programme guide, a minute
 * clock, screen orientation, the ExoPlayer instance and a playback state. Setting channelId drives
 * the channel data: switchMap reloads the channel entity and a 24-hour window of programmes. A
 * mediator trims that guide to unfinished programmes, recomputing on each new list and each clock
 * tick. A coroutine started in init posts the clock every minute. The player is put into
 * playerState by outside code; releasePlayer logs analytics, detaches listeners and frees it, and
 * onCleared calls it while a player is still held.
 */
package ru.velraren.bonustv.fragments.player.viewModel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import app.player.state.PlaybackSignal
import app.player.state.PlayerState
import app.player.viewmodel.PlayerEventListener
import app.channel.ChannelRepository2
import app.channel.getEpgs
import app.entity.ChannelEntity
import app.entity.EpgEntity
import app.device.DeviceRepository

class PlayerFragmentViewModel(
    private val databaseRepository: ChannelRepository2,
    val deviceRepository: DeviceRepository,
    val okHttpClient: OkHttpClient,
    application: Application
) : AndroidViewModel(application) {

    private val analytics: FirebaseAnalytics = Firebase.analytics
    val channelId: MutableLiveData<Long> = MutableLiveData()

    /**
     * Seeded with the current time so the guide mediator has a clock value before the first timer
     * tick.
     */
    val clockMillis: MutableLiveData<Long> = MutableLiveData<Long>().apply {
        value = System.currentTimeMillis()
    }

    /**
     * Both listeners are lateinit and may never be set, so releasePlayer checks isInitialized
     * before touching either one.
     */
    lateinit var playbackStateListener: PlayerEventListener
    val playerState: MutableLiveData<SimpleExoPlayer?> = MutableLiveData<SimpleExoPlayer?>().apply {
        value = null
    }
    @JvmField
    val playerStateLive: LiveData<SimpleExoPlayer?> = playerState
    lateinit var playbackStatsListener: PlaybackStatsListener

    val isLandscape = deviceRepository.getScreenOrientationFlow().asLiveData()
    /**
     * A true (landscape) value maps to VISIBLE and false maps to GONE. Nothing is emitted until
     * the orientation flow yields its first value.
     */
    val screenVisibility = isLandscape.switchMap {
        liveData {
            if (it) {
                emit(View.VISIBLE)
            } else {
                emit(View.GONE)
            }
        }
    }

    val visibility = screenVisibility

    /**
     * Each new channel id reloads the channel and, below, its programmes.
     */
    val channel: LiveData<ChannelEntity?> = channelId.switchMap {
        liveData { emit(databaseRepository.getChannelById(it)) }
    }
    val channelLive = channel

    /**
     * The window runs from now to now plus 86,400,000 ms (24 hours). For example, a load at 12:00
     * asks for programmes up to 12:00 the next day.
     */
    private val programs: LiveData<List<EpgEntity>> = channelId.switchMap {
        liveData {
            val currentTime = System.currentTimeMillis()
            emit(databaseRepository.dao.getEpgs(it, currentTime, currentTime + 86_400_000L))
        }
    }

    /**
     * Filtering runs on Dispatchers.Default, so results go out through postValue. A programme is
     * kept only when its timeStop is strictly after the reference time, so one ending exactly at a
     * tick is dropped.
     */
    private val epgMediator = MediatorLiveData<List<EpgEntity>?>().apply {
        addSource(programs) { epgList ->
            val time = System.currentTimeMillis()
            viewModelScope.launch(Dispatchers.Default) {
                postValue(epgList.filter { it.timeStop > time })
            }
        }

        addSource(clockMillis) { time ->
            val epgList = programs.value
            viewModelScope.launch(Dispatchers.Default) {
                postValue(epgList?.filter { it.timeStop > time })
            }
        }

    }

    val epg: LiveData<List<EpgEntity>?> = epgMediator

    val playbackState: MutableLiveData<PlayerState> =
        MutableLiveData<PlayerState>().apply { value = PlayerState.IdleState.INSTANCE }
    val playbackStateLive: LiveData<PlayerState> = playbackState

    init {
        viewModelScope.launch(Dispatchers.Default) {
            timer()
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread. It does nothing when no player
     * is held.
     */
    fun releasePlayer() {
        playerState.value?.let { exoPlayer ->
            channel.value?.let { channel ->
                if (::playbackStatsListener.isInitialized) {
                    // Stats are read here, before the stats listener is detached below. The logged
                    // duration is the time spent in the playing state, in milliseconds. No event
                    // is logged if the channel has not loaded.
                    playbackStatsListener.playbackStats?.let { stats ->
                        val bundle = Bundle()
                        bundle.putLong(FirebaseAnalytics.Param.ITEM_ID, channel.id.toLong())
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, channel.name)
                        bundle.putLong("duration", stats.getPlaybackStateDurationMs(PlaybackStats.PLAYBACK_STATE_PLAYING))
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
                    }
                }
            }

            if (::playbackStatsListener.isInitialized) {
                exoPlayer.removeAnalyticsListener(playbackStatsListener)
            }
            if (::playbackStateListener.isInitialized) {
                exoPlayer.removeListener(playbackStateListener)
            }
            // The player is cleared before it is released, so observers stop using it before it is
            // freed.
            playerState.value = null
            exoPlayer.release()
        }
    }

    fun onInterstitialFinished() {
        playbackState.value = PlayerState.CustomSignal(PlaybackSignal.INTERSTITIAL_FINISHED)
    }

    private suspend fun timer() {
        while (true) {
            clockMillis.postValue(System.currentTimeMillis())
            delay(60_000L)
        }
    }

    /**
     * This releases any player still held. The timer loop ends when viewModelScope is cancelled as
     * the view model is cleared.
     */
    override fun onCleared() {
        if (playerState.value != null) {
            releasePlayer()
        }
    }
}
