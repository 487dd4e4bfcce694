package app.device

import android.app.Application
import androidx.ads.identifier.AdvertisingIdClient
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking
import java.util.UUID

class DeviceRepository(
    private val application: Application){

    /**
     * Changing the store name "settings" points at a different file, so saved values would no
     * longer be read.
     */
    private val dataStore: DataStore<Preferences> =
        application.applicationContext.createDataStore(name = "settings")

    /**
     * Until written, screen orientation reads as true and the last channel id as 0.
     */
    val screenOrientationFlow = dataStore.data.map { prefs -> prefs[screenOrientationKey] ?: true }
    val lastChannelIdFlow = dataStore.data.map { prefs -> prefs[lastChannelIdKey] ?: 0L }

    private val advertisingIdClient = g.c.b.d.g.a(application.applicationContext)

    companion object {
        // These key names are what gets persisted, so renaming one loses previously stored values.
        val uuidKey = preferencesKey<String>("uuid")
        val screenOrientationKey = preferencesKey<Boolean>("screen_orientation")
        val lastChannelIdKey = preferencesKey<Long>("last_channel_id")
        val lastUpdateDateKey = preferencesKey<Long>("last_update_date")
    }

    //advertising id if a provider is available, otherwise a stored or newly generated uuid
    suspend fun getAdvertisingID(): String {
        return if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(application.applicationContext)) {
            AdvertisingIdClient
                .getAdvertisingIdInfo(application.applicationContext)
                .await()
                .id

        } else {

            var uuid = runBlocking { dataStore.data.first()[uuidKey] ?: "" }

            // Generated once and saved, so later calls without a provider return the same id.
            if (uuid == "") {
                uuid = UUID.randomUUID().toString()
                runBlocking { dataStore.edit { settings -> settings[uuidKey] = uuid } }
            }

            uuid
        }
    }

}
