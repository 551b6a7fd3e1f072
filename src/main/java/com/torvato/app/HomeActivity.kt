/*
 * Builds one equal-width text tab per entry in tabs and shows the matching fragment in
 * home_container. select adds a tab's fragment the first time, tagged "tab" plus its index, and
 * afterwards only shows or hides it, so each tab keeps its state. The chosen index is saved and
 * restored when the activity is recreated.
 */
package com.torvato.app

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyredex.module_theme.ui.fragment.ThemeFragment
import com.example.module_number_paint.HpNumberPaintMainFragment
import com.cyredex.module_box.ui.fragment.BoxFragment
import com.cyredex.module_first.ui.fragment.first.FirstFragment
import com.example.module_hp_video_play.HpVideoPlayListMainFragment
import com.torvato.lib_base.route.CommonRoute
import com.torvato.module_color_recognition.FwColorRecognitionMainFragment

/**
 * The launcher: hosts the modules' main fragments as tabs, one shown at a time.
 */
@Route(path = CommonRoute.COMMON_HOME)
class HomeActivity : AppCompatActivity() {
    /**
     * Each title is paired with a factory, so a fragment is built only when its tab is first
     * selected.
     */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "主题" to { ThemeFragment() },
        "数字油画" to { HpNumberPaintMainFragment() },
        "取色" to { FwColorRecognitionMainFragment() },
        "壁纸" to { FirstFragment() },
        "工具箱" to { BoxFragment() },
        "视频教程" to { HpVideoPlayListMainFragment() },
    )

    private lateinit var tabBar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        tabBar = ActivityCompat.requireViewById(this, R.id.home_tabs)
        tabs.forEachIndexed { index, (title, _) ->
            val tab = TextView(this)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { select(index) }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // After recreation, the fragment manager has restored the tagged fragments, so select
        // finds them by tag and does not add duplicates.
        if (tabs.isNotEmpty()) select(savedInstanceState?.getInt(SELECTED) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED, selected)
    }

    private var selected = 0

    private fun select(index: Int) {
        selected = index
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (_, create) ->
            val tag = "tab$i"
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            when {
                // The first matching branch wins: add the chosen tab's fragment if it has none
                // yet, show it if it has one, and hide every other fragment that exists.
                i == index && fragment == null -> transaction.add(R.id.home_container, create(), tag)
                i == index -> transaction.show(fragment!!)
                fragment != null -> transaction.hide(fragment)
            }
            (tabBar.getChildAt(i) as TextView).setTextColor(if (i == index) SELECTED_COLOR else Color.GRAY)
        }
        // commitNow applies the change before it returns, so the next select already finds an
        // added fragment by its tag.
        transaction.commitNow()
    }

    private companion object {
        const val SELECTED = "selected"
        val SELECTED_COLOR = Color.rgb(0xE9, 0x4E, 0x77)
    }
}
