/*
 * Removes a channel from favorites by id; runCatching swallows any database failure.
 */
package main.ui

import app.channel.deleteFavorite
import ru.velraren.bonustv.fragments.main.MainViewModel

suspend fun MainViewModel.deleteFavoriteChannel(channelId: Long) {
    runCatching {
        databaseRepository.dao.deleteFavorite(channelId)
    }
}
