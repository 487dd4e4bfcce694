package ru.velraren.bonustv

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ChannelItemBinding
import app.databinding.ChannelItemBindingImpl
import app.di.BonusAppComponent
import app.di.GlideRequests
import app.entity.ChannelMainEntity
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment
import ru.velraren.bonustv.fragments.splash.SplashFragment

/** Issue 4: the process start, the DI graph, data binding and Glide. */
class StartTest : AppTest() {
    private val component get() = (activity.application as MainApplication).componentManager.generatedComponent() as BonusAppComponent

    @Test
    fun startOpensTheSplashWithItsViewModelFromTheGraph() {
        launch()
        val splash = screen() as SplashFragment
        assertSame(BonusAppComponent.provideRepository(component), splash.viewModel.databaseRepository)
        assertSame(BonusAppComponent.provideSettingsStore(component), splash.viewModel.deviceRepository)
    }

    @Test
    fun mainScreenAndItsTabsShareOneViewModelAndGlideLoadsLogosThroughTheApp() {
        val main = startToMain()
        val tab = main.childFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment
        assertTrue(tab is ChannelsMainFragment)
        assertSame(main.viewModel, (tab as ChannelsMainFragment).viewModel)
        assertTrue(Glide.with(activity) is GlideRequests)
        waitUntil("a logo fetched from the server") { server.hits("logos/1.png") > 0 }
    }

    @Test
    fun aLayoutInflatesToItsBindingAndShowsTheBoundValues() {
        val main = startToMain()
        val binding = DataBindingUtil.inflate<ChannelItemBinding>(
            LayoutInflater.from(activity), R.layout.fragment_main_channels_item, null, false)
        assertTrue(binding is ChannelItemBindingImpl)
        binding.viewModel = main.viewModel
        for (name in listOf("Первый", "Второй")) {
            binding.channel = ChannelMainEntity(7, "http://127.0.0.1/none.png", name, listOf("ALL"), 0, 1, "Передача $name", false)
            binding.executePendingBindings()
            assertEquals(name, binding.titleView.text.toString())
            assertEquals("Передача $name", binding.subtitleView.text.toString())
        }
    }
}
