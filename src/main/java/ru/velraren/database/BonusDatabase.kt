/*
 * Abstract Room database whose dao property, typed as ChannelRepository, is supplied by a concrete
 * implementation.
 */
package ru.velraren.database

import androidx.room.RoomDatabase
import app.channel.ChannelRepository

abstract class BonusDatabase : RoomDatabase() {
    companion object {
        // Shared database instance
        @Volatile private var instance: BonusDatabase? = null
    }
    abstract val dao: ChannelRepository
}
