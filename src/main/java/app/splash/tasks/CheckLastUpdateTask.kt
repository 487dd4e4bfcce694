/*
 * Decides whether cached data is still fresh. It reads the stored last update time into the
 * caller's LongRef. When that time is more than three hours old, it clears the database and then
 * the pictures. In both cases it increments the retry count, if one is set, and posts
 * DATABASE_CHECKED so the splash sequence moves on.
 */
package app.splash.tasks

import app.signal.SignalKind
import app.signal.SignalState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import kotlin.jvm.internal.Ref

class CheckLastUpdateTask(
    val lastUpdateTime: Ref.LongRef,
    val model: SplashViewModel
) {

    suspend operator fun invoke() {
        val signal = SignalKind.DATABASE_CHECKED
        val deviceRepository = model.deviceRepository
        lastUpdateTime.element = runBlocking { deviceRepository.getLastUpdateTime() }
        // Data updated within the last three hours is kept as it is
        if (lastUpdateTime.element >= System.currentTimeMillis() - 3_600_000 * 3) {
            model.retryCountLive.value?.let { model.retryCount.postValue(it + 1) }
            model.errorState.postValue(SignalState.CustomSignal(signal))
        } else {
            model.databaseRepository.clearData()
            // This runs only after clearData returns, so the pictures are removed once the
            // database is already empty.
            withContext(Dispatchers.IO) {
                ClearPicturesContinuation(model, null).invoke(this, null)
            }
            model.retryCountLive.value?.let { model.retryCount.postValue(it + 1) }
            model.errorState.postValue(SignalState.CustomSignal(signal))
        }
    }
}
