/*
 * Launches the app against the BackendServer and waits for MainFragment, then waits again until
 * the window shows more than eight visible texts. It prints those texts and draws the decor view
 * into an ARGB_8888 bitmap, which it saves as a PNG under target.
 */
package ru.velraren.bonustv

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import ru.velraren.bonustv.fragments.main.MainFragment
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`), not part of the test suite: starts
 * the backend stand-in, launches MainActivity through MainApplication, waits for the main screen
 * and reports what the window shows (its visible texts, and a PNG at target/app-start.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        launch()
        println("== splash: ${texts(activity.window.decorView)}")
        waitForScreen<MainFragment>(60_000)
        // The fragment can be on screen before its lists are filled, so this also waits for enough
        // visible text to show that the channel rows are bound.
        waitUntil("channel rows") { texts(activity.window.decorView).size > 8 }
        val root = activity.window.decorView
        println("== main screen: ${texts(root)}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        // mkdirs creates target on a first run, because outputStream cannot create a file in a
        // missing directory.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== window image: ${file.absolutePath} (${root.width}x${root.height})")
    }
}
