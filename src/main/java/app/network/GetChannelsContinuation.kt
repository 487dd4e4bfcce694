/*
 * Fetches the channel list for a device at a location on invoke; the coordinates are read from the
 * Location only when invoke runs, longitude first, as the endpoint path expects.
 */
package app.network

import android.location.Location
import retrofit2.Response
import ru.velraren.models.ChannelItemClass

class GetChannelsContinuation(
    private val repository: BearerAuthorizer,
    private val deviceType: String,
    private val deviceId: String,
    private val location: Location,
    private val token: String,
) {
    suspend fun invoke(): Response<List<ChannelItemClass?>?> = repository.api.getChannelsByLocation(
        deviceType,
        deviceId,
        location.longitude,
        location.latitude,
        repository.bearerHeader(token)
    )
}
