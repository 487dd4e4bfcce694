/*
 * Passes the left-right flag to the device repository's screen orientation setting.
 */
package main.ui

import ru.velraren.bonustv.fragments.main.MainViewModel

suspend fun MainViewModel.setLeftRightSetting(isLeftRightSetting: Boolean) {
    deviceRepository.setScreenOrientation(isLeftRightSetting)
}
