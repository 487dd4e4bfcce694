/*
 * Fetches the channel list into the caller's holder and picks the API call by whether a device
 * location is known.
 */
package app.splash.tasks

import android.location.Location
import app.network.error.ApiResult
import app.network.getChannels
import app.network.getChannelsByToken
import kotlin.jvm.internal.Ref
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import ru.velraren.models.ChannelItemClass

suspend fun channelsFetch(
    channelsResponse: Ref.ObjectRef<ApiResult<List<ChannelItemClass>>>,
    viewModel: SplashViewModel,
    sign: String,
    token: String,
    location: Location?,
    key: String
){
    // A null location uses the token-only request, and any non-null location goes to getChannels;
    // either way the holder's previous element is overwritten.
    channelsResponse.element = when (location) {
        null -> viewModel.apiRepository.getChannelsByToken(
            sign,
            token,
            key
        )
        else -> viewModel.apiRepository.getChannels(
            sign,
            token,
            location,
            key
        )
    }
}
