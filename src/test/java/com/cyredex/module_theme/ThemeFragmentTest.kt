/*
 * Robolectric tests for the home screen's theme tab and number paint tab and for the number paint
 * activity, driving their RecyclerViews by position. The main looper is idled before each item
 * lookup, so queued work runs and view holders exist. Category rows are checked through marked,
 * which lists the positions whose marker image is visible, and the painting grid's count must
 * change with the chosen category. Painting clicks open the member center for a non-member; after
 * setMember(true) they start ColorPaintActivity with the svg path and the category title as
 * extras. reset restores non-member status after each test.
 */
package com.cyredex.module_theme

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.module_theme.ui.fragment.ThemeFragment
import com.example.module_number_paint.HpNumberPaintMainActivity
import com.example.module_number_paint.HpNumberPaintMainFragment
import com.example.module_number_paint.activity.ColorPaintActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.app.HomeActivity
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import com.torvato.lib_base.route.CommonRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.example.module_number_paint.R as PaintR

@RunWith(RobolectricTestRunner::class)
class ThemeFragmentTest {
    @After
    fun reset() {
        MemberBilling.setMember(false)
    }

    /**
     * Runs whatever the main looper has queued after setup, so the tabs' lists are filled before
     * the tests read them.
     */
    private fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /**
     * Idles before each lookup because a click just made can queue adapter or layout work that
     * must run first. The !! fails the test if that position has no holder.
     */
    private fun RecyclerView.item(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Positions in the row whose item_chunk_img is visible. Each call here expects exactly one,
     * the selected category.
     */
    private fun marked(row: RecyclerView) = (0 until row.adapter!!.itemCount).filter {
        row.item(it).requireViewById<View>(R.id.item_chunk_img).visibility == View.VISIBLE
    }

    @Test
    fun themeTabSwitchesCategoriesAndOpensPaintingBehindTheMemberCheck() {
        val home = home()
        // The theme fragment is looked up by the tag tab0 on the home activity's fragment manager.
        val fragment = home.supportFragmentManager.findFragmentByTag("tab0") as ThemeFragment
        val categories = fragment.requireView().requireViewById<RecyclerView>(R.id.number_paint_rv2)
        val grid = fragment.requireView().requireViewById<RecyclerView>(R.id.number_paint_rv3)
        assertEquals(5, categories.adapter!!.itemCount)
        assertEquals("卡通", categories.item(0).requireViewById<TextView>(R.id.item_chunk_title).text)
        // Category 0 starts selected with 4 paintings. Clicking category 2 moves the marker there
        // and the grid shows 8.
        assertEquals(listOf(0), marked(categories))
        assertEquals(4, grid.adapter!!.itemCount)

        categories.item(2).performClick()
        assertEquals(listOf(2), marked(categories))
        assertEquals(8, grid.adapter!!.itemCount)

        grid.item(1).performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        MemberBilling.setMember(true)
        grid.item(1).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, started.component!!.className)
        assertEquals("svg/1166.svg", started.getStringExtra("path"))
        assertEquals("古风", started.getStringExtra("title"))
    }

    @Test
    fun numberPaintTabOpensTopRowAndCategoryPaintings() {
        val home = home()
        (home.requireViewById<LinearLayout>(com.torvato.app.R.id.home_tabs).getChildAt(1)).performClick()
        val view = home.supportFragmentManager.findFragmentByTag("tab1")!!.requireView()
        val top = view.requireViewById<RecyclerView>(PaintR.id.number_paint_rv1)
        val categories = view.requireViewById<RecyclerView>(PaintR.id.number_paint_rv2)
        val grid = view.requireViewById<RecyclerView>(PaintR.id.number_paint_rv3)
        assertEquals(5, top.adapter!!.itemCount)
        assertEquals("红装佳人", top.item(0).requireViewById<TextView>(PaintR.id.item_chunk_title).text)
        // The member flag is set before the first click here, so the top row opens the painting
        // directly.
        MemberBilling.setMember(true)
        top.item(0).performClick()
        var started = shadowOf(home).nextStartedActivity
        assertEquals("svg/1254.svg", started.getStringExtra("path"))
        assertEquals("红装佳人", started.getStringExtra("title"))

        categories.item(4).performClick()
        assertEquals(listOf(4), marked(categories))
        assertEquals(5, grid.adapter!!.itemCount)
        grid.item(0).performClick()
        started = shadowOf(home).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, started.component!!.className)
        assertEquals("svg/860.svg", started.getStringExtra("path"))
        assertEquals("场景", started.getStringExtra("title"))
    }

    @Test
    fun numberPaintActivityShowsItsLayoutAndTheFragmentRouteResolves() {
        val activity = Robolectric.buildActivity(HpNumberPaintMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, activity.requireViewById<RecyclerView>(PaintR.id.number_paint_rv1).adapter!!.itemCount)
        // For a fragment route, ARouter's navigation returns a fragment instance, so this checks
        // the route is registered to HpNumberPaintMainFragment.
        assertTrue(ARouter.getInstance().build(CommonRoute.HP_NUMBER_PAINT_MAIN_FRAGMENT).navigation() is HpNumberPaintMainFragment)
    }
}
