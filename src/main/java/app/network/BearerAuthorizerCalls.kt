/*
 * Each suspend call builds its Get*Continuation and lets apiRequest run it. That continuation gets
 * the device type and device id, plus the token for every call except the token request. The list
 * calls cast apiRequest's result to the element type the caller wants. The cast is unchecked, so
 * because of erasure only ApiResult itself is checked at that point. getChannels chooses between
 * two requests by whether a location is known.
 */
package app.network

import android.location.Location
import app.network.error.ApiResult
import ru.velraren.models.Authorization
import ru.velraren.models.CategoryItemClass
import ru.velraren.models.ChannelItemClass
import ru.velraren.models.EpgItemClass

// The backend calls of BearerAuthorizer (a Java class, so its suspend members live here). Each
// runs the request held by its Get*Continuation class through apiRequest, which turns every
// outcome into an ApiResult. Lists come back typed as the splash's result holders expect them.

/** "Bearer " plus the token, for the Authorization header. */
fun BearerAuthorizer.bearerHeader(token: String): String = BearerAuthorizer.bearerHeader(this, token)

/**
 * No cast here: the request's own result type already gives ApiResult<Authorization>.
 */
suspend fun BearerAuthorizer.getAccessToken(deviceType: String, deviceId: String): ApiResult<Authorization> =
    apiRequest { GetAuthTokenContinuation(this, deviceType, deviceId).invoke() }

@Suppress("UNCHECKED_CAST")
suspend fun BearerAuthorizer.getCategories(deviceType: String, deviceId: String, token: String): ApiResult<List<CategoryItemClass>> =
    apiRequest { GetCategoriesContinuation(this, deviceType, deviceId, token).invoke() } as ApiResult<List<CategoryItemClass>>

/**
 * getChannels ends up here when location is null, passing on the same device type, device id and
 * token.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BearerAuthorizer.getChannelsByToken(deviceType: String, deviceId: String, token: String): ApiResult<List<ChannelItemClass>> =
    apiRequest { GetChannelsByTokenContinuation(this, deviceType, deviceId, token).invoke() } as ApiResult<List<ChannelItemClass>>

/** Channels for the device's location; without a location, the token-only request. */
@Suppress("UNCHECKED_CAST")
suspend fun BearerAuthorizer.getChannels(deviceType: String, deviceId: String, location: Location?, token: String): ApiResult<List<ChannelItemClass>> =
    if (location == null) getChannelsByToken(deviceType, deviceId, token)
    else apiRequest { GetChannelsContinuation(this, deviceType, deviceId, location, token).invoke() } as ApiResult<List<ChannelItemClass>>

/** Programmes from `from` to `to` (epoch milliseconds). */
@Suppress("UNCHECKED_CAST")
suspend fun BearerAuthorizer.getEpg(deviceType: String, deviceId: String, from: Long, to: Long, token: String): ApiResult<List<EpgItemClass>> =
    apiRequest { GetEpgContinuation(this, deviceType, deviceId, from, to, token).invoke() } as ApiResult<List<EpgItemClass>>
