package app.splash.tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.device.SetLastUpdateDateCoroutine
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

// The edit's body is the compiled lambda SetLastUpdateDateCoroutine, run inline on the preferences.
private fun setLastUpdateDateCoroutine(preferences: MutablePreferences, time: Long) {
    SetLastUpdateDateCoroutine(time, null).v(preferences, null)
}
