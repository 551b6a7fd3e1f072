/*
 * Robolectric tests of the video tutorial screens against a local content server started on a free
 * port for each test, with its address put in the content.host property. They follow the home tab
 * grid, the list main screen and its menu, the per-category video list, the player and the news
 * list to the activities they start and the extras they pass. They also check that non-members are
 * sent to the member center first. Lists load from the server, so tests wait with waitFor until an
 * adapter has items, and row lays a list out before taking a view holder. The player tests set a
 * connected wifi network and a playable video url, then follow the player state through the
 * activity lifecycle.
 */
package com.example.module_hp_video_play

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_video_play.activity.HpNewsActivity
import com.example.module_hp_video_play.activity.HpVideoListActivity
import com.example.module_hp_video_play.activity.HpVideoPlayActivity
import com.torvato.app.HomeActivity
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import com.torvato.lib_base.route.CommonRoute
import com.torvato.module_setting.ModuleSettingWebViewActivity
import com.torvato.stub.ContentServer
import com.sun.net.httpserver.HttpServer
import com.torvato.lib_base.routeFromThisApplication
import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.views
import com.torvato.lib_base.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HpVideoPlayTest {
    /**
     * Started in startServer and stopped in reset, around every test.
     */
    private lateinit var server: HttpServer
    /**
     * The server's base address; one test points it at a socket it answers by hand.
     */
    private lateinit var host: String

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; the server serves the files under stubs/data.
        server = ContentServer.start(0, File("stubs/data"))
        host = "http://127.0.0.1:${server.address.port}"
        // The tests expect the app's content requests to go to this host; reset clears the
        // property again.
        System.setProperty("content.host", host)
    }

    @After
    fun reset() {
        MemberBilling.setMember(false)
        System.clearProperty("content.host")
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0)
    }

    @Test
    fun homeTabGridOpensThePlayerForMembers() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Opens the video tab first, because the grid lives in that tab's fragment.
        val fragment = videoTab(home)
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.ppt_video_list_rv)!!
        waitFor { grid.adapter!!.itemCount > 0 }
        assertEquals(3, grid.adapter!!.itemCount)
        // The title keeps its trailing space as it comes from the feed.
        assertEquals("考级教程3-2 ", row(grid, 1).findViewById<TextView>(R.id.item_chunk_title)!!.text.toString())

        row(grid, 1).performClick()
        // The first click, as a non-member, opens the member center instead of the player.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        MemberBilling.setMember(true)
        row(grid, 1).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(HpVideoPlayActivity::class.java.name, started.component!!.className)
        // The home tab grid shows category 3, which the player gets as showIndex, with the clicked
        // position as playIndex.
        assertEquals(3, started.getIntExtra("showIndex", -1))
        assertEquals(1, started.getIntExtra("playIndex", -1))
    }

    @Test
    fun mainActivityRouteShowsCategoryZeroAndOpensThePlayer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The route is started from home, and the screen is built from the intent it produced.
        ARouter.getInstance().build(CommonRoute.HP_VIDEO_PLAY_LIST_MAIN_ACTIVITY).navigation(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HpVideoPlayListMainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(HpVideoPlayListMainActivity::class.java, intent).setup().get()
        val preview = main.findViewById<RecyclerView>(R.id.ppt_video_list_rv)!!
        waitFor { preview.adapter!!.itemCount > 0 }
        assertEquals(3, preview.adapter!!.itemCount)

        MemberBilling.setMember(true)
        row(preview, 2).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HpVideoPlayActivity::class.java.name, started.component!!.className)
        // The main screen's preview shows category 0.
        assertEquals(0, started.getIntExtra("showIndex", -1))
        assertEquals(2, started.getIntExtra("playIndex", -1))
        // The fragment route resolves to this fragment class.
        assertTrue(ARouter.getInstance().build(CommonRoute.HP_VIDEO_PLAY_LIST_MAIN_FRAGMENT).navigation() is HpVideoPlayListMainFragment)
    }

    @Test
    fun menuEntriesRouteByCurrentType() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = videoTab(home).requireView()
        // type 3 opens the news without the member check; the others wait for it
        find<TextView>(tab) { it.text == "图文教学" }.performClick()
        assertEquals(HpNewsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        find<TextView>(tab) { it.text == "每日鉴赏" }.performClick()
        // Without membership this entry goes to the member center.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        MemberBilling.setMember(true)
        // Each label with its expected showIndex; the showTitle extra should equal the label.
        val fragmentTargets = listOf("新手教学" to 5, "视频教学" to 1, "每日鉴赏" to 14)
        for ((label, index) in fragmentTargets) {
            find<TextView>(tab) { it.text == label }.performClick()
            // trimEnd is applied on both sides, so trailing spaces in a title do not matter.
            assertList(shadowOf(home).nextStartedActivity, index, label.trimEnd())
        }
        // Built without an intent; the menu labels are on its own layout.
        val main = Robolectric.buildActivity(HpVideoPlayListMainActivity::class.java).setup().get()
        val labels = listOf("入门古筝", "演奏古筝", "速成古筝", "考级古筝", "优选视频", "初级教程", "中级教程", "高级教程")
        // The main screen's eight labels map in order to showIndex 0 to 7.
        labels.forEachIndexed { i, label ->
            find<TextView>(main.window.decorView) { it.text == label }.performClick()
            assertList(shadowOf(main).nextStartedActivity, i, label)
        }
    }

    private fun videoTab(home: HomeActivity): HpVideoPlayListMainFragment {
        find<TextView>(home.window.decorView) { it.text == "视频教程" }.performClick()
        // Idling lets the fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one such fragment is attached.
        return home.supportFragmentManager.fragments.filterIsInstance<HpVideoPlayListMainFragment>().single()
    }

    private fun assertList(started: Intent, index: Int, title: String) {
        assertEquals(HpVideoListActivity::class.java.name, started.component!!.className)
        assertEquals(index, started.getIntExtra("showIndex", -1))
        assertEquals(title, started.getStringExtra("showTitle")!!.trimEnd())
    }

    @Test
    fun videoListShowsTitlesForIndexFourteenAndDescriptionsElsewhere() {
        val list = listActivity(14, "每日鉴赏")
        assertEquals("每日鉴赏", list.findViewById<TextView>(R.id.customs_tb_title)!!.text.toString())
        val grid = list.findViewById<RecyclerView>(R.id.hp_zither_news_rv)!!
        assertEquals(3, grid.adapter!!.itemCount)
        // Row 0 of category 14 shows its first lesson, numbered 1.
        assertEquals("第14类第1课", row(grid, 0).findViewById<TextView>(R.id.item_chunk_title)!!.text.toString())

        MemberBilling.setMember(true)
        // A member's click on position 2 starts the player with this category and position.
        row(grid, 2).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(HpVideoPlayActivity::class.java.name, started.component!!.className)
        assertEquals(14, started.getIntExtra("showIndex", -1))
        assertEquals(2, started.getIntExtra("playIndex", -1))

        val other = listActivity(2, "速成古筝").findViewById<RecyclerView>(R.id.hp_zither_news_rv)!!
        // Category 2 rows come from its own feed, with the trailing space kept.
        assertEquals("速成教程2-1 ", row(other, 0).findViewById<TextView>(R.id.item_chunk_title)!!.text.toString())
    }

    private fun listActivity(index: Int, title: String): Activity {
        // Index and title travel as the extras the list reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), HpVideoListActivity::class.java)
            .putExtras(Bundle().apply { putInt("showIndex", index); putString("showTitle", title) })
        val list = Robolectric.buildActivity(HpVideoListActivity::class.java, intent).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.hp_zither_news_rv)!!
        // Waits for the feed from the local server before returning.
        waitFor { grid.adapter!!.itemCount > 0 }
        return list
    }

    /** On wifi, with the stub video playable, opens the player on video 1 of category 14. */
    private fun playerScreen(): ActivityController<HpVideoPlayActivity> {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network is set to connected wifi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Registers the video url with a duration of 1000 ms and no preparation delay, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$host/hpvideo/v1.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val intent = Intent(RuntimeEnvironment.getApplication(), HpVideoPlayActivity::class.java)
            .putExtra("showIndex", 14).putExtra("playIndex", 1)
        // setup runs create, start and resume, so playback begins without further lifecycle calls.
        return Robolectric.buildActivity(HpVideoPlayActivity::class.java, intent).setup()
    }

    @Test
    fun playerPlaysTheChosenVideoAndFollowsTheLifecycle() {
        val controller = playerScreen()
        val activity = controller.get()
        val player = activity.findViewById<VideoView>(R.id.player)!!
        val title = activity.findViewById<TextView>(R.id.videoTitle)!!
        // Playing is reached only after the feed has loaded, so the test waits for it.
        waitFor { player.currentPlayState == VideoView.STATE_PLAYING }
        // playIndex 1 is the second lesson, so the title shows lesson 2.
        assertEquals("第14类第2课", title.text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.ppt_video_list_rv)!!.adapter!!.itemCount)

        row(activity.findViewById(R.id.ppt_video_list_rv)!!, 2).performClick()
        // A non-member's click opens the member center and leaves the current video and title
        // unchanged.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("第14类第2课", title.text.toString())
        MemberBilling.setMember(true)
        row(activity.findViewById(R.id.ppt_video_list_rv)!!, 2).performClick()
        // As a member, the click switches the title to lesson 3 at once, and playback starts
        // again.
        assertEquals("第14类第3课", title.text.toString())
        waitFor { player.currentPlayState == VideoView.STATE_PLAYING }

        controller.pause()
        // Pausing the activity pauses the player, and resuming resumes it.
        assertEquals(VideoView.STATE_PAUSED, player.currentPlayState)
        controller.resume()
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        controller.pause().stop().destroy()
        // Destroying the activity returns the player to idle.
        assertEquals(VideoView.STATE_IDLE, player.currentPlayState)
    }

    @Test
    fun feedArrivingAfterThePlayerClosedStartsNothing() {
        // The socket listens, but nothing reads or answers until accept below, so the feed request
        // waits while the player screen is closed.
        ServerSocket(0).use { late ->
            host = "http://127.0.0.1:${late.localPort}"
            System.setProperty("content.host", host)
            val controller = playerScreen()
            val player = controller.get().findViewById<VideoView>(R.id.player)!!
            controller.pause().stop().destroy()
            // The reply body is a feed file read from stubs/data.
            val feed = File("stubs/data/AI绘画/video/抖音绘画教程1.json").readBytes()
            // The feed is answered only now that the screen is gone; the request is read first.
            late.accept().use {
                // The request is read before replying, so the client has finished sending.
                it.getInputStream().read(ByteArray(8192))
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${feed.size}\r\n\r\n".toByteArray() + feed)
            }
            // HttpService threads are joined, up to 10 seconds each, so the late response has been
            // handled before the looper runs what they posted.
            Thread.getAllStackTraces().keys.filterIsInstance<HttpService>().forEach { it.join(10_000) }
            shadowOf(Looper.getMainLooper()).idle()
            // The player stays idle: a feed that arrives after destroy starts no playback.
            assertEquals(VideoView.STATE_IDLE, player.currentPlayState)
        }
    }

    @Test
    fun newsItemOpensTheWebViewPage() {
        val news = Robolectric.buildActivity(HpNewsActivity::class.java).setup().get()
        val list = news.findViewById<RecyclerView>(R.id.hp_news_rv)!!
        waitFor { list.adapter!!.itemCount > 0 }
        // The news feed has six items.
        assertEquals(6, list.adapter!!.itemCount)
        val title = row(list, 0).findViewById<TextView>(R.id.item_chunk_title)!!.text.toString()
        // The issue number in row 0's title builds both expected urls.
        val number = Regex("第(\\d+)期").find(title)!!.groupValues[1]

        row(list, 0).performClick()
        // Non-members are sent to the member center first.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
        MemberBilling.setMember(true)
        routeFromThisApplication()
        row(list, 0).performClick()
        // The web page is started from the application, so it is read from the application's
        // shadow rather than from the news screen's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ModuleSettingWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("动态详情", started.getStringExtra("webViewTitle"))
        // The intent carries the static content address for that issue.
        assertEquals("http://static.content.example/hpnews/$number.html", started.getStringExtra("webViewUrl"))

        val page = Robolectric.buildActivity(ModuleSettingWebViewActivity::class.java, started).setup().get()
        assertEquals("动态详情", find<Toolbar>(page.window.decorView) { true }.title)
        // The page loads the same path from the local host instead, and starts no other screen.
        assertEquals("$host/hpnews/$number.html", shadowOf(find<WebView>(page.window.decorView) { true }).lastLoadedUrl)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // An exact measure and layout at 1080 x 4000 make the list bind view holders, so the one
        // at the given position can be found, and the call fails if that row is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Takes the first view of type T among views(root) that matches, and throws if none does.
     */
    private inline fun <reified T : View> find(root: View, noinline match: (T) -> Boolean): T =
        views(root).filterIsInstance<T>().first(match)
}
