/*
 * Drives the number-painting screen under Robolectric with native graphics, using the six-region
 * picture svg/810.svg, which each test instance parses once. The helpers open the activity with
 * path and title extras, pick a palette entry and tap a region by mapping its SVG bounds into view
 * pixels. They read back the drawn colour by rendering the view into a bitmap. settle follows each
 * step that touches the database, so stored progress can be checked and results the activity posts
 * reach the main looper before the assertions.
 */
package com.example.module_number_paint

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_number_paint.activity.ColorPaintActivity
import com.example.module_number_paint.bean.RegionInfo
import com.example.module_number_paint.db.PaintDatabase
import com.example.module_number_paint.utils.Md5Util
import com.example.module_number_paint.utils.SvgParser
import com.example.module_number_paint.view.PaintView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPaintActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val path = "svg/810.svg"
    /**
     * SvgParser.parse fills this with the picture's viewBox, and tap and colorOf map from it into
     * view coordinates.
     */
    private val viewBox = RectF()
    // svg/810.svg: regions 0 and 4 are number 1, 1 and 3 number 2, 2 and 5 number 3
    private val regions: List<RegionInfo> = context.assets.open(path).use { SvgParser.parse(it, "", viewBox) }

    /**
     * setup runs the activity from create through resume, and the settle after it lets the first
     * database load come back before any assertion.
     */
    private fun open(): ActivityController<ColorPaintActivity> {
        val intent = Intent(context, ColorPaintActivity::class.java).putExtra("path", path).putExtra("title", "卡通")
        val controller = Robolectric.buildActivity(ColorPaintActivity::class.java, intent).setup()
        settle<Unit>()
        return controller
    }

    /** Waits for the database work queued so far, then runs what it posted back. */
    private fun <T> settle(work: (PaintDatabase) -> T? = { null }): T? {
        // Runs work on the query executor of a newly opened database and blocks until it has run;
        // the assertion fails the test if that takes more than ten seconds. The default work
        // returns null, so open uses the call only as a wait.
        val db = PaintDatabase.open(context)
        var result: T? = null
        val done = CountDownLatch(1)
        db.queryExecutor.execute { result = work(db); done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        db.close()
        // Idling the main looper afterwards runs any callbacks the activity posted from its
        // database work.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun ColorPaintActivity.progress() = requireViewById<ProgressBar>(R.id.processView).progress

    private fun ColorPaintActivity.chooseColor(position: Int) {
        val list = requireViewById<RecyclerView>(R.id.recyclerView)
        // This needs a row that is already laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and the !! throws.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ColorPaintActivity.tap(region: Int) {
        val view = requireViewById<PaintView>(R.id.paintView)
        val bounds = RectF()
        regions[region].path.computeBounds(bounds, true)
        val point = floatArrayOf(bounds.centerX(), bounds.centerY())
        // Maps viewBox coordinates to view pixels by fitting the viewBox centred in the view, on
        // the assumption that PaintView places the picture the same way. For a 40 by 20 viewBox in
        // a 360 by 360 view the scale is 9 with a 90 pixel top offset, so (20, 10) lands on (180,
        // 180).
        Matrix().apply { setRectToRect(viewBox, RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), Matrix.ScaleToFit.CENTER) }.mapPoints(point)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make one tap, and idling afterwards lets the
        // view's posted handling run.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, point[0], point[1], 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The colour drawn at the centre of a region. */
    private fun ColorPaintActivity.colorOf(region: Int): Int {
        val view = requireViewById<PaintView>(R.id.paintView)
        // The bitmap takes the view's size, so the view must already have been laid out with a
        // non-zero width and height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val bounds = RectF()
        regions[region].path.computeBounds(bounds, true)
        // a quarter in from the corner, clear of the number in the middle
        val point = floatArrayOf(bounds.left + bounds.width() / 4, bounds.top + bounds.height() / 4)
        Matrix().apply { setRectToRect(viewBox, RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), Matrix.ScaleToFit.CENTER) }.mapPoints(point)
        // The pixel coordinates are truncated toward zero.
        return bitmap.getPixel(point[0].toInt(), point[1].toInt())
    }

    @Test
    fun paintingFillsOnlyTheChosenNumberAndKeepsProgressAcrossReopenAndReset() {
        val controller = open()
        val activity = controller.get()
        assertEquals("卡通", activity.requireViewById<TextView>(R.id.customs_tb_title).text)
        // There are three palette entries, one for each of the picture's numbers, and the progress
        // maximum is one per region, six in all.
        assertEquals(3, activity.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(6, activity.requireViewById<ProgressBar>(R.id.processView).max)
        assertEquals(0, activity.progress())

        // Position 1 holds number 2's colour. A number-3 region tapped with it stays white, leaves
        // progress at 0 and shows a toast naming number 3.
        activity.chooseColor(1)
        activity.tap(2)
        assertEquals(0, activity.progress())
        assertEquals(Color.WHITE, activity.colorOf(2))
        assertEquals("这里要涂 3 号颜色", ShadowToast.getTextOfLatestToast())
        activity.tap(1)
        // A second tap on the region that is already painted does not count again, so progress
        // stays at 1.
        activity.tap(1)
        assertEquals(1, activity.progress())
        assertEquals(Color.parseColor("#E63946"), activity.colorOf(1))
        // Destroying the activity leaves the painted region id "1" stored under Md5Util.md5 of the
        // path.
        controller.pause().stop().destroy()

        val imageId = Md5Util.md5(path)
        assertEquals(listOf("1"), settle { it.regionDao().queryByImageId(imageId).map { row -> row.regionId } })
        // A fresh activity for the same path restores both the progress and the drawn colour from
        // those rows.
        val reopened = open().get()
        assertEquals(1, reopened.progress())
        assertEquals(Color.parseColor("#E63946"), reopened.colorOf(1))

        // Reset clears the progress, the drawn colours and every stored row for this picture.
        reopened.requireViewById<android.view.View>(R.id.btnReset).performClick()
        assertEquals(0, reopened.progress())
        assertEquals(Color.WHITE, reopened.colorOf(1))
        assertEquals(0, settle { it.regionDao().queryByImageId(imageId).size })
    }

    @Test
    fun menuButtonsTipAndFillForTheUserThenSaveAndBack() {
        // Position 2 is number 3, which is painted on regions 2 and 5.
        val activity = open().get()
        activity.chooseColor(2)
        // Tip draws both regions of the chosen number in one shared colour that is not white,
        // while region 0, of number 1, stays white.
        activity.requireViewById<android.view.View>(R.id.btnTip).performClick()
        val tipped = activity.colorOf(5)
        assertTrue(tipped != Color.WHITE && tipped == activity.colorOf(2))
        assertEquals(Color.WHITE, activity.colorOf(0))

        // Auto fill paints only the chosen number's two regions. Fill all then paints the rest and
        // stores a row for each of the six regions.
        activity.requireViewById<android.view.View>(R.id.btnColorAuto).performClick()
        assertEquals(2, activity.progress())
        assertEquals(Color.parseColor("#264653"), activity.colorOf(5))
        assertEquals(Color.WHITE, activity.colorOf(0))
        activity.requireViewById<android.view.View>(R.id.btnColorAll).performClick()
        assertEquals(6, activity.progress())
        assertEquals(Color.parseColor("#2A9D8F"), activity.colorOf(0))
        assertEquals(6, settle { it.regionDao().queryByImageId(Md5Util.md5(path)).size })

        // Save inserts the picture into the external images collection through the content
        // resolver and shows a toast; back then finishes the activity.
        activity.requireViewById<android.view.View>(R.id.save_bt).performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(context.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        activity.requireViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
