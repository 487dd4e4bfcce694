/*
 * Queries the channels for the given time and writes them with setValue, which LiveData accepts
 * only on the main thread.
 */
package main.ui

import androidx.lifecycle.MutableLiveData
import app.channel.getChannelsAt
import app.entity.ChannelMainEntity
import ru.velraren.bonustv.fragments.main.MainViewModel

suspend fun MainViewModel.currentTimeChannels(
    currentTime: Long,
    channelsLiveData: MutableLiveData<List<ChannelMainEntity>>
) {
    databaseRepository.dao.getChannelsAt(currentTime).let {
        channelsLiveData.value = it
    }
}
