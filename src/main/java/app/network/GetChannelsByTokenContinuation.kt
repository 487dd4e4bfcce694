/*
 * Holds a device's type, id and token, and on invoke fetches its channel list without a location,
 * passing the token through bearerHeader.
 */
package app.network

import retrofit2.Response
import ru.velraren.models.ChannelItemClass

class GetChannelsByTokenContinuation(
    private val repository: BearerAuthorizer,
    private val deviceType: String,
    private val deviceId: String,
    private val token: String,
) {
    suspend fun invoke(): Response<List<ChannelItemClass?>?> = repository.api.getChannels(
        deviceType,
        deviceId,
        repository.bearerHeader(token)
    )
}
