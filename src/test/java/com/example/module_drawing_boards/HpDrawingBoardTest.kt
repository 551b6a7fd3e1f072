/*
 * Robolectric tests of the drawing board screen, opened through its route from a bare host
 * activity. The helpers dispatch a straight horizontal stroke of one down, two moves and one up to
 * the PaintView, click buttons and idle the main looper, and fill in and confirm the save dialog.
 * The tests check getBitmap pixels for colour, width and brush style, and follow the strokes list
 * through undo, redo and trash. They also read the bytes the save writes to the media store
 * through streams registered on the shadow content resolver.
 */
package com.example.module_drawing_boards

import android.content.ContentUris
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Real pixels (native graphics), so the drawn and saved pictures can be looked at. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HpDrawingBoardTest {

    /**
     * Builds the board from the intent the route actually started, so the test fails if the route
     * points to a different class.
     */
    private fun open(): HpDrawingBoardMainActivity {
        // The home tab's entry opens the board by this route.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/drawingBoards/route/HpDrawingBoardMainActivity").navigation(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HpDrawingBoardMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HpDrawingBoardMainActivity::class.java, intent).setup().get()
    }

    /**
     * Each stroke runs at height y from x1 to x2 with a move at the midpoint, its events 10 ms
     * apart on one down time.
     */
    private fun stroke(view: View, x1: Float, y: Float, x2: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x2, y, 0))
    }

    private fun press(activity: HpDrawingBoardMainActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling runs anything the click posts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun drawsInTheChosenColourBrushAndSize() {
        val activity = open()
        val paintView = activity.findViewById<PaintView>(R.id.paintView)!!
        val red = activity.getColor(R.color.paletteRed)
        val palette = activity.findViewById<LinearLayout>(R.id.paletteLayout)!!
        // Child 2 of the palette is expected to be the red swatch; its colour is checked against
        // paletteRed below.
        palette.getChildAt(2).performClick()
        // Setting progress updates the size label to the same number, and later strokes use width
        // 20.
        activity.findViewById<SeekBar>(R.id.sizeBar)!!.progress = 20
        assertEquals("20", activity.findViewById<TextView>(R.id.sizeLabel)!!.text.toString())

        // Pencil: a round-tipped opaque line of the set width.
        stroke(paintView, 20f, 40f, 120f)
        var picture = paintView.getBitmap()
        assertEquals(red, picture.getPixel(70, 40))
        // With width 20 the line reaches 10 px on each side of y 40, so y 48 is inside and y 53 is
        // outside.
        assertEquals(red, picture.getPixel(70, 48))
        assertEquals(Color.WHITE, picture.getPixel(70, 53))
        // The point 8 px left of and above the stroke's start is about 11.3 px from it, beyond the
        // 10 px radius of a round tip, so it stays white.
        assertEquals(Color.WHITE, picture.getPixel(12, 32))

        // Marker: a flat tip and half see-through.
        press(activity, R.id.brushButton2)
        stroke(paintView, 20f, 100f, 120f)
        picture = paintView.getBitmap()
        // The same offset from the marker's start is not white: a flat tip of half width 10 covers
        // the 8 by 8 corner that the round tip left out.
        assertNotEquals(Color.WHITE, picture.getPixel(12, 92))
        // Half of red's green (0x43) over white's.
        assertEquals((0x43 + 0xFF) / 2.0, Color.green(picture.getPixel(70, 100)).toDouble(), 3.0)

        // Brush: soft edges.
        press(activity, R.id.brushButton3)
        stroke(paintView, 20f, 160f, 120f)
        // Each stroke keeps its own paint, so the third stroke's paint carries the blur filter.
        assertTrue(paintView.strokes[2].paint.maskFilter is BlurMaskFilter)
        assertEquals(3, paintView.strokes.size)

        // The chosen swatch shows its dark shade; the colour settings fold away and back.
        assertEquals(activity.getColor(R.color.paletteRedDark), (palette.getChildAt(2).background as ColorDrawable).color)
        // The first brush button folds away the slider and palette; a second press brings them
        // back.
        press(activity, R.id.brushButton)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sliderLayout)!!.visibility)
        assertEquals(View.GONE, palette.visibility)
        press(activity, R.id.brushButton)
        assertEquals(View.VISIBLE, palette.visibility)
    }

    @Test
    fun undoRedoAndTrashFollowTheStrokeHistory() {
        val activity = open()
        val paintView = activity.findViewById<PaintView>(R.id.paintView)!!
        stroke(paintView, 20f, 40f, 120f)
        stroke(paintView, 20f, 100f, 120f)
        // Keeps the two stroke objects for identity checks after undo and redo.
        val (first, second) = paintView.strokes.toList()

        press(activity, R.id.undo_button)
        assertEquals(listOf(first), paintView.strokes)
        // Undo redraws the bitmap too, so the second line's pixels go back to white.
        assertEquals(Color.WHITE, paintView.getBitmap().getPixel(70, 100))
        press(activity, R.id.undo_button)
        // The third undo, with no strokes left, changes nothing, and the redo history still holds
        // both strokes.
        press(activity, R.id.undo_button)
        assertTrue(paintView.strokes.isEmpty())
        press(activity, R.id.redo_button)
        press(activity, R.id.redo_button)
        assertEquals(listOf(first, second), paintView.strokes)
        // Redo gives back the same stroke object, not a copy.
        assertSame(second, paintView.strokes[1])

        // A new stroke after an undo drops what was undone.
        press(activity, R.id.undo_button)
        stroke(paintView, 20f, 160f, 120f)
        press(activity, R.id.redo_button)
        assertEquals(2, paintView.strokes.size)
        // The new stroke replaced the undone one, and redo had nothing to bring back.
        assertNotEquals(second, paintView.strokes[1])

        // Trash empties the board and leaves nothing to redo.
        press(activity, R.id.trash_button)
        assertTrue(paintView.strokes.isEmpty())
        // After trash, redo brings nothing back.
        press(activity, R.id.redo_button)
        assertTrue(paintView.strokes.isEmpty())
        assertEquals(Color.WHITE, paintView.getBitmap().getPixel(70, 40))
    }

    private fun save(activity: HpDrawingBoardMainActivity, name: String) {
        press(activity, R.id.save_button)
        // Save opens an AlertDialog whose text box holds the name; its positive button runs the
        // save.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.save_name_text_box)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savesTheDrawingToTheGalleryUnderTheGivenNameAndBackFinishes() {
        val activity = open()
        val paintView = activity.findViewById<PaintView>(R.id.paintView)!!
        // Child 5 is expected to be the blue swatch, checked against paletteBlue in the saved
        // picture.
        activity.findViewById<LinearLayout>(R.id.paletteLayout)!!.getChildAt(5).performClick()
        stroke(paintView, 20f, 40f, 120f)
        val resolver = shadowOf(activity.contentResolver)
        // Robolectric's media provider gives the two saves ids 1 and 2; their bytes are kept here.
        val png = ByteArrayOutputStream()
        // The first save's bytes go to png for decoding; the stream for the second save is never
        // read.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), ByteArrayOutputStream())

        save(activity, "我的画")
        val insert = resolver.insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // The display name is the typed name followed by .png.
        assertEquals("我的画.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // The saved picture has the view's width, so it is drawn at view size.
        assertEquals(paintView.width, saved.width)
        assertEquals(activity.getColor(R.color.paletteBlue), saved.getPixel(70, 40))
        // Only the one blue stroke is in this picture, so the row at y 100 is white.
        assertEquals(Color.WHITE, saved.getPixel(70, 100))

        // With no name the picture is named by the time.
        save(activity, "  ")
        // A name of only spaces counts as empty, so the display name becomes digits followed by
        // .png.
        assertTrue(resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("\\d+\\.png")))

        val toolbar = activity.findViewById<Toolbar>(R.id.return_tb)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // The toolbar's navigation button finishes the screen.
        assertTrue(activity.isFinishing)
    }
}
