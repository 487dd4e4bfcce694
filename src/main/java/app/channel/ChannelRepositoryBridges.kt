/*
 * Two kinds of bridge are offered. Suspend functions read once and return a non-null list, and
 * non-suspend ones return LiveData that a caller observes. Each suspend bridge turns the member's
 * nullable result into a list with !!, so a null would throw NullPointerException in the bridge
 * instead of reaching the caller. Favourite writes go through insertFavorite and deleteFavorite.
 */
package app.channel

import androidx.lifecycle.LiveData
import app.entity.ChannelFavoriteEntity
import app.entity.ChannelFavoriteListEntity
import app.entity.ChannelMainEntity
import app.entity.ChannelEntity
import app.entity.EpgEntity

// The DAO under the names its callers use, each handing on to the EpgDaoImpl member that runs the
// query. Kotlin sees the Java interface's Continuation methods as suspend functions with a
// nullable result (the Object they return); the results are never null, hence the !!. Callers
// that use a member's own name (getCategories, getChannels, getChannelsById,
// insertCategories, insertChannels, insertPrograms, clearPrograms) reach the member directly.

/** Every channel by priority. */
suspend fun ChannelRepository.getChannelsList(): List<ChannelEntity> = fetchChannels()!!

/** Programmes of all channels ending between from and to. */
suspend fun ChannelRepository.getEpgs(from: Long, to: Long): List<EpgEntity> = getProgramsAt(from, to)!!

/** Programmes of the channel with this id ending between from and to. */
suspend fun ChannelRepository.getEpgs(channelId: Long, from: Long, to: Long): List<EpgEntity> = getPrograms(channelId, from, to)!!

/** Programmes of the channel with this id lying inside start..stop. */
suspend fun ChannelRepository.getEpgByChannel(start: Long, stop: Long, channelId: Long): List<EpgEntity> = getChannelPrograms(start, stop, channelId)!!

/** Channels with their programme at time and their favourite flag, read once. */
suspend fun ChannelRepository.getChannelsAt(time: Long): List<ChannelMainEntity> = getChannelById(time)!!

/** Channels with their programme at time and their favourite flag, updated on writes. */
fun ChannelRepository.getChannelsLive(time: Long): LiveData<List<ChannelMainEntity>> = observeChannels(time)

/** The favourite channels, updated on writes. */
fun ChannelRepository.getFavoriteChannels(): LiveData<List<ChannelFavoriteListEntity>> = observeFavoriteLists()

/**
 * Hands the whole favourite row to setFavorite and returns Unit, dropping whatever the member
 * gives back.
 */
suspend fun ChannelRepository.insertFavorite(favorite: ChannelFavoriteEntity) { setFavorite(favorite) }

/**
 * Passes only the channel id to removeChannel, so a caller needs no ChannelFavoriteEntity to undo
 * a favourite.
 */
suspend fun ChannelRepository.deleteFavorite(channelId: Long) { removeChannel(channelId) }
