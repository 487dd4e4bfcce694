/*
 * Fetches the advertising id from the device repository inside a coroutine and posts it as the
 * error screen's message.
 */
package app.playererror

import ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel

suspend fun PlayerErrorViewModel.getDeviceIdCoroutine(){
    mutablePlayerErrorMessage.postValue(deviceRepository.getAdvertisingId())
}
