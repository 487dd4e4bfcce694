/*
 * Runs the precise-location task on the IO dispatcher, publishes its result as the view model's
 * location, then bumps the retry counter.
 */
package app.splash.tasks

import app.device.PreciseLocationTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velraren.bonustv.fragments.splash.SplashViewModel

suspend fun deviceLocationFetch(viewModel: SplashViewModel){
    val locationResult = viewModel.deviceRepository.let {
        withContext(Dispatchers.IO){
            PreciseLocationTask(it)()
        }
    }
    viewModel.location.value = locationResult
    // Skipped while retryCountLive has no value.
    viewModel.retryCountLive.value?.let {
        viewModel.retryCount.value = it + 1
    }
}
