/*
 * Turns a channel id into that channel's entity and a five-day schedule split into day tabs. Each
 * write to channelId restarts both switchMap chains, and each chain runs a liveData coroutine that
 * queries ChannelRepository2. The schedule chain loads entries starting within five days of
 * today's local midnight. It then groups them on Dispatchers.Default into five EpgDay tabs:
 * "Сегодня", "Завтра" and three dated labels.
 */
package ru.velraren.bonustv.fragments.epg

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.channel.ChannelRepository2
import app.channel.getEpgByChannel
import app.entity.ChannelEntity
import epg.model.EpgDay
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EpgFragmentViewModel(
    private val databaseRepository: ChannelRepository2
) : ViewModel() {

    // id канала
    val channelId = MutableLiveData<Long>().apply {
        // Starts at 0L, so until the fragment writes the navigation argument both chains query
        // channel 0.
        value = 0L
    }

    // Расписание канала
    val oneChannelEpg: LiveData<List<EpgDay>> = channelId.switchMap {
        liveData {
            databaseRepository.let { repository ->
                // Программа канала на пять суток начиная с полуночи текущего дня
                val dayStart = Calendar.getInstance(TimeZone.getDefault()).apply {
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // 432000000 ms is five days of 86400000 ms, so the window runs from today's
                // midnight to the fifth midnight after it; it is the channel id.
                val epgList = repository.dao.getEpgByChannel(dayStart, dayStart + 432000000L, it)

                // emit is a suspending call of the liveData scope and may be made from this
                // context.
                withContext(Dispatchers.Default) {
                    var epgForTab = emptyList<EpgDay>()

                    val today = Calendar.getInstance(TimeZone.getDefault()).apply {
                        timeInMillis = System.currentTimeMillis()
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }


                    val todayMillis = today.timeInMillis

                    // Day i keeps entries whose timeStart lies in the range from todayMillis +
                    // i·86400000 up to, but not including, todayMillis + (i+1)·86400000. For i = 2
                    // that is 172800000 to 259200000 ms past midnight. A day without entries still
                    // gets a tab with an empty list. The largest product, 86400000 × 5 =
                    // 432000000, fits in Int.
                    for (i in 0..4) {
                        val dayEpgList = epgList.filter { epg ->

                            epg.timeStart >= todayMillis + (86400000 * i) && epg.timeStart < todayMillis + (86400000 * (
                                    i + 1
                                    ))
                        }
                        // 86400000 Это 24 часа в миллисекундах

                        if (i == 0) {
                            epgForTab += listOf(EpgDay("Сегодня", dayEpgList))
                        }
                        if (i == 1) {
                            epgForTab += listOf(EpgDay("Завтра", dayEpgList))
                        }
                        if (i != 0 && i != 1) {
                            // Later days get the short weekday and two-digit day of month in
                            // Russian, formatted in the default time zone.
                            val dayStartFromMltis = todayMillis + (86400000 * i)

                            val weekText = SimpleDateFormat("EE", Locale("ru", "RU")).format(
                                Date(
                                    dayStartFromMltis
                                )
                            )
                            val dayNumText = SimpleDateFormat("dd", Locale("ru", "RU")).format(
                                Date(
                                    dayStartFromMltis
                                )
                            )

                            epgForTab += listOf(EpgDay("$weekText, $dayNumText", dayEpgList))
                        }
                    }

                    // Emits one list of five tabs per channel id.
                    emit(epgForTab)
                }
            }
        }
    }

    // Текущий канал
    @JvmField
    val channelLive: LiveData<ChannelEntity?> = channelId.switchMap { chId ->
        liveData {
            databaseRepository.let { repository ->
                val currentChannel = repository.getChannelById(chId)
                // Can emit null, since the channel type is nullable.
                emit(currentChannel)
            }
        }
    }
}
