/*
 * Checks the app's entry points: the manifest launcher is HomeActivity with its tab bar,
 * DemoActivity inflates its layout, and ARouter's home route starts HomeActivity.
 */
package com.torvato.app

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.route.CommonRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ytr.`fun`.mute.ui.demo.DemoActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun launcherStartsHomeWithItsTabBar() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val tabs = home.findViewById<LinearLayout>(R.id.home_tabs)!!
        assertNotNull(tabs)
        // The tab bar has children exactly when the first tab's fragment was added under the tag
        // tab0.
        assertEquals(home.supportFragmentManager.findFragmentByTag("tab0") != null, tabs.childCount > 0)
    }

    @Test
    fun demoActivityShowsItsLayout() {
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        // The content view's first child is the layout root, and that root's first child must show
        // the app name.
        val root = demo.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        assertEquals(context.getString(R.string.app_name), (root.getChildAt(0) as TextView).text)
    }

    @Test
    fun routeNavigationReachesItsActivity() {
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        // ARouter starts the activity from demo. Robolectric records the intent rather than
        // launching it, and nextStartedActivity hands it back.
        ARouter.getInstance().build(CommonRoute.COMMON_HOME).navigation(demo)
        val started: Intent = shadowOf(demo).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
    }
}
