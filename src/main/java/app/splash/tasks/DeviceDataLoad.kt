/*
 * Loads the device location and advertising id concurrently in the given scope, then reports the
 * outcome through the view model's errorState.
 */
package app.splash.tasks

import app.signal.SignalKind
import app.signal.SignalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.velraren.bonustv.fragments.splash.SplashViewModel

suspend fun deviceDataLoad(scope: CoroutineScope, viewModel: SplashViewModel) {
    try {
        // Location and device id are fetched in parallel
        listOf(
            scope.async {
                    deviceLocationFetch(viewModel)
            },
            scope.async {
                    deviceIdFetch(viewModel)
            },
        ).awaitAll()
        // Reached only after both tasks finish, because awaitAll rethrows the first task failure
        // and sends control to the catch.
        viewModel.errorState.value = SignalState.CustomSignal(SignalKind.DEVICE_DATA_RECEIVED)
    } catch (t: Throwable) {
        // A throwable with no message still yields an Error state, using the fixed fallback text.
        t.message?.let { message ->
            viewModel.errorState.value = SignalState.Error(
                message
            )
        } ?: run{
            viewModel.errorState.value = SignalState.Error(
                "Неизвестная ошибка"
            )
        }
    }
}
