/*
 * Robolectric tests that drive PhotoEditActivity as a user would: open a picture from the uri
 * extra, pick a tool from the action list, work in its panel and confirm. Each test then checks
 * the resulting bitmap, icons, toasts or dialogs. Decoding and applying edits finish later, so the
 * helpers poll with waitFor and idle the main looper after each gesture. Every controller is kept,
 * so the after-hook can destroy any activity still alive. List taps are spaced 600 ms apart on the
 * looper clock, because closer taps count as one.
 */
package com.cyredex.module_box

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.module_box.constants.EditType
import com.cyredex.module_box.operation.OperationUtils
import com.cyredex.module_box.ui.activity.PhotoEditActivity
import com.cyredex.module_box.utils.CacheUtils
import com.cyredex.module_box.utils.QuickClickUtils
import com.cyredex.module_box.widget.cut.CutActionView
import com.cyredex.module_box.widget.filter.FilterActionView
import com.cyredex.module_box.widget.sticker.StickerActionView
import com.cyredex.module_box.widget.text.TextActionView
import com.cyredex.module_box.widget.tuya.PaintActionView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.torvato.lib_base.waitFor
import kotlinx.coroutines.isActive
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<PhotoEditActivity>>()

    @Before
    fun forgetTheLastTestsTap() {
        // Each test's clock restarts, so the last tap of an earlier test may lie just behind this test's taps.
        QuickClickUtils.isFastClick()
    }

    @After
    fun tearDown() {
        // An activity the test already destroyed is skipped; one that was only finished is still
        // destroyed here.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun pictureFile(color: Int = Color.BLUE): File {
        // A 200x100 PNG in one colour; its 2:1 shape and plain fill make crops and drawn-in pixels
        // easy to check.
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return File.createTempFile("picture", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun open(uri: String = Uri.fromFile(pictureFile()).toString()): PhotoEditActivity {
        val intent = Intent(context, PhotoEditActivity::class.java).putExtra("uri", uri)
        val controller = Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup()
        controllers += controller
        val activity = controller.get()
        // The picture is decoded after setup returns, so a test starts only once sourceBitmap
        // exists.
        waitFor(seconds = 30) { activity.binding.photoEditView.sourceBitmap != null }
        return activity
    }

    private fun RecyclerView.clickItem(position: Int) {
        // Taps less than 500 ms apart count as one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The holder may not exist until layout has run, and clicking before then would fail.
        waitFor(seconds = 30) { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : View> tool(activity: PhotoEditActivity, type: EditType): T {
        // Tool positions follow the declaration order of EditType, and the panel that opens is the
        // container's first child.
        activity.binding.rvActionListView.clickItem(EditType.values().indexOf(type))
        return activity.binding.rlActionContainer.getChildAt(0) as T
    }

    /** Confirms the open tool and waits for the picture it makes. */
    private fun confirm(activity: PhotoEditActivity, panel: View) {
        val before = activity.binding.photoEditView.sourceBitmap
        panel.requireViewById<View>(R.id.ivConfirm).performClick()
        // Compared by identity: confirming installs a new bitmap object, so seeing a different
        // object means the edit has been applied.
        waitFor(seconds = 30) { activity.binding.photoEditView.sourceBitmap !== before }
    }

    private fun drag(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0].first, points[0].second, 0))
        // All events share one timestamp. Only the positions differ: DOWN at the first point, MOVE
        // at each later one and UP at the last.
        points.drop(1).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, it.first, it.second, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastToast(): String? {
        fun text(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
            else -> null
        }
        // For a toast with a custom view, the first TextView found depth-first gives the text;
        // otherwise the toast's plain text is used. With no toast, the result is null.
        return ShadowToast.getLatestToast()?.let { text(it.view) ?: ShadowToast.getTextOfLatestToast() }
    }

    /**
     * The icon's centre pixel shows its current tint: teal while the action is available and grey
     * while it is not, as the undo/redo test checks.
     */
    private fun iconColor(view: ImageView) = (view.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    private fun Bitmap.colors() = (0 until height).flatMap { y -> (0 until width).map { x -> getPixel(x, y) } }.toSet()

    @Test
    fun opensTheContentUriFittedAndListsTheTools() {
        val uri = Uri.parse("content://media/external/images/media/7")
        val file = pictureFile()
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val activity = open(uri.toString())
        val view = activity.binding.photoEditView
        // The source keeps full resolution, while the shown size fits the view width. A 2:1
        // picture is therefore shown half as tall as it is wide.
        assertEquals(200, view.sourceBitmap!!.width)
        assertEquals(view.width, view.showPhotoSize.x)
        assertEquals(view.width / 2, view.showPhotoSize.y)
        assertEquals(EditType.values().size, activity.binding.rvActionListView.adapter!!.itemCount)
    }

    @Test
    fun cropToTheChosenFrameAndRefuseAFrameOutsideThePicture() {
        val activity = open()
        var panel = tool<CutActionView>(activity, EditType.TYPE_CLIP)
        // Item 1 turns the 200x100 picture into 100x100, a square taken at the full height.
        panel.bottomBinding.rvCutDataView.clickItem(1)
        confirm(activity, panel)
        assertEquals(100, activity.binding.photoEditView.sourceBitmap!!.width)
        assertEquals(100, activity.binding.photoEditView.sourceBitmap!!.height)

        panel = tool(activity, EditType.TYPE_CLIP)
        panel.bottomBinding.rvCutDataView.clickItem(1)
        val cutView = activity.binding.cutView
        // Dragging from the frame's centre to the right edge pushes part of the frame off the now
        // square picture. Confirming must then show a toast and leave the picture 100 wide.
        drag(cutView, cutView.width / 2f to cutView.height / 2f, cutView.width.toFloat() to cutView.height / 2f)
        panel.requireViewById<View>(R.id.ivConfirm).performClick()
        waitFor(seconds = 30) { lastToast() == "当前裁剪区域超出原图范围" }
        assertEquals(100, activity.binding.photoEditView.sourceBitmap!!.width)
    }

    @Test
    fun filterStartsAtPortraitPreviewsAndAppliesOnConfirm() {
        val activity = open()
        val panel = tool<FilterActionView>(activity, EditType.TYPE_FILTER)
        val tabs = panel.bottomBinding.filterTabView.navigator as CommonNavigator
        val firstTab = tabs.requireViewById<TextView>(R.id.tvTabName)
        // The first filter tab starts out selected, shown in #1CB9B9.
        assertEquals("人像", firstTab.text)
        assertEquals(Color.parseColor("#1CB9B9"), firstTab.currentTextColor)
        assertEquals("原图", panel.bottomBinding.tvOriginImg.text)
        panel.bottomBinding.rvCutDataView.clickItem(0)
        // Choosing a filter only previews it. Confirming changes the source, clears the preview
        // flag and leaves an undo entry.
        waitFor(seconds = 30) { activity.binding.photoEditView.isFilterPreview }
        confirm(activity, panel)
        assertFalse(activity.binding.photoEditView.isFilterPreview)
        assertTrue(OperationUtils.hasUndoOperation())
    }

    @Test
    fun paintStrokesUndoRedoAndMergeOnConfirm() {
        val activity = open()
        val panel = tool<PaintActionView>(activity, EditType.TYPE_PAINT)
        val board = activity.binding.tuYaBoardView
        assertEquals(View.VISIBLE, board.visibility)
        panel.bottomBinding.rvColorListView.clickItem(0)
        // Item 0 opens the colour picker dialog instead of choosing a colour; item 6 then picks
        // green #4CAF50.
        assertTrue(activity.supportFragmentManager.fragments.any { it is ColorPickerDialog })
        panel.bottomBinding.rvColorListView.clickItem(6)
        val green = Color.parseColor("#4CAF50")
        val y = board.layoutParams.height / 2f
        // A stroke at mid-height from x 10 to 150 passes x 60, so that pixel turns green and the
        // undo icon turns teal.
        drag(board, 10f to y, 150f to y)
        assertEquals(green, board.scrawlBoardBitmap.getPixel(60, y.toInt()))
        assertEquals(Color.parseColor("#1CB9B9"), iconColor(activity.binding.ivUndo))

        panel.bottomBinding.ivEraser.performClick()
        assertEquals("橡皮粗细", panel.bottomBinding.tvPenSize.text)
        // The eraser runs top to bottom at x 60 and makes the green pixel fully transparent. Undo
        // brings it back and leaves a redo.
        drag(board, 60f to 0f, 60f to y * 2)
        assertEquals(0, Color.alpha(board.scrawlBoardBitmap.getPixel(60, y.toInt())))
        activity.binding.ivUndo.performClick()
        assertEquals(green, board.scrawlBoardBitmap.getPixel(60, y.toInt()))
        assertTrue(board.hasRedo())
        activity.binding.ivRedo.performClick()
        // Redo followed by another undo ends with the stroke kept and the eraser stroke undone.
        activity.binding.ivUndo.performClick()

        confirm(activity, panel)
        // Confirming merges the board into the picture and hides the board. Row 50, the middle of
        // the picture, holds the green stroke, while row 10 keeps the original blue.
        assertEquals(View.GONE, board.visibility)
        val picture = activity.binding.photoEditView.sourceBitmap!!
        assertEquals(green, picture.getPixel(40, 50))
        assertEquals(Color.BLUE, picture.getPixel(40, 10))
    }

    @Test
    fun textInputRefusesEmptyTextAndIsDrawnWithItsColourAndAlpha() {
        val activity = open()
        val panel = tool<TextActionView>(activity, EditType.TYPE_TEXT)
        val text = activity.binding.textStickerView
        assertEquals("点击输入文字", text.text)
        // A one-point drag is a tap, and near the text's centre it opens the input dialog.
        drag(text, text.width / 2f to text.height / 2f - 5)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val input = shadowOf(dialog).view as EditText
        input.setText("")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Empty text is refused with a toast and the dialog stays open; non-empty text closes the
        // dialog and replaces the placeholder.
        waitFor(seconds = 30) { lastToast() == "请先输入文字" }
        assertTrue(dialog.isShowing)
        input.setText("好")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("好", text.text)

        panel.bottomBinding.rvColorListView.clickItem(1)
        // Ten left-key presses on the seek bar lower the alpha before confirming.
        repeat(10) { panel.bottomBinding.sbAlpha.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)) }
        confirm(activity, panel)
        val colors = activity.binding.photoEditView.sourceBitmap!!.colors()
        // The picture must gain colours beyond its plain fill, and with the alpha lowered no pixel
        // may be pure white.
        assertTrue(colors.size > 1)
        assertFalse(Color.WHITE in colors)
    }

    @Test
    fun stickerIsPickedMovedScaledAndDrawnIn() {
        // Sticker groups appear in CacheUtils only later, and the group must be present before the
        // panel can list it.
        waitFor(seconds = 30) { CacheUtils.stickerMaps["打工人"]?.isNotEmpty() == true }
        val activity = open()
        val panel = tool<StickerActionView>(activity, EditType.TYPE_STICKER)
        val group = CacheUtils.stickerMaps.keys.indexOf("打工人")
        // The tab container sits three parents above a tab's label, and a group's tab index equals
        // its key position in stickerMaps.
        val tabs = (panel.bottomBinding.magicIndicator.navigator as View).requireViewById<View>(R.id.tvTabName).parent.parent.parent as ViewGroup
        tabs.getChildAt(group).performClick()
        assertEquals(group, panel.bottomBinding.viewPager.currentItem)
        // ViewPager2's first child is the RecyclerView that holds the pages.
        val pages = panel.bottomBinding.viewPager.getChildAt(0) as RecyclerView
        waitFor(seconds = 30) { pages.findViewHolderForAdapterPosition(group) != null }
        val holder = pages.findViewHolderForAdapterPosition(group)!!
        val page = holder.itemView.requireViewById<RecyclerView>(R.id.rvStickerView)
        // A page scrolled away and back is bound again and keeps one spacing decoration.
        (pages.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, group)
        assertEquals(1, page.itemDecorationCount)
        page.clickItem(0)
        val stickers = activity.binding.stickerView
        waitFor(seconds = 30) { stickers.currentItem != null }
        // rect is the sticker's live bounds, so it shows the effect of the drags below without
        // being fetched again.
        val rect = stickers.currentItem.rect
        val (left, width) = rect.left to rect.width()
        drag(stickers, rect.centerX() to rect.centerY(), rect.centerX() + 20 to rect.centerY())
        assertEquals(left + 20, rect.left, 0.5f)
        // Dragging the bottom-right corner outward scales the sticker and makes it wider.
        drag(stickers, rect.right to rect.bottom, rect.right + 20 to rect.bottom + 10)
        assertTrue(rect.width() > width)

        confirm(activity, panel)
        // Finding #F5A623 in the picture shows the sticker was drawn in; afterwards the sticker
        // view has no current item.
        assertTrue(Color.parseColor("#F5A623") in activity.binding.photoEditView.sourceBitmap!!.colors())
        assertNull(stickers.currentItem)
    }

    @Test
    fun undoAndRedoAppliedEditsWithTheIconsFollowing() {
        val activity = open()
        val grey = Color.parseColor("#999999")
        val teal = Color.parseColor("#1CB9B9")
        activity.binding.ivUndo.performClick()
        // With an empty history, undo only shows a toast.
        waitFor(seconds = 30) { lastToast() == "没有更多操作了" }

        val panel = tool<CutActionView>(activity, EditType.TYPE_CLIP)
        panel.bottomBinding.rvCutDataView.clickItem(1)
        confirm(activity, panel)
        // After one applied crop, undo is teal and redo is grey. Undo restores the 200-wide
        // picture and swaps the two colours, and redo returns to 100 wide.
        assertEquals(teal, iconColor(activity.binding.ivUndo))
        assertEquals(grey, iconColor(activity.binding.ivRedo))
        val view = activity.binding.photoEditView
        activity.binding.ivUndo.performClick()
        waitFor(seconds = 30) { view.sourceBitmap!!.width == 200 }
        assertEquals(grey, iconColor(activity.binding.ivUndo))
        assertEquals(teal, iconColor(activity.binding.ivRedo))
        activity.binding.ivRedo.performClick()
        waitFor(seconds = 30) { view.sourceBitmap!!.width == 100 }
        assertEquals(teal, iconColor(activity.binding.ivUndo))
    }

    @Test
    fun saveAsksFirstThenSavesToTheGalleryOrJustCloses() {
        val activity = open()
        val panel = tool<CutActionView>(activity, EditType.TYPE_CLIP)
        panel.bottomBinding.rvCutDataView.clickItem(1)
        activity.binding.ivExport.performClick()
        // While a tool panel is open, export is refused with a toast, and back does nothing.
        assertEquals("请先完成当前编辑", lastToast())
        activity.onBackPressed()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        panel.requireViewById<View>(R.id.ivClose).performClick()
        activity.onBackPressed()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("是否保存手机", shadowOf(dialog).message.toString())
        // With the panel closed, back asks whether to save. The negative button finishes the
        // activity without inserting anything into MediaStore.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())

        val second = open()
        second.binding.ivExport.performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确认", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // The positive button inserts one row with non-empty values into the external images
        // collection, shows the success toast and finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(second.isFinishing)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(context.contentResolver).insertStatements.single().uri)
        assertEquals("保存成功", lastToast())
        assertNotEquals(0, shadowOf(context.contentResolver).insertStatements.single().contentValues.size())
    }

    @Test
    fun closingTheEditorEndsTheModelsWork() {
        val activity = open()
        val model = activity.model
        // startTime must publish at least one value before the activity is destroyed, or the check
        // below proves nothing.
        model.startTime()
        waitFor { model.timeData.value != null }
        controllers.single().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val time = model.timeData.value
        // A real 1.2 s pause, with the looper drained before and after, gives any running timer
        // time to post. The value must stay the same, and the model's scope must be inactive.
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(time, model.timeData.value)
        assertFalse(model.isActive)
    }
}
