package ru.velraren.bonustv

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Button
import androidx.datastore.preferences.core.edit
import app.channel.ChannelRepository2
import app.channel.getEpgs
import app.device.DeviceRepository
import app.di.BonusAppComponent
import app.entity.EpgEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velraren.bonustv.fragments.error.ErrorFragment
import ru.velraren.bonustv.fragments.main.MainFragment
import ru.velraren.bonustv.fragments.splash.SplashFragment

/** Issue 5: the splash start-up sequence and the error screen. */
class SplashTest : AppTest() {
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).componentManager.generatedComponent() as BonusAppComponent
    private val repository: ChannelRepository2 get() = BonusAppComponent.provideRepository(component)
    private val device: DeviceRepository get() = BonusAppComponent.provideSettingsStore(component)
    private val deviceId get() = runBlocking { device.getAdvertisingId() }

    private fun programmes() = runBlocking { repository.dao.getEpgs(0, Long.MAX_VALUE) }

    @Test
    fun startLoadsTheServerDataIntoRoomAndOpensTheMainScreen() {
        launch()
        val progress = mutableListOf<Int>()
        (screen() as SplashFragment).viewModel.retryCountLive.observeForever { progress += it }
        waitForScreen<MainFragment>(60_000)
        assertEquals(10, progress.maxOrNull())
        assertEquals(1, server.hits("authorize/mobile/$deviceId"))
        assertEquals(listOf("news", "sport", "kids"), runBlocking { repository.dao.getCategories() }.map { it.abbrev })
        assertEquals(6, runBlocking { repository.dao.fetchChannels() }!!.size)
        assertTrue(programmes().any { it.channelId == "ch1" && it.timeStart <= System.currentTimeMillis() })
        waitUntil("the last update date saved", 10_000) { runBlocking { device.getLastUpdateTime() } > System.currentTimeMillis() - 60_000 }
    }

    @Test
    fun aRefusedTokenEndsOnTheErrorScreenAndRetryReachesTheMainScreen() {
        server.refuseTokens = true
        launch()
        val error = waitForScreen<ErrorFragment>()
        waitUntil("the device id on the error screen") { texts(error.requireView()).contains(deviceId) }
        assertTrue(texts(error.requireView()).contains("Ошибка приложения"))
        server.refuseTokens = false
        error.requireView().findViewById<Button>(R.id.button).performClick()
        waitForScreen<MainFragment>(60_000)
    }

    @Test
    fun noNetworkEndsOnTheErrorScreenWithItsMessage() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch()
        val error = waitForScreen<ErrorFragment>()
        assertTrue(texts(error.requireView()).contains("Отсутствует подключение к интернету"))
        assertEquals(0, server.hits("authorize/mobile/$deviceId"))
    }

    @Test
    @Config(qualifiers = "television")
    fun aTelevisionSignsInAsSmartTv() {
        startToMain()
        assertEquals(1, server.hits("authorize/smarttv/$deviceId"))
    }

    /** Data three hours old or more is stale: the stored programmes are cleared before the reload. */
    @Test
    fun staleProgrammesAreClearedAndFreshOnesKept() {
        val marker = EpgEntity(System.currentTimeMillis(), System.currentTimeMillis() + 60_000, "marker", "Метка")
        runBlocking { repository.dao.insertPrograms(listOf(marker)) }
        setLastUpdate(System.currentTimeMillis() - 3 * 3_600_000 + 60_000)
        startToMain()
        assertTrue(programmes().any { it.channelId == "marker" })

        controller.pause().stop().destroy()
        setLastUpdate(System.currentTimeMillis() - 3 * 3_600_000 - 60_000)
        startToMain()
        assertFalse(programmes().any { it.channelId == "marker" })
    }

    private fun setLastUpdate(time: Long) = runBlocking {
        device.dataStore.edit { it[DeviceRepository.lastUpdateDateKey] = time }
    }
}
