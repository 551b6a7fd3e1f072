/*
 * Robolectric tests for the toolbox tab of the home screen. Each test opens HomeActivity, taps the
 * tab, clicks the four entries and checks which activity each click starts. Without membership
 * every entry leads to the member centre. With membership, the entries open the picture screen,
 * two ARouter routes and, through the gallery picker, the photo editor. Membership is global, so
 * the after-hook turns it off again.
 */
package com.cyredex.module_box

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.cyredex.module_box.ui.activity.PhotoEditActivity
import com.cyredex.module_box.ui.fragment.BoxFragment
import com.cyredex.module_first.ui.activity.picture.PictureActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torvato.app.HomeActivity
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BoxFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Where the test's stand-in routes lead. */
    class RouteTarget : Activity()

    @After
    fun reset() {
        MemberBilling.setMember(false)
    }

    /**
     * Returns the activity and the toolbox fragment's view. single() fails the test if no tab or
     * several tabs carry the label, or if the number of attached BoxFragments is anything but one.
     */
    private fun boxTab(): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.requireViewById<LinearLayout>(com.torvato.app.R.id.home_tabs)
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "工具箱" }.performClick()
        return home to home.supportFragmentManager.fragments.filterIsInstance<BoxFragment>().single().requireView()
    }

    private fun View.click(id: Int): Intent? {
        requireViewById<View>(id).performClick()
        // Runs the work posted by the click so that the start gets recorded. nextStartedActivity
        // then takes that start off the queue and returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun everyEntryAsksForMembershipFirst() {
        val (_, box) = boxTab()
        for (id in listOf(R.id.boxHead, R.id.boxColor, R.id.boxSketch, R.id.boxEdit)) {
            assertEquals(MemberCenterActivity::class.java.name, box.click(id)!!.component!!.className)
        }
    }

    @Test
    fun membersOpenHeadPicturesTheRoutedScreensAndTheEditorFromTheGallery() {
        MemberBilling.setMember(true)
        for (path in listOf("/module_color_recognition/route/FwColorRecognitionMainActivity", "/hpAsciiImage/route/HpSketchImageMainActivity")) {
            // The group is the first path segment. '/module_color_recognition/route/...' splits
            // into an empty string, then 'module_color_recognition', and so on, so index 1 is
            // taken.
            val group = path.split("/")[1]
            // Registering both routes at run time sends them to RouteTarget, so navigating along
            // them shows up as a started activity.
            LogisticsCenter.addRouteGroupDynamic(group) {
                it[path] = RouteMeta.build(RouteType.ACTIVITY, RouteTarget::class.java, path, group, null, -1, Int.MIN_VALUE)
            }
        }
        val (_, box) = boxTab()
        val head = box.click(R.id.boxHead)!!
        assertEquals(PictureActivity::class.java.name, head.component!!.className)
        // The head entry must open PictureActivity with the picture extra set to 1; the default of
        // 0 here makes a missing extra fail.
        assertEquals(1, head.getIntExtra("picture", 0))
        assertEquals(RouteTarget::class.java.name, box.click(R.id.boxColor)!!.component!!.className)
        assertEquals(RouteTarget::class.java.name, box.click(R.id.boxSketch)!!.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector ignores a start less than 600 ms after its last one (or after the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", box.click(R.id.boxEdit)!!.component!!.className)
        val picked = LocalMedia().apply { path = "content://media/external/images/media/7" }
        // Calling the selector's result callback directly acts as a gallery pick. The box must
        // then open PhotoEditActivity with the picked path as the uri extra.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(PhotoEditActivity::class.java.name, editor.component!!.className)
        assertEquals(picked.path, editor.getStringExtra("uri"))
    }
}
