/*
 * Serves the main screen's state as LiveData. A clock in currentTime, started at construction and
 * advanced once a minute by timer, drives two chains. One loads a 24-hour programme window into
 * currentEpg, which channelEpg then groups into per-channel entries with a progress percentage.
 * The other feeds the channels mediator, alongside a channel query. Separately, the stored last
 * channel id is resolved to a channel, and categories gets a synthetic leading entry.
 */
package ru.velraren.bonustv.fragments.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.channel.ChannelRepository2
import app.channel.getChannelsList
import app.channel.getChannelsLive
import app.channel.getEpgs
import app.channel.getFavoriteChannels
import app.entity.CategoryEntity
import app.entity.ChannelMainEntity
import app.device.DeviceRepository
import main.ui.currentTimeChannels
import app.epg.model.ChannelEpg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    val databaseRepository: ChannelRepository2,
    val deviceRepository: DeviceRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Written by selectChannel and exposed read-only through channelIdLive.
     */
    val selectedChannelId = MutableLiveData<Long?>(null)
    val guideChannelId = MutableLiveData<Long?>(null)

    val currentTime = MutableLiveData(System.currentTimeMillis())
    val categoryIndex = MutableLiveData<Int>()

    val lastChannelId = deviceRepository.getLastChannelIdFlow().asLiveData()
    val lastChannel = lastChannelId.switchMap {
        liveData {
            // Falls back to the default channel when the stored one cannot be loaded
            val channel = try {
                databaseRepository.getChannelById(it) ?: databaseRepository.getDefaultChannel()
            } catch (t: Throwable) {
                databaseRepository.getDefaultChannel()
            }
            emit(channel)
        }
    }


    /**
     * The synthetic "ALL" entry with index 0 always comes first, ahead of the stored categories.
     */
    val categories = liveData {
        val list = databaseRepository.dao.getCategories()
        withContext(Dispatchers.Default) {
            emit(listOf(CategoryEntity("ALL", "null", "Все", 0)) + list)
        }
    }

    /**
     * Fed by two sources in init, so whichever emitted last decides the current list.
     */
    val channels = MediatorLiveData<List<ChannelMainEntity>>()

    val currentEpg = currentTime.switchMap {
        liveData {
            // The raw tick timestamp is used as is; nothing here rounds it to the hour.
            val currentTimeAtHourStart: Long = it
            // The window spans 86,400,000 ms, so a tick at time T queries programmes from T to T
            // plus one day.
            val oneDayAheadOfCurrentTimeAtHourStart: Long = it + 24 * 60 * 60 * 1000
            val list = databaseRepository.dao.getEpgs(currentTimeAtHourStart, oneDayAheadOfCurrentTimeAtHourStart)
            emit(list)
        }
    }

    val channelEpg = currentEpg.switchMap {
        liveData {
            val channelEntities = databaseRepository.dao.getChannelsList()
            withContext(Dispatchers.Default) {
                var list: List<ChannelEpg> = listOf()
                for (channel in channelEntities) {
                    // A programme belongs to a channel when its channelId equals the channel's epg
                    // field, not its id.
                    var epgList = it.filter { epg ->
                        epg.channelId == channel.epg
                    }.sortedBy { epg ->
                        epg.timeStop
                    }
                    // Only the three programmes that end soonest are kept.
                    if (epgList.size > 3) epgList = epgList.subList(0, 3)
                    if (epgList.isNotEmpty()) {
                        // A channel whose earliest-ending programme has not yet started is dropped
                        // from the result entirely.
                        val time = epgList[0].timeStart <= System.currentTimeMillis()
                        if (time) {
                            // Elapsed share of the current programme, in percent; a zero-length one counts as 1 ms long
                            val percent =
                                ((System.currentTimeMillis() - epgList[0].timeStart) * 100 / (epgList[0].timeStop - epgList[0].timeStart).coerceAtLeast(1)).toInt()
                            list += ChannelEpg(
                                channel.id,
                                channel.name,
                                channel.image,
                                percent,
                                epgList
                            )
                        }
                    }
                }
                emit(list)
            }
        }
    }

    val channelItems = databaseRepository.dao.getFavoriteChannels()

    val isLandscape = deviceRepository.getScreenOrientationFlow().asLiveData()

    init {
        // On every minute tick, the new time and the mediator are passed to currentTimeChannels.
        channels.addSource(currentTime) {
            viewModelScope.launch {
                currentTimeChannels(
                    it,
                    channels
                )
            }
        }
        // The query time is fixed at construction and is not refreshed by later ticks.
        channels.addSource(databaseRepository.dao.getChannelsLive(System.currentTimeMillis())) {
            channels.value = it
        }
        // Because this runs on Dispatchers.Default, timer must use postValue rather than setting
        // value.
        viewModelScope.launch(Dispatchers.Default) {
            timer()
        }
    }

    val channelIdLive: LiveData<Long?> = selectedChannelId
    val guideChannelIdLive: LiveData<Long?> = guideChannelId

    // Updates the current time once a minute, for as long as the scope lives
    suspend fun timer() {
        // The delay and recursion stop when viewModelScope is cancelled.
        delay(60000)
        currentTime.postValue(System.currentTimeMillis())
        timer()
    }

    fun selectChannel(channelId: Long) {
        // Assigning value directly means callers must be on the main thread.
        selectedChannelId.value = channelId
    }
}
