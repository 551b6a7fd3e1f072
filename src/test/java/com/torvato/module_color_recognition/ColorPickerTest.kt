/*
 * Robolectric tests of the colour-picking screens: the history list on the home tab, the three
 * picker entries, and the album, real-time and camera pickers. Each test builds a screen and
 * drives it through clicks or direct callbacks. It then checks the five colour labels, their
 * swatches, the clipboard, toasts and the history table read through the DAO. The album screen's
 * static currentBitmap and DeviceCamera.scene outlive a single screen, so tests set them before
 * building one and reset clears them afterwards. clean empties the history table first, so each
 * test starts with no rows. Work that finishes later than a click is awaited with waitFor or a
 * sleeping loop.
 */
package com.torvato.module_color_recognition

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.torvato.app.HomeActivity
import com.torvato.lib_base.routeFromThisApplication
import com.torvato.lib_base.waitFor
import com.torvato.module_color_recognition.activity.FwAlbumColorSelectionActivity
import com.torvato.module_color_recognition.activity.FwCameraColorSelectionActivity
import com.torvato.module_color_recognition.activity.FwRealTimeColorSelectionActivity
import com.torvato.module_color_recognition.database.AppDatabase
import com.torvato.module_color_recognition.database.model.ColorHistory
import com.torvato.stub.DeviceCamera
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The picker hub: history, the album, real-time and camera pickers, and saving to the history. */
@RunWith(RobolectricTestRunner::class)
class ColorPickerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls AppDatabase.getDatabase again instead of keeping one DAO in a
     * field.
     */
    private val dao get() = AppDatabase.getDatabase(app).colorHistoryDao()
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * The five swatch views and their five labels are paired by index: swatches[i] must show the
     * colour that texts[i] names, which the swatch checks rely on.
     */
    private val swatches = listOf(R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5)
    private val texts = listOf(R.id.color1Text, R.id.color2Text, R.id.color3Text, R.id.color4Text, R.id.color5Text)

    @Before
    fun clean() {
        routeFromThisApplication()
        // Tests count history rows from zero, and copyAndSave expects exactly one row after its
        // save, so the table is emptied first.
        runBlocking { dao.clearColorHistory() }
    }

    @After
    fun reset() {
        // Both are static, so a value left by one test would reach the screen built by the next;
        // the album screen titles itself 拍照取色 instead of 相册取色 when it finds a bitmap here.
        FwAlbumColorSelectionActivity.currentBitmap = null
        DeviceCamera.scene = null
    }

    private fun View.shown() = texts.map { requireViewById<TextView>(it).text.toString() }
    /**
     * Throws ClassCastException if the background is not a ColorDrawable, so this also checks how
     * the swatch is painted.
     */
    private fun View.swatch(id: Int) = (requireViewById<View>(id).background as ColorDrawable).color
    private fun history() = runBlocking { dao.getAllColorHistory() }
    /**
     * True when each channel differs by at most 7: #3366CC against 0xFF3369C8 differs by 0, 3 and
     * 4, so it matches. Used where colours pass through the camera.
     */
    private fun near(hex: String, rgb: Int) = Color.parseColor(hex).let {
        abs(Color.red(it) - Color.red(rgb)) < 8 && abs(Color.green(it) - Color.green(rgb)) < 8 && abs(Color.blue(it) - Color.blue(rgb)) < 8
    }
    /** Copy puts the shown colours on the clipboard; save stores them as a history row of [type]. */
    private fun copyAndSave(root: View, type: String) {
        // Read before the clicks: the clipboard and the saved row must both hold exactly the five
        // labels joined by commas.
        val joined = root.shown().joinToString(",")
        root.requireViewById<View>(R.id.copyBtn).performClick()
        assertEquals(joined, clipboard.primaryClip!!.getItemAt(0).text)
        root.requireViewById<View>(R.id.saveBtn).performClick()
        // Polled rather than read at once; since clean emptied the table, a size of one means this
        // save's row.
        waitFor("saved row") { history().size == 1 }
        assertEquals(type, history()[0].type)
        assertEquals(joined, history()[0].colors)
        waitFor("saved toast") { ShadowToast.getTextOfLatestToast() == "已保存到颜色记录" }
    }

    @Test
    fun homeTabShowsHistoryNewestFirstAndCopiesAndDeletesRows() {
        runBlocking {
            dao.insertColorHistory(ColorHistory(0, "相册取色", "#111111,#222222,#333333,#444444,#555555"))
            dao.insertColorHistory(ColorHistory(0, "实时取色", "#AA0000,#00AA00,#0000AA,#FFFFFF,#000000"))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.requireViewById<LinearLayout>(com.torvato.app.R.id.home_tabs)
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == "取色" }.performClick()
        val list = home.requireViewById<RecyclerView>(R.id.rvColorHistory)
        // Both counts are needed: itemCount shows the data arrived, childCount that both rows are
        // laid out, which row() needs because it fails for a position with no bound holder.
        waitFor("history") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertEquals("实时取色", list.row(0).requireViewById<TextView>(R.id.tvType).text)
        // The second insert is the newer row, so newest-first puts it at position 0.
        assertEquals(listOf("#AA0000", "#00AA00", "#0000AA", "#FFFFFF", "#000000"), list.row(0).shown())
        assertEquals(Color.parseColor("#0000AA"), list.row(0).swatch(R.id.color3))

        list.row(0).requireViewById<View>(R.id.copyBtn).performClick()
        assertEquals("#AA0000,#00AA00,#0000AA,#FFFFFF,#000000", clipboard.primaryClip!!.getItemAt(0).text)

        list.row(0).requireViewById<View>(R.id.delBtn).performClick()
        // Polls the table, not the list, until the delete has removed the 实时取色 row.
        while (history().size != 1) Thread.sleep(20)
        assertEquals(listOf("相册取色"), history().map { it.type })
        // The refresh has read the table again, but the rows are not yet rebound: delete the second row shown.
        Thread.sleep(300)
        // Position 1 still holds the 相册取色 row's views, so this deletes the last row in the table,
        // after which the adapter empties.
        list.row(1).requireViewById<View>(R.id.delBtn).performClick()
        waitFor("deleted rows") { list.adapter!!.itemCount == 0 }
        assertEquals(0, history().size)
        waitFor("delete toast") { ShadowToast.getTextOfLatestToast() == "删除成功" }
    }

    @Test
    fun entriesOpenTheThreePickersOnceGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.requireViewById<LinearLayout>(com.torvato.app.R.id.home_tabs)
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == "取色" }.performClick()
        // nextStartedActivity takes each started intent off the queue, so each iteration checks
        // only the screen its own entry opened.
        mapOf(R.id.ivGoFun1 to FwRealTimeColorSelectionActivity::class.java, R.id.ivGoFun2 to FwAlbumColorSelectionActivity::class.java,
            R.id.ivGoFun3 to FwCameraColorSelectionActivity::class.java).forEach { (entry, screen) ->
            home.requireViewById<View>(entry).performClick()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun albumSamplesTheCameraPictureResamplesOnRefreshAndSaves() {
        val picture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // x 0 and 1 are #12AB34 and x 2 and 3 red, so wherever the screen samples it must read one
        // of those two.
        for (x in 0 until 4) for (y in 0 until 2) picture.setPixel(x, y, if (x < 2) 0xFF12AB34.toInt() else Color.RED)
        // Set before the screen is built, so it samples this picture instead of opening the
        // gallery.
        FwAlbumColorSelectionActivity.currentBitmap = picture
        val controller = Robolectric.buildActivity(FwAlbumColorSelectionActivity::class.java).setup()
        val root = controller.get().window.decorView
        assertEquals("拍照取色", root.requireViewById<TextView>(R.id.tvType).text)
        // Only membership is checked, so the test does not fix where the five samples are taken.
        assertTrue(root.shown().all { it == "#12AB34" || it == "#FF0000" })
        swatches.forEachIndexed { i, id -> assertEquals(Color.parseColor(root.shown()[i]), root.swatch(id)) }

        // A 1×1 picture: every sample falls on the same pixel, so refresh must give five #0000FF.
        FwAlbumColorSelectionActivity.currentBitmap = Bitmap.createBitmap(intArrayOf(Color.BLUE), 1, 1, Bitmap.Config.ARGB_8888)
        root.requireViewById<View>(R.id.refreshBtn).performClick()
        assertEquals(List(5) { "#0000FF" }, root.shown())
        copyAndSave(root, "拍照取色")
        // Left, the screen forgets the picture: the album entry picks from the gallery next time.
        controller.pause().stop().destroy()
        assertNull(FwAlbumColorSelectionActivity.currentBitmap)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun albumPicksOneGalleryImageOrClosesOnCancel() {
        // PictureSelector ignores an open within 600 ms of device start-up (its double-click guard).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1))
        // reset left no bitmap, so the screen opens the gallery picker at once, as the next two
        // checks confirm.
        val activity = Robolectric.buildActivity(FwAlbumColorSelectionActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertEquals("相册取色", root.requireViewById<TextView>(R.id.tvType).text)
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        // Nothing has been picked yet, so copying must answer with the no-data toast.
        root.requireViewById<View>(R.id.copyBtn).performClick()
        assertEquals("暂无颜色数据，请稍候", ShadowToast.getTextOfLatestToast())

        val file = File(app.cacheDir, "picked.png")
        // PNG is lossless, so the decoded pixel is exactly #3366CC and the labels can be compared
        // exactly.
        file.outputStream().use { Bitmap.createBitmap(intArrayOf(0xFF3366CC.toInt()), 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia.create().apply { realPath = file.path }
        // Calls the picker's result listener directly, as if the gallery had returned this one
        // image.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        assertEquals(List(5) { "#3366CC" }, root.shown())
        assertTrue(root.requireViewById<ImageView>(R.id.ivImage).drawable is BitmapDrawable)

        FwAlbumColorSelectionActivity.currentBitmap = null
        // Moves past the picker's 600 ms guard since the previous open, so the second screen's
        // open is not ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val cancelled = Robolectric.buildActivity(FwAlbumColorSelectionActivity::class.java).setup().get()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertTrue(cancelled.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun realTimeSamplesTheCamerasSceneAndSaves() {
        // CameraView asks for the microphone too while its audio is on (its default).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        DeviceCamera.scene = Bitmap.createBitmap(intArrayOf(0xFF3366CC.toInt()), 1, 1, Bitmap.Config.ARGB_8888)
        // java.util.Timer names its threads Timer- followed by a number; only live ones count.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()
        // Taken before the screen starts, so timer threads from other code are not counted as the
        // screen's.
        val timersBefore = timers()
        val controller = Robolectric.buildActivity(FwRealTimeColorSelectionActivity::class.java).setup()
        val root = controller.get().window.decorView
        root.requireViewById<View>(R.id.copyBtn).performClick()
        assertEquals("暂无颜色数据，请稍候", ShadowToast.getTextOfLatestToast())
        // Empty labels are rejected first because parseColor throws on an empty string.
        waitFor("5 colours of the scene") { root.shown().all { it.isNotEmpty() && near(it, 0xFF3366CC.toInt()) } }
        swatches.forEachIndexed { i, id -> assertEquals(Color.parseColor(root.shown()[i]), root.swatch(id)) }
        copyAndSave(root, "实时取色")
        // Left, the screen stops its sampling timer with the camera's frames.
        controller.pause().stop().destroy()
        // The set difference is the timer threads the screen started; each must end once it is
        // destroyed.
        waitFor("timer threads ended") { (timers() - timersBefore).isEmpty() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraSwitchesFacingTakesAPictureForTheAlbumAndCloses() {
        // CameraView asks for the microphone too while its audio is on (its default).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // #3366CC on the left, red on the right, so the halves of the taken picture can be told
        // apart.
        DeviceCamera.scene = Bitmap.createBitmap(intArrayOf(0xFF3366CC.toInt(), Color.RED), 2, 1, Bitmap.Config.ARGB_8888)
        val activity = Robolectric.buildActivity(FwCameraColorSelectionActivity::class.java).setup().get()
        val cameraView = activity.requireViewById<CameraView>(R.id.camera)
        waitFor("back camera") { cameraView.isOpened && ShadowCamera.getLastOpenedCameraId() == 0 }

        activity.requireViewById<View>(R.id.switchBtn).performClick()
        assertEquals(Facing.FRONT, cameraView.facing)
        waitFor("front camera") { cameraView.isOpened && ShadowCamera.getLastOpenedCameraId() == 1 }

        // Taking the picture must both store it in the album screen's static currentBitmap and
        // start that screen.
        activity.requireViewById<View>(R.id.pz).performClick()
        waitFor("album screen") { FwAlbumColorSelectionActivity.currentBitmap != null }
        assertEquals(FwAlbumColorSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val picture = FwAlbumColorSelectionActivity.currentBitmap!!
        // Hex of the middle row's pixel with alpha masked off: 0xFF3366CC and 0xFFFFFF gives
        // 0x3366CC, formatted as #3366CC.
        fun at(x: Int) = String.format("#%06X", 0xFFFFFF and picture.getPixel(x, picture.height / 2))
        // A quarter and three quarters across lie mid-half, away from the seam where the colours
        // may blend; for a width of 640 those are x 160 and 480.
        assertTrue(near(at(picture.width / 4), 0xFF3366CC.toInt()) && near(at(picture.width * 3 / 4), Color.RED))

        activity.requireViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
