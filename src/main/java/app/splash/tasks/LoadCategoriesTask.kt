/*
 * Wraps SplashViewModel.loadCategories so a caller inside a coroutine runs it as task().
 */
package app.splash.tasks

import ru.velraren.bonustv.fragments.splash.SplashViewModel

/**
 * This is the second of the three concurrent loads started by GetApiDataTask.
 */
class LoadCategoriesTask(val model: SplashViewModel) {

    suspend operator fun invoke() {
        model.loadCategories()
    }
}
