/*
 * Loads channels, categories and EPG concurrently as three async children of the caller's scope
 * and waits for all of them. When all succeed, it sets API_DATA_RECEIVED. Any thrown failure
 * becomes an Error state carrying the exception message, or a fixed fallback text when the message
 * is null.
 */
package app.splash.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import app.signal.SignalKind
import app.signal.SignalState

class GetApiDataTask(val model: SplashViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            listOf(
                scope.async {
                    LoadChannelsTask(model).invoke()
                },
                scope.async {
                    LoadCategoriesTask(model).invoke()
                },
                scope.async {
                    LoadEpgTask(model).invoke()
                }
            ).awaitAll()
            // This sets value directly rather than calling postValue, so it relies on running on
            // the main thread, as viewModelScope's default dispatcher provides.
            model.errorState.value = SignalState.CustomSignal(SignalKind.API_DATA_RECEIVED)
        } catch (e: Throwable) {
            e.message?.let { model.errorState.value = SignalState.Error(it) }
                ?: run { model.errorState.value = SignalState.Error("Неизвестная ошибка") }
        }
    }
}
