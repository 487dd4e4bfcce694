/*
 * Writes the UUID given at construction into the repository's preferences store, replacing any
 * earlier value.
 */
package app.device

import androidx.datastore.preferences.core.edit

internal class SetUuidTask(
    private val repository: DeviceRepository,
    private val uuid: String,
) {

    /**
     * UUID を保存します。
     */
    suspend operator fun invoke() {
        repository.dataStore.edit {
            it[DeviceRepository.uuidKey] = uuid
        }
    }

}
