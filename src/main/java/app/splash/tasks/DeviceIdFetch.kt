/*
 * Stores the advertising id in the view model, then bumps the retry counter.
 */
package app.splash.tasks

import ru.velraren.bonustv.fragments.splash.SplashViewModel

suspend fun deviceIdFetch(viewModel: SplashViewModel){
    val advertisingId = viewModel.deviceRepository.getAdvertisingId()
    viewModel.deviceId.value = advertisingId
    // No increment while retryCountLive is unset.
    viewModel.retryCountLive.value?.let {
        viewModel.retryCount.value = it + 1
    }
}
