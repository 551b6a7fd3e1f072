/*
 * Robolectric tests of the editor's plain rules, run with native graphics so bitmaps hold real
 * pixels. They cover the undo/redo stack and its listeners, fitting a picture to the view,
 * decoding and keeping the picture, the bitmap helpers, and how the crop frame maps to picture
 * pixels. OperationUtils, EditImageData and EditImageBuildUtils keep state that every test shares,
 * so the after-hook clears it and drops the listeners.
 */
package com.cyredex.module_box

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import com.cyredex.module_box.constants.CutType
import com.cyredex.module_box.entity.EditAction
import com.cyredex.module_box.entity.EditImageData
import com.cyredex.module_box.operation.OperationListener
import com.cyredex.module_box.operation.OperationUtils
import com.cyredex.module_box.utils.BitmapUtils
import com.cyredex.module_box.utils.EditImageBuildUtils
import com.cyredex.module_box.widget.cut.CutView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditRulesTest {
    @After
    fun reset() {
        OperationUtils.clear()
        OperationUtils.operationListener = null
        EditImageData.setEditDataChangeListener(null)
        EditImageData.clear()
        EditImageBuildUtils.clear()
    }

    private fun action(from: String, to: String) = EditAction(from, to, 1, 1, 1, 1)

    @Test
    fun operationStackUndoesAndRedoesInOrderAndANewEditDropsTheRedos() {
        val events = mutableListOf<String>()
        var changes = 0
        OperationUtils.operationListener = object : OperationListener {
            override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
                events += "show ${editAction!!.targetPath} $isFromTask"
            }

            override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
                events += "show ${editAction!!.oldPicPath} $isFromTask"
            }
        }
        EditImageData.setEditDataChangeListener(object : EditImageData.EditDataChangeListener {
            override fun notifyDataChanged() {
                changes++
            }
        })
        // The two adds report their target paths, b and c, with false. Each undo reports the old
        // path of the action it pops, b and then a, with true, and the redo reports b with true.
        // The failed third undo reports nothing, so five events give five data changes.
        OperationUtils.addOperation(action("a", "b"))
        OperationUtils.addOperation(action("b", "c"))
        assertTrue(OperationUtils.undo())
        assertTrue(OperationUtils.undo())
        assertFalse(OperationUtils.hasUndoOperation())
        assertFalse(OperationUtils.undo())
        assertTrue(OperationUtils.redo())
        assertEquals(listOf("show b false", "show c false", "show b true", "show a true", "show b true"), events)
        assertEquals(5, changes)

        // The undone b→c stays redoable until a new edit arrives, and adding b→d drops it. Two
        // undos then pop b→d and a→b, so the last event names a.
        assertTrue(OperationUtils.hasRedoOperation())
        OperationUtils.addOperation(action("b", "d"))
        assertFalse(OperationUtils.hasRedoOperation())
        OperationUtils.undo()
        OperationUtils.undo()
        assertEquals("show a true", events.last())
    }

    @Test
    fun editSizeFitsTheLongerSideAndCentresIt() {
        EditImageBuildUtils.viewWidth = 1080
        EditImageBuildUtils.viewHeight = 1920
        // 4000x3000 is wider in ratio than 1080x1920, so the width fits: scale 0.27 gives
        // 1080x810, and (1920 − 810) / 2 = 555 above. 1000x4000 is narrower, so the height fits:
        // scale 0.48 gives 480 wide, and (1080 − 480) / 2 = 300 on the left.
        EditImageBuildUtils.calculateNewSize(4000, 3000)
        assertEquals(RectF(0f, 555f, 1080f, 1365f), EditImageBuildUtils.showRectF)
        EditImageBuildUtils.calculateNewSize(1000, 4000)
        assertEquals(RectF(300f, 0f, 780f, 1920f), EditImageBuildUtils.showRectF)
        // A picture less wide in ratio than a wide view is clamped to its height and keeps its ratio.
        EditImageBuildUtils.viewWidth = 1000
        EditImageBuildUtils.viewHeight = 500
        // Scale 500 / 200 = 2.5 gives 750x500, which leaves (1000 − 750) / 2 = 125 on each side.
        EditImageBuildUtils.calculateNewSize(300, 200)
        assertEquals(RectF(125f, 0f, 875f, 500f), EditImageBuildUtils.showRectF)
    }

    @Test
    fun buildDataDecodesTheUriOnceAndThenHandsOutCopies() {
        EditImageData.imageUri = Uri.fromFile(File.createTempFile("text", ".png").apply { writeText("no picture") }).toString()
        assertNull(EditImageBuildUtils.buildData())

        val file = File.createTempFile("picture", ".png")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        EditImageBuildUtils.viewWidth = 600
        EditImageBuildUtils.viewHeight = 600
        EditImageData.imageUri = Uri.fromFile(file).toString()
        val first = EditImageBuildUtils.buildData()!!
        assertEquals(300 to 200, first.width to first.height)
        // 300x200 is wider than the square 600x600 view, so it fits at scale 2 as 600x400, with
        // 100 above and below.
        assertEquals(RectF(0f, 100f, 600f, 500f), EditImageBuildUtils.showRectF)
        file.delete()
        // The file is gone, so this result can only come from the bitmap kept by the first call.
        // assertNotSame shows that each call returns a separate object.
        val second = EditImageBuildUtils.buildData()!!
        assertNotSame(first, second)
        assertEquals(300, second.width)
    }

    @Test
    fun bitmapUtilsSampleScaleMergeCutAndFit() {
        // The factor for 4000x3000 down to 1000x1000 is 4. A side of 500, already below the
        // target, keeps the factor at 1.
        assertEquals(4, BitmapUtils.calculateInSampleSize(4000, 3000, 1000, 1000))
        assertEquals(1, BitmapUtils.calculateInSampleSize(4000, 500, 1000, 1000))

        val back = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val front = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.RED) }
        // The result is a new bitmap. The front's red pixel lands at (0, 0), the back's blue stays
        // where the front is transparent, and back keeps its own pixels. A recycled input makes
        // mergeBitmap return null.
        val merged = BitmapUtils.mergeBitmap(back, front)!!
        assertEquals(Color.RED, merged.getPixel(0, 0))
        assertEquals(Color.BLUE, merged.getPixel(3, 3))
        assertEquals(Color.BLUE, back.getPixel(0, 0))
        front.recycle()
        assertNull(BitmapUtils.mergeBitmap(back, front))

        // An immutable picture scaled to its own size comes back as itself, still usable.
        assertEquals(Color.BLUE, BitmapUtils.scaleBitmap(back.copy(Bitmap.Config.ARGB_8888, false), 4, 4)!!.getPixel(0, 0))

        val scaled = BitmapUtils.scaleToTargetSize(back, 40, 10)
        assertEquals(40 to 10, scaled.width to scaled.height)

        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { setPixel(5, 6, Color.GREEN) }
        val cut = BitmapUtils.cutBitmap(source, Rect(4, 4, 8, 8))
        assertEquals(4 to 4, cut.width to cut.height)
        // The cut starts at (4, 4), so source pixel (5, 6) becomes (1, 2).
        assertEquals(Color.GREEN, cut.getPixel(1, 2))

        // Centre-inside shrinks but never enlarges. 2000x1000 scales by 0.5 to 1000x500, with 250
        // above. 100x50 keeps its size and is centred at 450, 475.
        assertEquals(RectF(0f, 250f, 1000f, 750f), BitmapUtils.getBitmapRectCenterInsideHelper(2000, 1000, 1000, 1000))
        assertEquals(RectF(450f, 475f, 550f, 525f), BitmapUtils.getBitmapRectCenterInsideHelper(100, 50, 1000, 1000))
    }

    @Test
    fun cropFrameMapsToPicturePixelsAndCanLeaveThePicture() {
        val cutView = CutView(RuntimeEnvironment.getApplication())
        cutView.setPictureSize(200, 100)
        cutView.setMargin(10f, 20f, 10f, 20f)
        assertEquals(Rect(0, 0, 400, 200), cutView.getTransformPos(400, 200))
        cutView.setRateMode(CutType.CUT_16_9)
        // A 16:9 frame at the full height of 200 is about 355.6 wide, centred at (400 − 355.6) / 2
        // ≈ 22, which gives 22 to 378. 1:1 gives 200 wide, from 100 to 300, and CUT_ORIGIN returns
        // to the whole picture.
        assertEquals(Rect(22, 0, 378, 200), cutView.getTransformPos(400, 200))
        cutView.setRateMode(CutType.CUT_ORIGIN)
        assertEquals(Rect(0, 0, 400, 200), cutView.getTransformPos(400, 200))
        cutView.setRateMode(CutType.CUT_1_1)
        assertEquals(Rect(100, 0, 300, 200), cutView.getTransformPos(400, 200))

        val time = SystemClock.uptimeMillis()
        cutView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 110f, 70f, 0))
        // A 100-pixel drag in the view moves the frame 200 picture pixels, because the 200-wide
        // displayed picture stands for 400. The frame ends past the picture's right edge instead
        // of stopping at it.
        cutView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 210f, 70f, 0))
        val moved = cutView.getTransformPos(400, 200)
        assertEquals(Rect(300, 0, 500, 200), moved)
        assertFalse(Rect(0, 0, 400, 200).contains(moved))
    }
}
