/*
 * Drives the main screen's bottom-navigation tabs through the real UI, with the BackendServer's
 * data. Each test launches the app and opens a tab through the NavHostFragment nested in
 * MainFragment. It then waits until the RecyclerView rows are laid out and checks their texts,
 * Glide models, heart drawables and click targets, often ending on PlayerFragment, whose arguments
 * name the channel. Helpers identify a row by its channel id (0 for the ad row) and read Glide's
 * request model by reflection. The last two tests build MainViewModel directly to check its list
 * rules without any screen.
 */
package ru.velraren.bonustv

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.getEpgs
import app.channels.categories.coroutine.ChannelsAdapter
import app.channels.categories.coroutine.ChannelsAdapter2
import app.core.ui.fragments.epg.EpgFragmentArgs
import app.databinding.ChannelListItemBinding
import app.di.BonusAppComponent
import app.entity.ChannelEntity
import app.entity.ChannelMainEntity
import app.entity.EpgEntity
import app.epg.ads.EpgAdapter
import app.epg.model.ChannelEpg
import app.favorite.adapter.FavoriteMainAdapter
import com.bumptech.glide.request.SingleRequest
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velraren.bonustv.fragments.epg.EpgFragment
import ru.velraren.bonustv.fragments.main.MainFragment
import ru.velraren.bonustv.fragments.main.MainViewModel
import ru.velraren.bonustv.fragments.main.channels.ChannelsMainFragment
import ru.velraren.bonustv.fragments.main.epg.EpgMainFragment
import ru.velraren.bonustv.fragments.main.favorite.FavoriteMainFragment
import ru.velraren.bonustv.fragments.main.settings.SettingsMainFragment
import ru.velraren.bonustv.fragments.player.PlayerFragment

/** Issue 6: the main screen's four tabs, from the app's start with the stand-in server's data. */
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every row of a list to be laid out
class MainTabsTest : AppTest() {
    /**
     * Evaluated on every use, so each test reaches its own application's component.
     */
    private val component get() =
        (RuntimeEnvironment.getApplication() as MainApplication).componentManager.generatedComponent() as BonusAppComponent
    private val dao get() = BonusAppComponent.provideRepository(component).dao
    private val device get() = BonusAppComponent.provideSettingsStore(component)
    /**
     * Row names expected by channel id from the BackendServer's data, with 0 for the ad row.
     */
    private val names = mapOf(1L to "Стенд Новости", 2L to "Стенд Спорт", 3L to "Стенд Мульт",
        4L to "Стенд Инфо", 5L to "Стенд Семья", 6L to "Стенд Арена", 0L to "Реклама")

    /** Selects the bottom-navigation item (if given) and waits for its tab of type [T]. */
    private inline fun <reified T : Fragment> MainFragment.openTab(item: Int? = null): T = openTab(this, item, T::class.java) as T

    private fun openTab(main: MainFragment, item: Int?, type: Class<out Fragment>): Fragment {
        // Setting selectedItemId selects the item as a tap would. A null item only waits for the
        // tab already shown.
        item?.let { main.binding!!.navigationView.selectedItemId = it }
        val tabs = (main.childFragmentManager.findFragmentById(R.id.fragment_menu) as NavHostFragment).childFragmentManager
        // The tab lives in MainFragment's own NavHostFragment, not in the activity's, so screen()
        // cannot see it.
        waitUntil(type.simpleName) { tabs.primaryNavigationFragment.let { type.isInstance(it) && it!!.view != null } }
        return tabs.primaryNavigationFragment!!
    }

    /** The laid-out rows of a list, once it holds [count] items. */
    private fun rows(list: () -> RecyclerView?, count: Int): List<RecyclerView.ViewHolder> {
        // Every position must have a view holder, not just the adapter count, because callers read
        // bound views. A list that is still null or unattached keeps the wait going.
        waitUntil("$count rows") { list()?.let { rv -> rv.adapter?.itemCount == count && (0 until count).all { rv.findViewHolderForAdapterPosition(it) != null } } == true }
        return (0 until count).map { list()!!.findViewHolderForAdapterPosition(it)!! }
    }

    /**
     * The pager's first child is its inner RecyclerView. The holder at position i there holds the
     * channel list of tab i, and null is returned while that page is unbound.
     */
    private fun ChannelsMainFragment.page(i: Int): RecyclerView? = ((binding!!.pager.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(i) as? ChannelsAdapter.CategoryViewHolder)?.binding?.recyclerView

    /** Channel id of a channel row, 0 for the ad row. */
    private fun id(row: RecyclerView.ViewHolder): Long = when (row) {
        is ChannelsAdapter2.ChannelViewHolder -> row.binding.channel!!.id
        is EpgAdapter.ContentViewHolder -> row.binding.item!!.id
        else -> 0L
    }

    /**
     * Expected Glide model of a channel logo, built from the base URL and the channel id.
     */
    private fun logo(id: Long) = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "logos/$id.png"

    /** The URL Glide loads into the view. */
    private fun glideUrl(view: View): Any? = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>)
        .let { r -> SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(r) }

    /**
     * The heart state is read from the resource the drawable was created from, so any other
     * drawable reads as not liked.
     */
    private fun liked(row: ChannelsAdapter2.ChannelViewHolder) =
        shadowOf(row.binding.likeView.drawable).createdFromResId == R.drawable.fragment_channel_liked_button

    /**
     * Depth-first with the view itself first. Unlike texts, it includes hidden views.
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * T is inferred from the return type, so this waits with the default timeout for
     * PlayerFragment.
     */
    private fun player(): PlayerFragment = waitForScreen()

    /**
     * Pops the activity's back stack to leave the player. It returns the MainFragment shown then,
     * which callers use from that point on.
     */
    private fun backToMain(): MainFragment {
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.popBackStack()
        return waitForScreen()
    }

    /**
     * Built outside any fragment, on the same repository and settings store the app uses.
     */
    private fun vm() = MainViewModel(BonusAppComponent.provideRepository(component), device, RuntimeEnvironment.getApplication())

    /** Jobs 1 and 8: each bottom-navigation item shows its tab, and the tab logs its screen_view once. */
    @Test
    fun bottomNavigationSwitchesTabsAndEachTabLogsItsScreenView() {
        val main = startToMain()
        // The channels tab is awaited first, so the first switch in the loop leaves it, and the
        // last switch comes back to it.
        main.openTab<ChannelsMainFragment>()
        for ((item, type, screen) in listOf(Triple(R.id.epgMainFragment, EpgMainFragment::class.java, "EpgScreen"),
            Triple(R.id.favoriteMainFragment, FavoriteMainFragment::class.java, "FavoriteScreen"),
            Triple(R.id.settingsMainFragment, SettingsMainFragment::class.java, "SettingsScreen"),
            Triple(R.id.channelsMainFragment, ChannelsMainFragment::class.java, "ChannelScreen"))) {
            // Clearing before each switch leaves only that switch's events, so the one-element
            // list proves a single screen_view per tab.
            FirebaseAnalytics.clearLoggedEvents()
            openTab(main, item, type)
            val events = FirebaseAnalytics.loggedEvents()
            assertEquals(listOf("screen_view" to screen), events.map { it.name to it.params!!.getString("screen_name") })
        }
    }

    /** Job 2, with the per-category filter: tabs "Все" + server categories; rows (logo, name, programme on air,
     * heart) with the ad third (last for two channels); the header shows the stored last channel and plays it. */
    @Test
    fun channelsTabListsCategoriesPagesWithAdThirdAndHeaderPlaysLastChannel() {
        // Stored before launch, so the header reads channel 3 from the start.
        runBlocking { device.setLastChannelId(3) }
        val start = System.currentTimeMillis()
        val tab = startToMain().openTab<ChannelsMainFragment>()
        val tabs = tab.binding!!.tabs
        // One tab for all channels plus the three categories the server sends.
        waitUntil("category tabs") { tabs.tabCount == 4 }
        assertEquals(listOf("Все", "Новости", "Спорт", "Детям"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })

        val all = rows({ tab.page(0) }, 7)
        // Seven rows for six channels, with the ad (id 0) at index 2.
        assertEquals(listOf(1L, 2, 0, 3, 4, 5, 6), all.map { id(it) })
        // Titles, by channel, of programmes that stop after start and have begun by now. A row's
        // subtitle must be one of them, because the on-air programme may change while the test
        // runs.
        val onAir = runBlocking { dao.getEpgs(start, System.currentTimeMillis() + 86_400_000) }
            .filter { it.timeStart <= System.currentTimeMillis() }.groupBy({ it.channelId }, { it.title })
        for (row in all) {
            // The first visible text of every row, the ad's included, is its name.
            assertEquals(names[id(row)], texts(row.itemView)[0])
            if (row !is ChannelsAdapter2.ChannelViewHolder) continue
            assertTrue(row.binding.subtitleView.text.toString() in onAir["ch${id(row)}"]!!)
            assertEquals(logo(id(row)), glideUrl(row.binding.iconView))
            assertFalse(liked(row))
        }
        // A category page lists only that category's channels (kids has two: the ad goes last).
        for ((i, ids) in listOf(1 to listOf(1L, 4, 0, 5), 2 to listOf(2L, 4, 0, 6), 3 to listOf(3L, 5, 0))) {
            tabs.getTabAt(i)!!.select()
            assertEquals(ids, rows({ tab.page(i) }, ids.size).map { id(it) })
        }

        // The header logo is bound from lastChannel, so its value is awaited before the Glide
        // model is read.
        waitUntil("header logo") { tab.viewModel.lastChannel.value != null }
        assertEquals(logo(3), glideUrl(tab.binding!!.logoImage))
        // A click on the toolbar layout must open the player for the header's channel.
        tab.binding!!.toolbarLayout.performClick()
        assertEquals(3L, player().args.channelId)
        // The tab's view is gone behind the player: its binding observes the header's channel no longer.
        assertFalse(tab.viewModel.lastChannel.hasObservers())
    }

    /** Jobs 3 and 6: hearts add and remove favourites; the row and the favourites grid follow; a cell plays it. */
    @Test
    fun heartTogglesFavouriteAndFavouritesGridPlaysIt() {
        val main = startToMain()
        val tab = main.openTab<ChannelsMainFragment>()
        // The row is looked up again on every use, because rebinding after a favourite write may
        // move a channel to a different holder.
        fun row(id: Long) = rows({ tab.page(0) }, 7).first { id(it) == id } as ChannelsAdapter2.ChannelViewHolder
        // Toggling 2, then 4, then 2 again leaves only 4 as a favourite, which covers both adding
        // and removing.
        for (id in listOf(2L, 4L, 2L)) {
            val before = liked(row(id))
            row(id).binding.likeView.performClick()
            // The wait is on the drawable, so it proves the row was rebound and not only that the
            // database changed.
            waitUntil("heart of $id turned") { liked(row(id)) != before }
        }
        assertTrue(liked(row(4)))
        assertFalse(liked(row(2)))

        // The grid must hold exactly the one remaining favourite, channel 4.
        val grid = main.openTab<FavoriteMainFragment>(R.id.favoriteMainFragment).binding!!.recyclerView
        val cells = rows({ grid }, 1)
        assertEquals(listOf(4L), (grid.adapter as FavoriteMainAdapter).items.map { it.id })
        assertEquals(logo(4), glideUrl((cells[0] as FavoriteMainAdapter.FavoriteViewHolder).binding.imageView))
        (cells[0] as FavoriteMainAdapter.FavoriteViewHolder).binding.imageView.performClick()
        assertEquals(4L, player().args.channelId)
    }

    /** Job 4: the icon, the name and the programme of a row each open the player for that row's channel. */
    @Test
    fun tapOnRowIconNameOrProgrammeOpensPlayerForThatChannel() {
        var main = startToMain()
        // Each channel is reached through a different part of its row: the icon for 1, the title
        // for 3 and the subtitle for 5.
        val taps = listOf<Pair<Long, (ChannelsAdapter2.ChannelViewHolder) -> View>>(
            1L to { it.binding.iconView }, 3L to { it.binding.titleView }, 5L to { it.binding.subtitleView })
        for ((id, view) in taps) {
            // Called without an item: after backToMain, the channels tab must be the one shown
            // again.
            val tab = main.openTab<ChannelsMainFragment>()
            view(rows({ tab.page(0) }, 7).first { id(it) == id } as ChannelsAdapter2.ChannelViewHolder).performClick()
            assertEquals(id, player().args.channelId)
            main = backToMain()
        }
    }

    /** Job 5: on-air cards with the elapsed percent and three programmes, the ad third; play opens the player,
     * every other part of the card the guide detail screen. */
    @Test
    fun guideShowsOnAirCardsWithAdThirdAndOpensPlayerOrDetail() {
        // Taken before launch, so each card's progress must lie between its percent at start and
        // its percent at the check.
        val start = System.currentTimeMillis()
        var main = startToMain()
        main.openTab<EpgMainFragment>(R.id.epgMainFragment)
        // Waits for the guide tab without selecting it: the main screen must come back on it.
        fun cards(): List<RecyclerView.ViewHolder> = rows({ main.openTab<EpgMainFragment>().binding!!.recyclerView }, 7)
        // Given the order checked next, card(1) is channel 2 and card(3) is channel 3.
        fun card(i: Int) = (cards()[i] as EpgAdapter.ContentViewHolder).binding
        assertEquals(listOf(1L, 2, 0, 3, 4, 5, 6), cards().map { id(it) })
        for (card in cards()) {
            assertEquals(names[id(card)], texts(card.itemView)[0])
            if (card !is EpgAdapter.ContentViewHolder) continue
            val epg = card.binding.item!!.epg
            // Integer percent of the first programme elapsed at t. For example, a programme from 0
            // to 4000 gives 25 at t = 1000.
            fun percent(t: Long) = ((t - epg[0].timeStart) * 100 / (epg[0].timeStop - epg[0].timeStart)).toInt()
            // The bar was set at some moment between start and now, so its value lies within that
            // range.
            assertTrue(card.binding.progressBar.progress in percent(start)..percent(System.currentTimeMillis()))
            assertEquals(3, epg.size)
            // After the name, the texts come in pairs, and the second text of each pair is a
            // programme title, in order.
            assertEquals(epg.map { it.title }, texts(card.itemView).drop(1).filterIndexed { i, _ -> i % 2 == 1 })
        }
        // Every part of a card but the play button opens the guide detail screen; Back and the
        // toolbar's back (in turn) return to the main screen on the guide tab.
        for ((i, part) in listOf(ChannelListItemBinding::progressBar, ChannelListItemBinding::timeView, ChannelListItemBinding::nameView,
            ChannelListItemBinding::descriptionView, ChannelListItemBinding::genreView, ChannelListItemBinding::ratingView,
            ChannelListItemBinding::yearView).withIndex()) {
            // Each part is clicked on card(1), so the detail screen's arguments must name channel
            // 2.
            part.get(card(1)).performClick()
            val detail = waitForScreen<EpgFragment>()
            assertEquals(2L, EpgFragmentArgs.fromBundle(detail.requireArguments()).channelId)
            // Even rounds leave through system Back and odd rounds through the toolbar button
            // described as Назад. Over seven parts, both ways are covered.
            if (i % 2 == 0) activity.onBackPressed()
            else descendants(detail.binding!!.toolbar).first { it.contentDescription == "Назад" }.performClick()
            // main is rebound every round, because cards() reaches the guide tab through it.
            main = waitForScreen()
        }
        // On a guide card, likeView acts as play: it must open the player for channel 3.
        card(3).likeView.performClick()
        assertEquals(3L, player().args.channelId)
    }

    /** Job 7: the switch shows the stored orientation setting (default on) and stores a change in DataStore. */
    @Test
    fun settingsSwitchShowsAndStoresScreenOrientation() {
        // requireView throws without a view, but openTab has already waited for it.
        val root = startToMain().openTab<SettingsMainFragment>(R.id.settingsMainFragment).requireView()
        val switch = descendants(root).filterIsInstance<SwitchMaterial>().single()
        // The switch may bind before the stored value arrives, so the default on is awaited
        // instead of read at once.
        waitUntil("switch shows the stored default (on)") { switch.isChecked }
        switch.performClick()
        // The player's view model reads this same flow of the one DeviceRepository.
        waitUntil("setting stored off") { runBlocking { device.getScreenOrientationFlow().first() } == false }
        // The stored false must not have put the switch back on when the flow emitted it.
        assertFalse(switch.isChecked)
    }

    /** Rule (ChannelsAdapter2.initializeList): the ad row alone for no channel, last for 1–2, at index 2 for 3+. */
    @Test
    fun adRowGoesLastForUpToTwoChannelsElseThird() {
        val adapter = ChannelsAdapter2("ALL", vm())
        fun channel(id: Long) = ChannelMainEntity(id, "$id.png", "c$id", listOf("ALL"), null, null, null, null)
        // Zero channels give [0], one gives [1, 0] and four give [1, 2, 0, 3, 4].
        for ((size, ids) in listOf(0 to listOf(0L), 1 to listOf(1L, 0), 4 to listOf(1L, 2, 0, 3, 4))) {
            adapter.initializeList((1L..size).map { channel(it) })
            // currentList changes after the adapter applies the new list, so it is awaited rather
            // than read at once.
            waitUntil("list of $size") { adapter.currentList.map { it.id } == ids }
        }
    }

    /** Rule (MainViewModel.channelEpg): per channel the three programmes ending soonest (ended ones excluded);
     * only channels whose first programme has started; the percent elapsed of it, also of a zero-length one. */
    @Test
    fun guideKeepsThreeSoonestProgrammesOfChannelsOnAirWithElapsedPercent() {
        val now = System.currentTimeMillis()
        val min = 60_000L
        val model = vm()
        // The view model's clock value at creation. Programme c0 below starts and stops at tick +
        // 1, a zero-length programme.
        val tick = model.currentTime.value!!
        runBlocking {
            dao.insertChannels(listOf(ChannelEntity(1, "a", "a.png", "A", "", 1, listOf("ALL")),
                ChannelEntity(2, "b", "b.png", "B", "", 2, listOf("ALL")), ChannelEntity(3, "c", "c.png", "C", "", 3, listOf("ALL"))))
            // Channel a has an ended a0, an on-air a1 (from 30 minutes before now to 30 after) and
            // three later programmes, all inserted out of order. b's only programme starts in ten
            // minutes.
            dao.insertPrograms(listOf(
                EpgEntity(now + 90 * min, now + 120 * min, "a", "a4"), EpgEntity(now - 90 * min, now - 30 * min, "a", "a0"),
                EpgEntity(now + 30 * min, now + 60 * min, "a", "a2"), EpgEntity(now - 30 * min, now + 30 * min, "a", "a1"),
                EpgEntity(now + 60 * min, now + 90 * min, "a", "a3"), EpgEntity(now + 10 * min, now + 40 * min, "b", "b1"),
                EpgEntity(tick + 1, tick + 1, "c", "c0")))
        }
        // Two milliseconds let the clock pass tick + 1, where c0 starts.
        Thread.sleep(2)
        val guide = model.channelEpg
        var cards: List<ChannelEpg>? = null
        val observer = Observer<List<ChannelEpg>> { cards = it }
        guide.observeForever(observer)
        waitUntil("guide") { cards != null }
        // The observer is removed once the first list arrives, so later updates leave cards as it
        // was.
        guide.removeObserver(observer)
        // Channel 2 drops out because its first programme has not started. Channel 3 stays with
        // its zero-length programme.
        assertEquals(listOf(1L, 3L), cards!!.map { it.id })
        // a0 has ended and a4 would be fourth, so a1 to a3 remain, ordered by how soon they end.
        assertEquals(listOf("a1", "a2", "a3"), cards!![0].epg.map { it.title })
        // Half of a1 has passed at now, giving 50. The range allows 51 for the time the test
        // takes.
        assertTrue(cards!![0].progress in 50..51)
    }
}
