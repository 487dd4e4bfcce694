/*
 * Extension on the player view model that stores the given channel id through its deviceRepository
 * as the last channel id.
 */
package app.player.viewmodel

import androidx.datastore.preferences.core.edit
import app.device.SetLastChannelIdCoroutine
import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel

suspend fun PlayerFragmentViewModel.saveLastChannelId(channelId:Long?){
    // channelId must be non-null, because !! throws NullPointerException otherwise.
    deviceRepository.setLastChannelId(channelId!!)
}
