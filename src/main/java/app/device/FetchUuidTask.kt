/*
 * Reads the stored UUID once from the repository's preferences store.
 */
package app.device

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class FetchUuidTask(
    private val repository: DeviceRepository,
) {

    /**
     * UUID を取得します。
     *
     * @return UUID
     */
    suspend operator fun invoke(): String =
        repository.dataStore.data.map {
            // An unset key yields "" instead of null.
            it[DeviceRepository.uuidKey] ?: ""
        }.first()

}
