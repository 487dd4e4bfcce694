/*
 * Reads the stored last-update time once from the repository's preferences store.
 */
package app.device

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class LastUpdateDateTask(
    private val repository: DeviceRepository,
) {

    /**
     * 最終更新日時を選択します。
     *
     * @return 最終更新日時
     */
    suspend operator fun invoke(): Long =
        repository.dataStore.data.map {
            // Before any value is saved, 0L is returned instead of null.
            it[DeviceRepository.lastUpdateDateKey] ?: 0L
        }.first()

}
