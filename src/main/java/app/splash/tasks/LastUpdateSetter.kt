package app.splash.tasks

import androidx.datastore.preferences.core.edit
import ru.velraren.bonustv.fragments.splash.SplashViewModel

suspend fun lastUpdateSetter(
    viewModel: SplashViewModel
) {
    // The time is read once, before the DataStore edit runs.
    val updateTime = System.currentTimeMillis()
    viewModel.deviceRepository.dataStore.edit {
        setLastUpdateDateCoroutine(it, updateTime)
    }
}
