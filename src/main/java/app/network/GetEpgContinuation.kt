/*
 * Captures a device's identity, a start-to-end time window and a token, then on invoke requests
 * the EPG list for that window with a bearer header.
 */
package app.network

import retrofit2.Response
import ru.velraren.models.EpgItemClass

class GetEpgContinuation(
    private val repository: BearerAuthorizer,
    private val deviceType: String,
    private val deviceId: String,
    private val startTime: Long,
    private val endTime: Long,
    private val token: String,
) {
    suspend fun invoke(): Response<List<EpgItemClass?>?> = repository.api.getEpg(
        deviceType,
        deviceId,
        startTime,
        endTime,
        repository.bearerHeader(token)
    )
}
