package app.channel

import androidx.lifecycle.LiveData
import app.entity.CategoryEntity
import app.entity.ChannelEntity
import app.entity.ChannelFavoriteEntity
import app.entity.ChannelFavoriteListEntity
import app.entity.ChannelMainEntity
import app.entity.EpgEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAO's Kotlin faces, under the names its callers use. ChannelRepository is a Java interface
// whose suspend methods take the Continuation as their last parameter; each bridge hands on to
// the EpgDaoImpl member that runs the query.

suspend fun ChannelRepository.insertCategoriesWithIcons(categories: List<CategoryEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertCategories(categories, it) }

suspend fun ChannelRepository.insertChannels(channels: List<ChannelEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertChannels(channels, it) }

suspend fun ChannelRepository.insertEpg(programs: List<EpgEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertPrograms(programs, it) }

/** Deletes every programme (epg_table only). */
suspend fun ChannelRepository.clearAll(): Unit = suspendCoroutineUninterceptedOrReturn { clearAll(it) }

/** The channel with this id (`WHERE id = ?`), as a list of at most one. */
suspend fun ChannelRepository.getChannelsByCategory(id: Long): List<ChannelEntity> = suspendCoroutineUninterceptedOrReturn { getChannelsByCategory(id, it) }

/** The first channel by priority (`LIMIT 1`). */
suspend fun ChannelRepository.getChannels(): List<ChannelEntity> = suspendCoroutineUninterceptedOrReturn { getChannels(it) }

/** Every channel by priority. */
suspend fun ChannelRepository.getChannelsList(): List<ChannelEntity> = suspendCoroutineUninterceptedOrReturn { fetchChannels(it) }

suspend fun ChannelRepository.getCategories(): List<CategoryEntity> = suspendCoroutineUninterceptedOrReturn { getCategories(it) }

/** Programmes of all channels ending between from and to. */
suspend fun ChannelRepository.getEpgs(from: Long, to: Long): List<EpgEntity> = suspendCoroutineUninterceptedOrReturn { getProgramsAt(from, to, it) }

/** Programmes of the channel with this id ending between from and to. */
suspend fun ChannelRepository.getEpgs(channelId: Long, from: Long, to: Long): List<EpgEntity> = suspendCoroutineUninterceptedOrReturn { getPrograms(channelId, from, to, it) }

/** Programmes of the channel with this id lying inside start..stop. */
suspend fun ChannelRepository.getEpgByChannel(start: Long, stop: Long, channelId: Long): List<EpgEntity> = suspendCoroutineUninterceptedOrReturn { getChannelPrograms(start, stop, channelId, it) }

/** Channels with their programme at time and their favourite flag, read once. */
suspend fun ChannelRepository.getChannelsAt(time: Long): List<ChannelMainEntity> = suspendCoroutineUninterceptedOrReturn { getChannelById(time, it) }

/** Channels with their programme at time and their favourite flag, updated on writes. */
fun ChannelRepository.getChannelsLive(time: Long): LiveData<List<ChannelMainEntity>> = observeChannels(time)

/** The favourite channels, updated on writes. */
fun ChannelRepository.getFavoriteChannels(): LiveData<List<ChannelFavoriteListEntity>> = observeFavoriteLists()

suspend fun ChannelRepository.insertFavorite(favorite: ChannelFavoriteEntity): Unit = suspendCoroutineUninterceptedOrReturn { setFavorite(favorite, it) }

suspend fun ChannelRepository.deleteFavorite(channelId: Long): Unit = suspendCoroutineUninterceptedOrReturn { removeChannel(channelId, it) }
