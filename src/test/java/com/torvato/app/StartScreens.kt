/*
 * Renders each home tab to a PNG on a 360 by 640 dp xhdpi screen, with content requests sent to a
 * stub server on a free local port.
 */
package com.torvato.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torvato.stub.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): boots the app from the manifest's launcher with the content stub
 * server, and writes a PNG of the screen per tab to target/screens, printing the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreens {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port, and the content.host property then points
        // content URLs at it.
        val server = ContentServer.start(0, File("stubs/data"))
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}")
        val out = File("target/screens").apply { mkdirs() }
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
            // visible attaches the window, so the decor view gets a size to draw at.
            val activity = Robolectric.buildActivity(launcher, launch).setup().visible().get()
            val tabs = activity.findViewById<LinearLayout>(R.id.home_tabs)!!
            // At least one pass runs even when there are no tabs, and the safe call skips the
            // click when no child exists at that index.
            for (i in 0 until maxOf(1, tabs.childCount)) {
                tabs.getChildAt(i)?.performClick()
                settle()
                val root = activity.window.decorView
                // The bitmap has the decor view's size and is drawn only after the wait, so
                // content that loaded in the background appears in it.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val png = File(out, "tab$i.png")
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen ${png.path}: " + texts(root).joinToString(" | "))
            }
        } finally {
            // The server is stopped and the property cleared even when the test fails, so later
            // tests in the same JVM do not inherit them.
            server.stop(0)
            System.clearProperty("content.host")
        }
    }

    private fun settle() {
        // Ten rounds of a 200 ms sleep followed by a main-looper idle, about two seconds in all,
        // give background loads time to finish and post their results.
        repeat(10) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Walks the tree depth-first over visible views only. An invisible or gone view hides its
     * whole subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
