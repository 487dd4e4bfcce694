package ru.velraren.bonustv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velraren.bonustv.fragments.main.MainFragment
import ru.velraren.bonustv.fragments.splash.SplashFragment

class StartTest : AppTest() {
    @Test
    fun startReachesSplashThenMainScreen() {
        launch()
        val splash = screen() as SplashFragment
        assertTrue(splash.viewModel.retryCountLive.value!! >= 0)
        val main = waitForScreen<MainFragment>(60_000)
        assertEquals(R.id.channelsMainFragment, main.binding!!.navigationView.selectedItemId)
    }
}
