/*
 * Wraps SplashViewModel.loadChannels so a caller inside a coroutine runs it as task().
 */
package app.splash.tasks

import ru.velraren.bonustv.fragments.splash.SplashViewModel

/**
 * This is the first of the three concurrent loads started by GetApiDataTask.
 */
class LoadChannelsTask(val model: SplashViewModel) {

    suspend operator fun invoke() {
        model.loadChannels()
    }
}
