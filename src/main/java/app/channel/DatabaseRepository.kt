package app.channel

import app.entity.ChannelEntity
import ru.velraren.database.BonusDatabase

class DatabaseRepository (
    dataSource: BonusDatabase){

    private val dao = dataSource.dao

    //query channels from the database by category id and return the first one
    suspend fun getChannelById(id: Long): ChannelEntity? {
        // An empty result throws IndexOutOfBoundsException instead of returning null.
        return dao.getChannelsByCategory(id)[0]

    }

    //return the first of all stored channels
    suspend fun getDefaultChannel(): ChannelEntity? {
        // This also throws when no channels are stored.
        return dao.getChannels()[0]

    }

}
