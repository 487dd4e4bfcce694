/*
 * Stores device settings in a preferences DataStore and supplies a per-device identifier. The
 * flows map each stored preference to a default when it is absent, and the setters change values
 * inside DataStore edits. getAdvertisingId prefers the platform advertising id and otherwise falls
 * back to a random UUID kept under uuidKey, so later fallback calls return the same value.
 */
package app.device

import android.app.Application
import androidx.ads.identifier.AdvertisingIdClient
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking
import java.util.UUID

class DeviceRepository(
    val application: Application){

    val dataStore: DataStore<Preferences> =
        application.applicationContext.createDataStore(name = "settings")

    /**
     * Emits true until a value has been stored, and emits again whenever the store's data changes.
     */
    val screenOrientationFlow = dataStore.data.map { prefs -> prefs[screenOrientationKey] ?: true }
    /**
     * Emits 0L when no channel id has been stored.
     */
    val lastChannelIdFlow = dataStore.data.map { prefs -> prefs[lastChannelIdKey] ?: 0L }

    /** The fused location provider, read by PreciseLocationTask. */
    val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application.applicationContext)

    /** The two flows above, under the names the view models call. */
    @JvmName("screenOrientationFlowOf")
    fun getScreenOrientationFlow(): Flow<Boolean> = screenOrientationFlow

    @JvmName("lastChannelIdFlowOf")
    fun getLastChannelIdFlow(): Flow<Long> = lastChannelIdFlow

    companion object {
        @JvmField
        val uuidKey = preferencesKey<String>("uuid")
        @JvmField
        val screenOrientationKey = preferencesKey<Boolean>("screen_orientation")
        @JvmField
        val lastChannelIdKey = preferencesKey<Long>("last_channel_id")
        @JvmField
        val lastUpdateDateKey = preferencesKey<Long>("last_update_date")
    }

    //advertising id if a provider is available, otherwise a stored or newly generated uuid
    suspend fun getAdvertisingId(): String {
        return if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(application.applicationContext)) {
            AdvertisingIdClient
                .getAdvertisingIdInfo(application.applicationContext)
                .await()
                .id

        } else {

            // A missing uuid is read as empty, which sends the code into generating one below.
            var uuid = runBlocking { dataStore.data.first()[uuidKey] ?: "" }

            if (uuid == "") {
                uuid = UUID.randomUUID().toString()
                // Saving the new UUID lets the next call without an advertising provider reuse it
                // instead of making another.
                runBlocking { dataStore.edit { settings -> settings[uuidKey] = uuid } }
            }

            uuid
        }
    }

    /** The last update time in epoch milliseconds, 0 until one is stored. */
    suspend fun getLastUpdateTime(): Long = LastUpdateDateTask(this)()

    suspend fun setScreenOrientation(landscape: Boolean) {
        dataStore.edit { SetScreenOrientationCoroutine(landscape, null).v(it, null) }
    }

    suspend fun setLastChannelId(channelId: Long) {
        dataStore.edit { SetLastChannelIdCoroutine(channelId, null).v(it, null) }
    }

}
