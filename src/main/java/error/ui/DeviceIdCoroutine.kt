package error.ui

import ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel

/**
 * Shows the advertising id beside the error message; postValue hands it to the main thread.
 */
suspend fun ErrorFragmentViewModel.getDeviceId() {
    deviceRepository.getAdvertisingId().let {
        mutableErrorDetails.postValue(it)
    }
}
