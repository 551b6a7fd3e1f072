/*
 * Robolectric tests, with native graphics, of the sketch and ASCII screens and of the
 * HpAsciiImageUtil conversions they use. The screens are driven as a user would: a photo is put
 * into the gallery and chosen through the picker by calling the picker's result listener. It is
 * then converted, saved into the media store as a JPEG, and the screen is closed with the
 * toolbar's back button. Membership gates conversion and is reset after each test. Further tests
 * call getSimpleSketch, simpleRGB and createAsciiByDrawText directly on small bitmaps and check
 * pixel values worked out from the grey, invert, blur and colour dodge steps.
 */
package com.example.module_hp_ascii_image

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_ascii_image.utils.HpAsciiImageUtil
import com.github.chrisbanes.photoview.PhotoView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import com.torvato.lib_base.route.CommonRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

// Real decoding and text drawing: the ASCII art is drawn with the font.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HpAsciiImageTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        MemberBilling.setMember(false)
    }

    /** A 60x20 photo: dark blue on the left, light yellow on the right. */
    private fun photo(): Bitmap = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).apply {
        // The two halves differ in red, green and blue, so the photo is not grey and a grey result
        // shows that a conversion ran.
        for (x in 0 until 60) for (y in 0 until 20) setPixel(x, y, if (x < 30) Color.rgb(20, 30, 120) else Color.rgb(240, 220, 120))
    }

    /**
     * Writes the photo as a PNG file in the cache directory, for the test that selects by file
     * path.
     */
    private fun photoFile(): File = File(app.cacheDir, "photo.png").apply { outputStream().use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) } }

    private fun <T : Activity> open(cls: Class<T>): T {
        // Grants camera and media permissions first, so neither the screens nor the picker stop on
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(cls).setup().get()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the picker from the select button and hands back one picture, as the picker does. */
    private fun select(activity: Activity, path: String) {
        // The picker ignores an open within 600 ms of the last; the clock restarts in every test.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1_000_000L)
        // The select button must start the picker activity before its result listener is called.
        click(activity, R.id.select_file_bt)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The listener is read from the picker's shared config after the select click and is
        // handed one LocalMedia whose path is the given string.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { this.path = path }))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Null when the photo view shows nothing or shows a drawable that is not a BitmapDrawable.
     */
    private fun shown(activity: Activity): Bitmap? = (activity.findViewById<PhotoView>(R.id.hd_image)!!.drawable as? BitmapDrawable)?.bitmap

    /**
     * True only when every pixel has equal red, green and blue; it tells the colour photo from a
     * converted result.
     */
    private fun isGrey(bitmap: Bitmap) = (0 until bitmap.width).all { x ->
        (0 until bitmap.height).all { y -> bitmap.getPixel(x, y).let { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) } }
    }

    private fun back(activity: Activity) {
        // The toolbar must hold exactly one ImageButton, its navigation button, or single fails.
        val toolbar = activity.findViewById<Toolbar>(R.id.returnTb)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }

    /** Puts the photo into the gallery, as a camera app would, and gives its content uri. */
    private fun galleryPhoto(): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // The insert gives a content uri that the photo's PNG bytes are then written to, and that
        // uri is what the picker hands back.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        app.contentResolver.openOutputStream(uri)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /** The pictures of a type in the gallery, decoded. */
    private fun gallery(mime: String): List<Bitmap> =
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.MIME_TYPE + " = ?", arrayOf(mime), null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }.map { id ->
            app.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))!!.use { BitmapFactory.decodeStream(it) }
        }

    /** Select, convert (a member), save and back on one screen; returns the converted picture. */
    private fun job(cls: Class<out Activity>): Bitmap {
        // The sketch screen asks for membership before converting, so it is set first.
        MemberBilling.setMember(true)
        val uri = galleryPhoto()
        val activity = open(cls)
        select(activity, uri.toString())
        // Before conversion the shown picture is the original colour photo.
        assertTrue(!isGrey(shown(activity)!!))
        click(activity, R.id.image_convert_bt)
        val result = shown(activity)!!
        // The converted picture keeps the photo's 60 x 20 size.
        assertEquals(60, result.width)
        assertEquals(20, result.height)
        assertTrue(isGrey(result))

        click(activity, R.id.save_bt)
        // The only gallery photo before saving is the PNG, so filtering on JPEG finds just the
        // saved result, and single fails if the save wrote none or more than one.
        val saved = gallery("image/jpeg").single()
        assertEquals(60, saved.width)
        assertEquals(20, saved.height)
        // Back must finish the screen.
        back(activity)
        return result
    }

    @Test
    fun sketchScreenTurnsTheChosenPhotoIntoASketchAndSavesIt() {
        // The sample point lies in the flat, light yellow right half.
        val sketch = job(HpSketchImageMainActivity::class.java)
        // Flat areas go light in a pencil sketch.
        assertTrue(Color.red(sketch.getPixel(45, 10)) > 200)
    }

    @Test
    fun asciiScreenTurnsTheChosenPhotoIntoTextAndSavesIt() {
        val art = job(HpAsciiImageMainActivity::class.java)
        // Characters drawn on white: the dark half holds dark strokes, and white shows between them.
        assertTrue((0 until 30).any { x -> (0 until 20).any { y -> Color.red(art.getPixel(x, y)) < 100 } })
        assertTrue((0 until 30).any { x -> (0 until 20).any { y -> art.getPixel(x, y) == Color.WHITE } })
    }

    @Test
    fun routesOpenBothScreens() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each route must start its own screen from a plain activity.
        for ((path, cls) in listOf(CommonRoute.HP_SKETCH_IMAGE_MAIN_ACTIVITY to HpSketchImageMainActivity::class.java,
                CommonRoute.HP_ASCII_IMAGE_MAIN_ACTIVITY to HpAsciiImageMainActivity::class.java)) {
            ARouter.getInstance().build(path).navigation(from)
            assertEquals(cls.name, shadowOf(from).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun convertAndSaveWithoutAPhoto() {
        // The ASCII screen does nothing without a photo, not even the member check.
        val ascii = open(HpAsciiImageMainActivity::class.java)
        // There is no selected photo and no membership.
        click(ascii, R.id.image_convert_bt)
        assertNull(shadowOf(ascii).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())

        // The sketch screen checks membership first, then asks for a photo.
        val sketch = open(HpSketchImageMainActivity::class.java)
        click(sketch, R.id.image_convert_bt)
        // Without membership the sketch screen opens the member center before it looks for a
        // photo.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(sketch).nextStartedActivity.component!!.className)
        MemberBilling.setMember(true)
        click(sketch, R.id.image_convert_bt)
        // With membership set, the same click now gets as far as asking for a photo, shown as a
        // toast.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast())

        // Nothing converted, nothing saved.
        click(ascii, R.id.save_bt)
        click(sketch, R.id.save_bt)
        // Neither save button wrote a JPEG to the gallery.
        assertTrue(gallery("image/jpeg").isEmpty())
    }

    @Test
    fun onApi29ThePickerFilePathIsReadAsAFile() {
        MemberBilling.setMember(true)
        // The photo is selected by a plain file path, not a content uri.
        val file = photoFile()
        for (cls in listOf(HpSketchImageMainActivity::class.java, HpAsciiImageMainActivity::class.java)) {
            val activity = open(cls)
            val sdk = Build.VERSION.SDK_INT
            // SDK_INT is a static field changed through reflection, so every later test would see
            // API 29 unless it is restored; the finally block puts the old value back even when
            // select or convert throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
            try {
                select(activity, file.path)
                click(activity, R.id.image_convert_bt)
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            }
            val result = shown(activity)
            // The class name is the assert message, so a failure names the screen.
            assertNotNull(cls.simpleName, result)
            assertTrue(cls.simpleName, isGrey(result!!))
        }
    }

    @Test
    fun sketchKeepsDarkStrokesAndLightensFlatAreas() {
        val grey = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(100, 100, 100))
            // The single black pixel acts as a dark stroke in a flat grey area.
            setPixel(4, 4, Color.BLACK)
        }
        val sketch = HpAsciiImageUtil.getSimpleSketch(grey)
        // Grey 100, inverted 155, minimum blur 155, colour dodge 100 * 155 / 101 + 100.
        assertEquals(Color.rgb(253, 253, 253), sketch.getPixel(0, 0))
        // Pixel (5, 4) is next to the black pixel, whose inverted value 255 is above 155, so the
        // minimum blur still gives 155 and the pixel comes out as the flat value.
        assertEquals(Color.rgb(253, 253, 253), sketch.getPixel(5, 4))
        // Black gives grey 0, and the dodge of 0 stays 0.
        assertEquals(Color.BLACK, sketch.getPixel(4, 4))
    }

    @Test
    fun grayWeighsRedGreenAndBlueByTheStandardWeights() {
        // Pure red: 0.299 * 255 = 76.
        val pixels = intArrayOf(Color.RED)
        // simpleRGB rewrites the array in place, here for a 1 x 1 picture.
        HpAsciiImageUtil.simpleRGB(pixels, 1, 1)
        assertEquals(Color.rgb(76, 76, 76), pixels[0])
        // Flat red in the sketch: grey 76, inverted 179, colour dodge 76 * 179 / 77 + 76.
        val red = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        assertEquals(Color.rgb(252, 252, 252), HpAsciiImageUtil.getSimpleSketch(red).getPixel(1, 1))
    }

    @Test
    fun asciiArtDrawsDarkAreasAsDarkCharactersAndWhiteAreasNearlyBlank() {
        val src = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 60) for (y in 0 until 20) setPixel(x, y, if (x < 30) Color.BLACK else Color.WHITE)
        }
        // The art is expected to have the source's size, whatever the false flag selects.
        val art = HpAsciiImageUtil.createAsciiByDrawText(src, app, false)!!
        assertEquals(60, art.width)
        assertEquals(20, art.height)
        // The conversion recycles the source bitmap, so callers must not use it afterwards.
        assertTrue(src.isRecycled)
        // Some pixel in the black half is dark, so characters were drawn there.
        assertTrue((0 until 30).any { x -> (0 until 20).any { y -> Color.red(art.getPixel(x, y)) < 128 } })
        // White cells stay blank; cells from the dark half may reach past x = 30.
        assertTrue((40 until 60).all { x -> (0 until 20).all { y -> Color.red(art.getPixel(x, y)) >= 250 } })
    }
}
