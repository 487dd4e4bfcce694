/*
 * Base class for Robolectric tests that run the real app. Before each test it clears Glide, starts
 * a BackendServer on the port of the app's own api_base_url and grants location permissions. After
 * each test it tears down any launched activity and stops the server. Subclasses call launch or
 * startToMain, then drive the UI with waitUntil, which idles the main looper in a polling loop.
 * They inspect the result through screen, which returns the navigation host's shown fragment, and
 * texts, which collects visible text.
 */
package ru.velraren.bonustv

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI

/**
 * Starts the app as the device would (MainActivity through MainApplication) against the
 * backend stand-in listening where the api_base_url setting points.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: BackendServer
    protected lateinit var controller: ActivityController<MainActivity>
    /**
     * This is valid only after launch; reading it earlier throws, because controller is lateinit.
     */
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        Glide.tearDown() // a fresh process: Glide's singleton and its memory cache would outlive the previous test
        // The port comes from the URL the app itself calls, so the app's requests reach this
        // server.
        server = BackendServer.start(URI(app.getString(R.string.api_base_url)).port)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopServer() {
        // Tests that never call launch leave controller unset, so only a launched activity is torn
        // down, in pause, stop, destroy order.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    protected fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Runs the main looper until the condition holds; background threads (network, Room) run meanwhile. */
    protected fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle runs every task already queued on the main looper, so LiveData updates and
            // posted UI work land before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The deadline is checked only after a failed check, so a condition that is met late
            // still passes. The sleep gives background threads time between passes.
            Thread.sleep(20)
        }
    }

    /** The fragment the activity's navigation host shows. */
    protected fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    protected inline fun <reified T : Fragment> waitForScreen(timeoutMs: Long = 30_000): T {
        // The view check keeps a fragment that is primary but has no view yet from being returned.
        waitUntil(T::class.java.simpleName, timeoutMs) { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /** Reaches the main screen from a fresh start with the stand-in's data. */
    protected fun startToMain(): ru.velraren.bonustv.fragments.main.MainFragment {
        launch()
        return waitForScreen(60_000)
    }

    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, and a hidden parent hides the texts of all its children.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
