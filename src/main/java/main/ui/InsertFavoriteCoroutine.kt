/*
 * Stores a favorite channel; runCatching catches and discards any exception the insert throws.
 */
package main.ui

import app.channel.insertFavorite
import app.entity.ChannelFavoriteEntity
import ru.velraren.bonustv.fragments.main.MainViewModel

suspend fun MainViewModel.insertFavoriteChannel(channel: ChannelFavoriteEntity) {
    runCatching {
        databaseRepository.dao.insertFavorite(channel)
    }
}
