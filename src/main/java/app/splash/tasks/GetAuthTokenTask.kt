/*
 * Requests an access token with the given login and password. On success it posts the token,
 * increments the retry count when set, and posts AUTH_TOKEN_RECEIVED; any other result posts a
 * generic application Error.
 */
package app.splash.tasks

import app.network.getAccessToken
import app.network.error.ApiResult
import app.signal.SignalKind
import app.signal.SignalState
import ru.velraren.bonustv.fragments.splash.SplashViewModel

class GetAuthTokenTask(
    val model: SplashViewModel,
    val login: String,
    val password: String
) {

    suspend operator fun invoke() {
        when (val authToken = model.apiRepository
            .getAccessToken(login, password)) {
            is ApiResult.Success -> {
                // The received token is stored in authToken.
                model.authToken.postValue(authToken.body.token)
                // postValue is used throughout because the caller runs this task on
                // Dispatchers.IO, not the main thread.
                model.retryCountLive.value?.let { model.retryCount.postValue(it + 1) }
                model.errorState.postValue(SignalState.CustomSignal(SignalKind.AUTH_TOKEN_RECEIVED))
            }

            else -> {
                model.errorState.postValue(
                    SignalState.Error("Ошибка приложения")
                )
            }
        }
    }
}
