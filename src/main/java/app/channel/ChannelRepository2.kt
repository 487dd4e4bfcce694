/*
 * A thin repository over the BonusDatabase DAO taken at construction. The two lookups reduce a DAO
 * list to its first element, and clearData empties the programme table.
 */
package app.channel

import app.entity.ChannelEntity
import ru.velraren.database.BonusDatabase

class ChannelRepository2 (
    dataSource: BonusDatabase){

    /**
     * Read once from the database at construction and kept for every call.
     */
    val dao = dataSource.dao

    //query channels from the database by id and return the first one
    suspend fun getChannelById(id: Long): ChannelEntity? {
        // An unknown id gives null.
        return dao.getChannelsById(id)?.getOrNull(0)

    }

    //return the first of all stored channels
    suspend fun getDefaultChannel(): ChannelEntity? {
        // Null when no channels are stored.
        return dao.getChannels()?.getOrNull(0)

    }

    /** Deletes the stored programmes (channels, categories and favourites stay), before a reload. */
    suspend fun clearData() {
        dao.clearPrograms()
    }

}
