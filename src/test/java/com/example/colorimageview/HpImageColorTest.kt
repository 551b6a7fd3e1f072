/*
 * Robolectric tests of the colouring feature, run with native graphics so pixels are real. They
 * cover a member reaching the picture list through the membership check and route, and a tap on a
 * picture opening the colouring screen for a result. They also cover that screen's flood fill,
 * undo, redo, save and load failure. Most tests build the colouring screen through detail with an
 * asset path, then drive its ColourImageView by dispatched touches mapped through the image matrix
 * or by calling fill, undo and redo directly, and read paintedBitmap. MemberBilling is reset after
 * each test so membership set in one test does not carry into the next.
 */
package com.example.colorimageview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.colorimageview.util.HpImageColorUtil
import com.example.colorimageview.view.ColourImageView
import com.example.colorimageview.view.MyProgressDialog
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HpImageColorTest {
    /**
     * Expected fill colour, compared exactly with getPixel, so it must equal the value that
     * setColor and the palette produce.
     */
    private val red = 0xFFE53935.toInt()
    /**
     * The test expects the palette swatch at child 6 to select exactly this value.
     */
    private val blue = 0xFF1E88E5.toInt()

    @After
    fun reset() {
        MemberBilling.setMember(false)
    }

    /**
     * Builds the colouring screen with the picture given as DEFAULTASSETLOCATION plus an asset
     * path in the BIGPIC extra, and runs setup and visible so views are laid out and the image
     * matrix is set.
     */
    private fun detail(picture: String) = Robolectric.buildActivity(HpImageColorDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HpImageColorDetailActivity::class.java)
            .putExtra(HpImageColorUtil.BIGPIC, HpImageColorUtil.DEFAULTASSETLOCATION + picture)).setup().visible().get()

    private fun tap(view: ColourImageView, x: Int, y: Int) {
        // Adding 0.5 aims at the pixel's centre, so after scaling the point lands inside the
        // intended bitmap pixel rather than on its edge.
        val point = floatArrayOf(x + 0.5f, y + 0.5f)
        // Maps bitmap coordinates to view coordinates, so the view's own inverse mapping brings
        // the touch back to pixel (x, y).
        view.imageMatrix.mapPoints(point)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent; the assertions after each tap show that the fill runs on the
        // down event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
    }

    @Test
    fun memberOpensTheListAndATapOpensThatPictureForColouring() {
        MemberBilling.setMember(true)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route is inside the membership check's callback, so it fires here only because
        // membership was set true above.
        MemberUtils.checkFuncEnableV2(home, "moduleUserFunc1Activity") {
            ARouter.getInstance().build("/hpImageColor/route/HpImageColorMainActivity").navigation(home)
        }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(HpImageColorMainActivity::class.java.name, opened.component!!.className)

        val list = Robolectric.buildActivity(HpImageColorMainActivity::class.java, opened).setup().visible().get()
        // Idles the main looper so work the list posts, such as filling its adapter, has run
        // before the item count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = list.findViewById<RecyclerView>(R.id.hp_image_color_main_rv)!!
        assertEquals(30, rv.adapter!!.itemCount)
        // Position 1 is the second picture; the expected path below shows which asset that is.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(HpImageColorUtil.PaintActivityRequest, started.requestCode)
        assertEquals(HpImageColorDetailActivity::class.java.name, started.intent.component!!.className)
        assertEquals("assets://SecretGarden1/secretgarden1.7.png", started.intent.getStringExtra(HpImageColorUtil.BIGPIC))

        // the colouring screen's result after a save
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // A RESULT_OK with an empty intent is enough for the list to show the save success toast.
        assertEquals(list.getString(R.string.saveSuccess), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colouringScreenFillsUndoesRedoesAndSavesBackToTheList() {
        // an ellipse outline around the middle of a 200 x 200 picture
        val activity = detail("SecretGarden1/secretgarden1.6.png")
        val view = activity.findViewById<ColourImageView>(R.id.fillImageview)!!
        val painted = view.paintedBitmap
        assertEquals(200, painted.width)
        // The centre lies inside the ellipse, so only the inside turns red and the corner at (5,
        // 5) outside stays white.
        tap(view, 100, 100)
        assertEquals(red, painted.getPixel(100, 100))
        assertEquals(Color.WHITE, painted.getPixel(5, 5))

        val colortable = activity.findViewById<LinearLayout>(R.id.colortable)!!
        colortable.getChildAt(6).performClick()
        tap(view, 5, 5)
        assertEquals(blue, painted.getPixel(5, 5))
        assertEquals(red, painted.getPixel(100, 100))
        // The pixel 52 above the centre is on the outline, which neither fill crosses, so it stays
        // black.
        assertEquals(Color.BLACK, painted.getPixel(100, 100 - 52))

        // Undo takes back only the latest fill, the blue outside, and leaves the red inside.
        activity.findViewById<TextView>(R.id.undo)!!.performClick()
        assertEquals(Color.WHITE, painted.getPixel(5, 5))
        assertEquals(red, painted.getPixel(100, 100))
        activity.findViewById<TextView>(R.id.redo)!!.performClick()
        assertEquals(blue, painted.getPixel(5, 5))

        activity.findViewById<TextView>(R.id.save)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Save first shows the progress dialog with the saving text.
        assertTrue(dialog is MyProgressDialog)
        assertEquals(activity.getString(R.string.savingimage), dialog.findViewById<TextView>(R.id.progress_text)!!.text.toString())
        val end = System.currentTimeMillis() + 10_000
        // The save completes later, so the loop sleeps and idles the main looper until the
        // activity finishes, giving up after 10 seconds so the assertions below fail instead of
        // hanging.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertFalse(MyProgressDialog.isProgressShowing())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries a data uri for the saved picture, which the list's result handling
        // receives.
        assertNotNull(shadowOf(activity).resultIntent.data)
    }

    // columns: 0 grey, 1 white, 2 the black line, 3-4 white
    private fun picture() = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        // The black column is the line the screen's border colour stops at; the grey column, drawn
        // after it, differs from the white the fill starts on.
        for (y in 0 until 3) setPixel(2, y, Color.BLACK)
        for (y in 0 until 3) setPixel(0, y, Color.GRAY)
    }

    @Test
    fun fillStopsAtTheBorderColourOrElseAtAnyOtherColour() {
        val activity = detail("Animals1/animal1.1.png")
        val view = activity.findViewById<ColourImageView>(R.id.fillImageview)!!
        // Replaces the loaded asset with the 5 x 3 picture; the view keeps the border colour from
        // its layout.
        view.setImageBitmap(picture())
        view.setColor(red)
        view.fill(1, 1)
        val painted = view.paintedBitmap
        for (y in 0 until 3) {
            // The fill crosses the grey column because this view stops only at the border colour,
            // so columns 0 and 1 turn red while the line and everything right of it stay.
            assertEquals(listOf(red, red, Color.BLACK, Color.WHITE, Color.WHITE), (0 until 5).map { painted.getPixel(it, y) })
        }
        // a tap on the line fills nothing and is no step: undo takes back the fill before it
        view.fill(2, 1)
        view.undo()
        // Column 0 back to grey and column 1 back to white show that the single undo took back the
        // first fill.
        assertEquals(Color.GRAY, painted.getPixel(0, 0))
        assertEquals(Color.WHITE, painted.getPixel(1, 0))

        // without border_color the fill keeps to the touched colour
        val plain = ColourImageView(activity, null)
        plain.setImageBitmap(picture())
        plain.setColor(red)
        plain.fill(1, 1)
        assertEquals(listOf(Color.GRAY, red, Color.BLACK, Color.WHITE), (0 until 4).map { plain.paintedBitmap.getPixel(it, 2) })
    }

    @Test
    fun undoAndRedoStepThroughTheFillsInOrder() {
        val activity = detail("Animals1/animal1.1.png")
        val view = activity.findViewById<ColourImageView>(R.id.fillImageview)!!
        view.setImageBitmap(picture())
        val painted = view.paintedBitmap
        // Reads columns 1 to 3 of the middle row: the left area, the line and the right area.
        val row = { (1 until 4).map { painted.getPixel(it, 1) } }
        view.setColor(red)
        view.fill(1, 1)
        view.setColor(blue)
        view.fill(3, 1)
        view.undo()
        assertEquals(listOf(red, Color.BLACK, Color.WHITE), row())
        view.undo()
        assertEquals(listOf(Color.WHITE, Color.BLACK, Color.WHITE), row())
        view.redo()
        assertEquals(listOf(red, Color.BLACK, Color.WHITE), row())
        view.redo()
        assertEquals(listOf(red, Color.BLACK, blue), row())
        // a new fill after an undo drops what was left to redo
        view.undo()
        // The current colour is still blue from the second setColor, so this refills the left area
        // blue and clears the redo history.
        view.fill(1, 1)
        view.redo()
        // Redo has nothing left, so the right area stays white.
        assertEquals(listOf(blue, Color.BLACK, Color.WHITE), row())
    }

    @Test
    fun aMissingPictureClosesTheColouringScreen() {
        // No such asset exists, so loading fails and the screen shows the failure toast and
        // finishes during setup.
        val activity = detail("Animals1/none.png")
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.loadpicturefailed), ShadowToast.getTextOfLatestToast())
    }
}
