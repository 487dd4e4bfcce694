/*
 * Holds a device type and id and sends the authorize request only when invoke runs, with no bearer
 * header.
 */
package app.network

import retrofit2.Response
import ru.velraren.models.Authorization

class GetAuthTokenContinuation(private val repository: BearerAuthorizer,
                               private val deviceType: String,
                               private val deviceId: String,
) {
    suspend fun invoke(): Response<Authorization> = repository.api.authorize(deviceType, deviceId)
}
