/*
 * Exercises the DAO, the OkHttp and Retrofit providers, BearerAuthorizer and the settings store,
 * all taken from the component MainApplication builds. Database and network work goes through
 * call: it starts the suspend block on Dispatchers.IO and keeps idling the main looper until the
 * block completes, so LiveData observers and main-thread callbacks fire meanwhile. Network results
 * are unwrapped by body, which expects a success. Two tests add their own HttpServer to get
 * replies the BackendServer does not send.
 */
package ru.velraren.bonustv

import android.location.Location
import app.channel.*
import app.device.PreciseLocationTask
import app.di.BonusAppComponent
import app.entity.*
import app.network.*
import app.network.error.ApiResult
import app.network.interceptor.UserAgentInterceptor
import app.splash.tasks.lastUpdateSetter
import app.di.AppModule
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import ru.velraren.models.CategoryItemClass
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/** The data, network and device layers, taken from the app's own graph as the screens take them. */
class DataTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These getters are evaluated on every use, so each test reads the component of its own
     * application instance.
     */
    private val graph get() = (app as MainApplication).componentManager.generatedComponent() as BonusAppComponent
    private val dao get() = BonusAppComponent.provideRepository(graph).dao
    /**
     * The default Retrofit points at the BackendServer. Passing another one lets a test aim the
     * same ApiService at a different server.
     */
    private fun authorizer(retrofit: retrofit2.Retrofit = graph.provideRetrofit()) = BearerAuthorizer(AppModule.provideApiService(retrofit))

    /** Runs a suspend call on a background thread while the main looper (LiveData, Play tasks) keeps going. */
    private fun <T> call(block: suspend CoroutineScope.() -> T): T {
        // async on IO keeps the block off the main thread, so waitUntil can keep idling the main
        // looper. runBlocking then only collects the finished value or rethrows the block's
        // failure.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        waitUntil("the call") { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * Any other ApiResult fails this cast with ClassCastException, which fails the test.
     */
    private fun <T> body(result: ApiResult<T>): T = (result as ApiResult.Success<T>).body

    @Test
    fun channelListAndFavouritesFollowWrites() {
        val now = System.currentTimeMillis()
        // Observing keeps the LiveData active, so its value gets filled and is updated again after
        // each write below.
        val channels = dao.getChannelsLive(now).apply { observeForever {} }
        val favourites = dao.getFavoriteChannels().apply { observeForever {} }
        call {
            dao.insertCategories(listOf(CategoryEntity("news", "n.png", "News", 1)))
            // Channel 1 belongs to news and ALL, and channel 2 only to ALL. Channel 2 carries the
            // lower sixth field and is expected first in the list below.
            dao.insertChannels(listOf(ChannelEntity(1, "e1", "1.png", "One", "1.m3u8", 2, listOf("news", "ALL")),
                ChannelEntity(2, "e2", "2.png", "Two", "2.m3u8", 1, listOf("ALL"))))
            // This programme runs from one minute before now to one minute after, on e1, so
            // channel 1 has a current programme.
            dao.insertPrograms(listOf(EpgEntity(now - 60_000, now + 60_000, "e1", "On air")))
        }
        // Index 1 is channel 1, given the order asserted next, so this waits for its programme to
        // be joined in.
        waitUntil("channel rows with the programme") { channels.value?.size == 2 && channels.value!![1].program != null }
        // Channel 2 has no programme, so its start, stop, title and favourite fields are null.
        // Channel 1 carries its programme's start, stop and title, with favourite still null.
        assertEquals(listOf(ChannelMainEntity(2, "2.png", "Two", listOf("ALL"), null, null, null, null),
            ChannelMainEntity(1, "1.png", "One", listOf("news", "ALL"), now - 60_000, now + 60_000, "On air", null)), channels.value)
        assertEquals(listOf(CategoryEntity("news", "n.png", "News", 1)), call { dao.getCategories() })

        call { dao.insertFavorite(ChannelFavoriteEntity(1, true)) }
        // One favourite write must reach both the favourite field of the channel row and the
        // favourites list, which carries the id and the logo.
        waitUntil("favourite shown") { channels.value!![1].favorite == true && favourites.value == listOf(ChannelFavoriteListEntity(1, "1.png")) }
        call { dao.deleteFavorite(1) }
        // After deletion the field is null again, not false.
        waitUntil("favourite gone") { channels.value!![1].favorite == null && favourites.value!!.isEmpty() }
    }

    @Test
    fun categoriesRoundTripAndWritesReplaceByKey() {
        call {
            // Channel 1, category news, programme (100, e1) and favourite 1 are each written
            // twice. Each second write must replace the first.
            dao.insertChannels(listOf(ChannelEntity(1, "e1", "a.png", "Old", "a.m3u8", 1, listOf("news")),
                ChannelEntity(2, "e2", "b.png", "Many", "b.m3u8", 2, listOf("news", "sport", "ALL")),
                ChannelEntity(3, "e3", "c.png", "None", "c.m3u8", 3, emptyList())))
            dao.insertChannels(listOf(ChannelEntity(1, "e1", "a.png", "New", "a.m3u8", 1, listOf("kids"))))
            dao.insertCategories(listOf(CategoryEntity("news", "x.png", "Old", 1)))
            dao.insertCategories(listOf(CategoryEntity("news", "y.png", "New", 1)))
            // Two programmes share start 100 on different channels, so the replacement on the next
            // line shows that the key covers start and channel together.
            dao.insertPrograms(listOf(EpgEntity(100, 200, "e1", "Old"), EpgEntity(100, 300, "e2", "Same start, other channel")))
            dao.insertPrograms(listOf(EpgEntity(100, 250, "e1", "New")))
            dao.insertFavorite(ChannelFavoriteEntity(1, true))
            dao.insertFavorite(ChannelFavoriteEntity(1, false))
        }
        // Reads the raw column to pin the stored form of category lists.
        val stored = call { graph.provideDatabase().query("SELECT categories FROM channels_table ORDER BY id", null)
            .use { cur -> generateSequence { if (cur.moveToNext()) cur.getString(0) else null }.toList() } }
        // Each entry is followed by a comma: listOf("news", "sport", "ALL") is stored as
        // news,sport,ALL, and an empty list as an empty string.
        assertEquals(listOf("kids,", "news,sport,ALL,", ""), stored)
        // Reading back must give the original lists, the empty one included, so the trailing comma
        // adds no empty entry.
        assertEquals(listOf(ChannelEntity(1, "e1", "a.png", "New", "a.m3u8", 1, listOf("kids")),
            ChannelEntity(2, "e2", "b.png", "Many", "b.m3u8", 2, listOf("news", "sport", "ALL")),
            ChannelEntity(3, "e3", "c.png", "None", "c.m3u8", 3, emptyList())), call { dao.getChannelsList() })
        assertEquals(listOf(CategoryEntity("news", "y.png", "New", 1)), call { dao.getCategories() })
        // Programme (100, e1) keeps only its second version, stop 250, while (100, e2) stays.
        assertEquals(listOf(EpgEntity(100, 250, "e1", "New"), EpgEntity(100, 300, "e2", "Same start, other channel")),
            call { dao.getEpgs(0L, 1000L) })
        // At time 150 the replacing programme of channel 1 (100 to 250) is on air.
        val one = call { dao.getChannelsAt(150) }.filter { it.id == 1L }
        // The later false replaced true and comes back as false, not null, unlike after a delete.
        assertEquals(listOf(false), one.map { it.favorite })
        assertEquals("New", one.single().program)
    }

    @Test
    fun programmeWindowsHaveStrictBounds() {
        // Programmes placed against the window 1000 to 5000: e ends at its start, d crosses its
        // start, a starts exactly at its start, b lies inside, cc ends exactly at its end, and f
        // lies inside on channel 2.
        val e = EpgEntity(500, 1000, "e1", "E")
        val d = EpgEntity(900, 1100, "e1", "D")
        val a = EpgEntity(1000, 2000, "e1", "A")
        val b = EpgEntity(1200, 4800, "e1", "B")
        val cc = EpgEntity(4800, 5000, "e1", "C")
        val f = EpgEntity(1200, 4700, "e2", "F")
        call {
            dao.insertChannels(listOf(ChannelEntity(1, "e1", "1.png", "One", "1.m3u8", 1, emptyList()),
                ChannelEntity(2, "e2", "2.png", "Two", "2.m3u8", 2, emptyList())))
            dao.insertPrograms(listOf(e, d, a, b, cc, f))
        }
        // Guide of one channel: start and stop both strictly inside the window.
        assertEquals(listOf(b), call { dao.getEpgByChannel(1000, 5000, 1) })
        // Player and main lists: stop strictly inside the window, for one channel and for all.
        assertEquals(listOf(d, a, b), call { dao.getEpgs(1L, 1000L, 5000L) })
        // Only d, a, b and f stop strictly inside the window. f and b share start 1200, and f is
        // expected before b.
        assertEquals(listOf(d, a, f, b), call { dao.getEpgs(1000L, 5000L) })
        // Current programme: start < now < stop, so neither the one ending nor the one starting at 1000.
        val now = call { dao.getChannelsAt(1000) }
        // At 1000, D (900 to 1100) is on air. Channel 2's only programme, f, starts at 1200, so
        // its programme and start are null.
        assertEquals(listOf("D" to 1L, null to 2L), now.map { it.program to it.id })
        assertEquals(listOf(900L, null), now.map { it.timeStart })
    }

    @Test
    fun providersShareOneClientSendingTheAppUserAgent() {
        val client = graph.provideOkHttpClient()
        val retrofit = graph.provideRetrofit()
        // Retrofit must call through the very client the graph provides, so that client's
        // interceptors apply to API calls.
        assertSame(client, retrofit.callFactory())
        assertEquals(app.getString(R.string.api_base_url), retrofit.baseUrl().toString())
        val userAgent = client.interceptors.filterIsInstance<UserAgentInterceptor>().single().userAgent
        var sent: String? = null
        // OkHttp runs network interceptors after the application interceptors in
        // client.interceptors. The probe therefore sees the header as the UserAgentInterceptor
        // left it, and the "other" value set on the request must have been replaced.
        val probe = client.newBuilder().addNetworkInterceptor { sent = it.request().header("User-Agent"); it.proceed(it.request()) }.build()
        probe.newCall(Request.Builder().url(retrofit.baseUrl().resolve("logos/1.png")!!).header("User-Agent", "other").build())
            .execute().use { assertEquals(200, it.code) }
        assertEquals(userAgent, sent)
        // The same Retrofit builds a working ApiService, whose authorize call gets a successful
        // reply from the BackendServer.
        assertTrue(call { AppModule.provideApiService(retrofit).authorize("mobile", "dev") }.isSuccessful)
        // The database lives in its file: a second one built by the provider reads what the graph's wrote.
        call { graph.provideDatabase().dao.insertCategories(listOf(CategoryEntity("news", "n.png", "News", 1))) }
        // This is a second database object on the same file. It is closed after the check, while
        // the graph's database stays open.
        val again = AppModule.provideDatabase(app)
        assertEquals(listOf(CategoryEntity("news", "n.png", "News", 1)), call { again.dao.getCategories() })
        again.close()
    }

    @Test
    fun authorizerLoadsTokenAndEveryList() {
        val api = authorizer()
        val base = app.getString(R.string.api_base_url)
        // The token returned here is passed to every list call that follows.
        val token = body(call { api.getAccessToken("smarttv", "dev-1") }).token
        val categories = body(call { api.getCategories("smarttv", "dev-1", token) })
        // Logo URLs are expected back as absolute URLs built on the same base URL as the requests.
        assertEquals(CategoryItemClass("news", base + "logos/cat-news.png", "Новости", 1), categories[0])
        val channels = body(call { api.getChannels("smarttv", "dev-1", null, token) })
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), channels.map { it.id })
        assertEquals(base + "streams/1/index.m3u8", channels[0].stream.mbrs[0].link)
        assertEquals(listOf("news", "sport"), channels[3].category)
        // With a location, longitude then latitude are appended to the path after the device id,
        // as the hit count below shows. The list must equal the one fetched without a location.
        val here = Location("test").apply { longitude = 37.6; latitude = 55.75 }
        assertEquals(channels, body(call { api.getChannels("mobile", "dev-1", here, token) }))
        assertEquals(1, server.hits("channels/platform/mobile/device/dev-1/37.6/55.75"))
        // The window runs from one hour before now to one hour after, and both ends go into the
        // path joined by a hyphen.
        val from = System.currentTimeMillis() - 3_600_000
        val to = from + 7_200_000
        val epg = body(call { api.getEpg("smarttv", "dev-1", from, to, token) })
        assertEquals(1, server.hits("epg/platform/smarttv/$from-$to/device/dev-1"))
        assertTrue(epg.map { it.channelID }.containsAll(listOf("ch1", "ch2", "ch3")))
        // Every returned programme must overlap the window and start before it stops.
        assertTrue(epg.all { it.timeStop.time > from && it.timeStart.time < to && it.timeStart.before(it.timeStop) })
    }

    @Test
    fun apiRequestMapsEveryOutcome() {
        // A failed status: the server refusing a token, and a token it never issued.
        server.refuseTokens = true
        // With refuseTokens set, both a token request and a list call with an unissued token end
        // in the NetworkError singleton.
        assertSame(ApiResult.NetworkError.INSTANCE, call { authorizer().getAccessToken("smarttv", "dev-1") })
        assertSame(ApiResult.NetworkError.INSTANCE, call { authorizer().getCategories("smarttv", "dev-1", "forged") })
        // Bodies another server could send with a 200, chosen by the device id in the path.
        val bodies = mapOf("null" to "null", "broken" to "[{\"abbrev\":", "object" to "{\"abbrev\":\"news\"}",
            "missing" to "[{\"abbrev\":\"news\"}]")
        // Port 0 lets the system choose a free port, which is read back from odd.address.
        val odd = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        odd.createContext("/") { ex ->
            val bytes = bodies.getValue(ex.requestURI.path.substringAfterLast('/')).toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        odd.start()
        // newBuilder keeps the graph's client and converters and changes only the base URL.
        val api = authorizer(graph.provideRetrofit().newBuilder().baseUrl("http://127.0.0.1:${odd.address.port}/").build())
        try {
            // Expected outcomes: a literal null gives NetworkError, a truncated array gives
            // Loading, and an object where an array is due or an entry lacking fields gives
            // GenericError.
            assertSame(ApiResult.NetworkError.INSTANCE, call { api.getCategories("smarttv", "null", "t") })
            assertSame(ApiResult.Loading.INSTANCE, call { api.getCategories("smarttv", "broken", "t") })
            assertEquals(ApiResult.GenericError(), call { api.getCategories("smarttv", "object", "t") })
            assertEquals(ApiResult.GenericError(), call { api.getCategories("smarttv", "missing", "t") })
        } finally {
            // stop(0) closes the server at once. The call after the finally block then finds
            // nothing listening on that port.
            odd.stop(0)
        }
        // No server listening.
        assertSame(ApiResult.Loading.INSTANCE, call { api.getCategories("smarttv", "null", "t") })
    }

    @Test
    fun deviceRepositoryKeepsSettings() {
        val repo = BonusAppComponent.provideSettingsStore(graph)
        // A fresh store reads orientation true, last channel 0 and last update time 0.
        assertEquals(true, call { repo.getScreenOrientationFlow().first() })
        call { repo.setScreenOrientation(false) }
        assertEquals(false, call { repo.getScreenOrientationFlow().first() })
        assertEquals(0L, call { repo.getLastChannelIdFlow().first() })
        call { repo.setLastChannelId(7) }
        assertEquals(7L, call { repo.getLastChannelIdFlow().first() })
        assertEquals(0L, call { repo.getLastUpdateTime() })
        val before = System.currentTimeMillis()
        // lastUpdateSetter takes a SplashViewModel, so one is built here from the graph's parts.
        // The time it stores must fall between before and the moment of the check.
        val splash = SplashViewModel(BonusAppComponent.provideRepository(graph), authorizer(), repo, app)
        call { lastUpdateSetter(splash) }
        assertTrue(call { repo.getLastUpdateTime() } in before..System.currentTimeMillis())
        // No location service here: the fetch gives null instead of failing.
        assertNull(call { PreciseLocationTask(repo)() })
    }

    @Test
    fun deviceIdIsOneUuidKept() {
        val repo = BonusAppComponent.provideSettingsStore(graph)
        val id = call { repo.getAdvertisingId() }
        // Parsing and printing back must give the same string, so the id is a canonical UUID. The
        // second read must return that same id rather than a new one.
        assertEquals(id, UUID.fromString(id).toString())
        assertEquals(id, call { repo.getAdvertisingId() })
    }
}
