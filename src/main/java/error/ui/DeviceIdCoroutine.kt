package error.ui

import ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel

/**
 * Shows the advertising id as the error message; setting value needs the main thread.
 */
suspend fun ErrorFragmentViewModel.getDeviceId() {
    deviceRepository.getAdvertisingId().let {
        mutableErrorMessage.value = it
    }
}
