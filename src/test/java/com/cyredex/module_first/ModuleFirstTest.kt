/*
 * Robolectric tests that drive the wallpaper module's screens against a local HTTP stub serving
 * files from stubs/data, whose address reaches the app code through the content.host system
 * property. Each test builds an activity or the home tab, waits for the asynchronous load, clicks
 * or long-presses, then checks one or more of: the started intent, the toast text, the collect
 * icon resource or the rows in the Room picture table. Setup starts the stub before each test.
 * Teardown stops it, clears the properties, resets member status and empties every table, so tests
 * share no state. Member checks click once as a non-member, expect the member center, then click
 * again after setMember(true).
 */
package com.cyredex.module_first

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyredex.module_first.entity.Home
import com.cyredex.module_first.room.PictureDataBase
import com.cyredex.module_first.room.entity.PictureData
import com.cyredex.module_first.ui.activity.collect.CollectActivity
import com.cyredex.module_first.ui.activity.collect.CollectAdapter
import com.cyredex.module_first.ui.activity.collect.CollectAdapter2
import com.cyredex.module_first.ui.activity.picture.PictureActivity
import com.cyredex.module_first.ui.activity.picture.PictureAdapter
import com.cyredex.module_first.ui.activity.picture.PictureAdapter2
import com.cyredex.module_first.ui.activity.picture.PictureDetailsActivity
import com.cyredex.module_first.ui.activity.picture.PictureViewModel
import com.cyredex.module_first.ui.fragment.first.FirstFragment
import com.cyredex.module_first.ui.fragment.first.FirstViewModel
import com.cyredex.module_first.utils.RoomUtils
import com.example.module_first.R
import com.example.module_hp_video_play.activity.HpVideoListActivity
import com.sun.net.httpserver.HttpServer
import com.torvato.app.HomeActivity
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import com.torvato.lib_base.views
import com.torvato.lib_base.waitFor
import com.torvato.stub.ContentServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI
import java.nio.file.Files
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ModuleFirstTest {
    /**
     * The Robolectric application, from which the database, the intents and the permission grants
     * are all built.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access asks getDatabase for the DAO again instead of keeping one from an
     * earlier test.
     */
    private val dao get() = PictureDataBase.getDatabase(app).pictureDao()
    /**
     * Only exists between start and stop, hence lateinit.
     */
    private lateinit var server: HttpServer
    // The served JSON carries its picture urls percent-encoded.
    private fun url(path: String) = URI("https", "static.app-assets.example", "/app-static/$path", null).toASCIIString()
    /**
     * Wallpaper urls w1 to w3; pager index 1 is w2, the row the collect test expects to find
     * stored.
     */
    private val wallpapers = listOf("w1", "w2", "w3").map { url("动漫壁纸/元气静态壁纸/$it.png") }
    /**
     * Avatar urls h1 to h3; the collect icon test pre-inserts h2 so that page 1 reads as already
     * collected.
     */
    private val avatars = listOf("h1", "h2", "h3").map { url("图片类/头像屋头像/$it.png") }

    @Before
    fun start() {
        // Port 0 lets the server take a free port, which is read back from server.address on the
        // next line to build the host.
        server = ContentServer.start(0, File("stubs/data"))
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("content.host")
        // Cleared here so the setting made by the download test does not carry into later tests.
        System.clearProperty("robolectric.useLegacyContentProviderOpenOutputStream")
        MemberBilling.setMember(false)
        // clearAllTables runs on a separate thread and is joined, because Room rejects it on the
        // main thread, where these tests run.
        thread { PictureDataBase.getDatabase(app).clearAllTables() }.join()
    }

    /**
     * Measures and lays out at 1080 by 1920 first, because a RecyclerView only creates view
     * holders during layout and findViewHolderForAdapterPosition would otherwise return null for
     * the !!.
     */
    private fun tap(list: RecyclerView, position: Int, long: Boolean = false) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        if (long) item.performLongClick() else item.performClick()
    }

    // ToastUtils (utilcode) shows its text in a view of its own.
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Returns the resource id the collect image's drawable was created from, so tests can compare
     * it with mipmap ids.
     */
    private fun icon(activity: PictureDetailsActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.firstCollectImg).drawable).createdFromResId

    /**
     * Clicks the home tab with the matching label and returns the one FirstFragment it attached;
     * single fails the test if there are none or several.
     */
    private fun homeTab(): Pair<HomeActivity, FirstFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        views(home.findViewById<LinearLayout>(com.torvato.app.R.id.home_tabs)).first { it is TextView && it.text == "壁纸" }.performClick()
        return home to home.supportFragmentManager.fragments.filterIsInstance<FirstFragment>().single()
    }

    /**
     * Builds the details intent in the two shapes the screen accepts: for detailsItem 0 the urls
     * go in as Home.Sub parcelables, with each url passed twice; for any other value they go in as
     * a plain string list.
     */
    private fun details(picture: Int, detailsItem: Int, urls: List<String>): PictureDetailsActivity {
        val intent = Intent(app, PictureDetailsActivity::class.java).putExtra("picture", picture).putExtra("detailsItem", detailsItem)
        if (detailsItem == 0) intent.putParcelableArrayListExtra("details", ArrayList(urls.map { Home.Sub("", it, it) }))
        else intent.putStringArrayListExtra("details", ArrayList(urls))
        return Robolectric.buildActivity(PictureDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun homeTabShowsTheWallpapersAndATapOpensTheDetails() {
        val (home, fragment) = homeTab()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.firstList)
        // The list fills asynchronously from the stub, so the count is read only after the adapter
        // has items.
        waitFor(seconds = 30) { (list.adapter?.itemCount ?: 0) > 0 }
        // Nine is the home tab's item count from the stub data. Tapping position 1 must pass
        // picture 1, detailsItem 0 and all 9 subs.
        assertEquals(9, list.adapter!!.itemCount)
        tap(list, 1)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PictureDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("picture", -1))
        assertEquals(0, started.getIntExtra("detailsItem", -1))
        assertEquals(9, started.getParcelableArrayListExtra<Home.Sub>("details")!!.size)
    }

    @Test
    fun homeEntriesOpenTheirScreensOnlyForAMember() {
        val (home, fragment) = homeTab()
        val more = fragment.requireView().findViewById<View>(R.id.firstMore)
        more.performClick()
        // As a non-member, the more entry leads to the member center instead of the picture list.
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        MemberBilling.setMember(true)
        more.performClick()
        val pictures = shadowOf(home).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, pictures.component!!.className)
        assertEquals(0, pictures.getIntExtra("picture", -1))
        fragment.requireView().findViewById<View>(R.id.firstTutorial).performClick()
        val tutorial = shadowOf(home).nextStartedActivity
        assertEquals(HpVideoListActivity::class.java.name, tutorial.component!!.className)
        assertEquals(4, tutorial.getIntExtra("showIndex", -1))
    }

    @Test
    fun morePicturesShowsTheWallpapersAndOpensTheDetails() {
        val more = Robolectric.buildActivity(PictureActivity::class.java, Intent(app, PictureActivity::class.java).putExtra("picture", 0)).setup().get()
        val list = more.findViewById<RecyclerView>(R.id.pictureList)
        waitFor(seconds = 30) { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.adapter is PictureAdapter)
        // The wallpaper set (picture 0) uses PictureAdapter in a three-column grid. The avatar set
        // in the next test uses PictureAdapter2.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals("更多图片", more.findViewById<TextView>(R.id.mainTitle).text)
        tap(list, 2)
        val wallpaper = shadowOf(more).nextStartedActivity
        assertEquals(PictureDetailsActivity::class.java.name, wallpaper.component!!.className)
        assertEquals(2, wallpaper.getIntExtra("picture", -1))
        assertEquals(0, wallpaper.getIntExtra("detailsItem", -1))
        // The toolbar's navigation button is found as its ImageButton child, and clicking it must
        // finish the activity.
        views(more.findViewById<Toolbar>(R.id.returnTb)).first { it is ImageButton }.performClick()
        assertTrue(more.isFinishing)
    }

    @Test
    fun morePicturesShowsTheAvatarSetAndOpensItsDetails() {
        val heads = Robolectric.buildActivity(PictureActivity::class.java, Intent(app, PictureActivity::class.java).putExtra("picture", 1)).setup().get()
        val list2 = heads.findViewById<RecyclerView>(R.id.pictureList)
        waitFor(seconds = 30) { (list2.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list2.adapter is PictureAdapter2)
        // The twelve avatar urls are passed on as a string list with detailsItem 1, not as
        // parcelables.
        assertEquals(12, list2.adapter!!.itemCount)
        tap(list2, 0)
        val avatar = shadowOf(heads).nextStartedActivity
        assertEquals(1, avatar.getIntExtra("detailsItem", -1))
        assertEquals(12, avatar.getStringArrayListExtra("details")!!.size)
    }

    @Test
    fun collectStoresTheShownPictureOnceForAMember() {
        val activity = details(1, 0, wallpapers)
        // picture 1 must select pager page 1, which is w2.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.detailPager).currentItem)
        val collect = activity.findViewById<View>(R.id.firstCollect)
        collect.performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        MemberBilling.setMember(true)
        collect.performClick()
        waitFor(seconds = 30) { toast() == "收藏成功" }
        assertEquals(R.mipmap.module_first_ic10, icon(activity))
        collect.performClick()
        waitFor(seconds = 30) { toast() == "已经收藏过了" }
        // Two member clicks leave a single row, because the second click finds w2 by name and
        // suffix. uid is zeroed so the key value stays out of the comparison.
        val rows = runBlocking { dao.loadAllWallpapers().first() }
        assertEquals(listOf(PictureData(fileName = "w2", suffix = "png", type = 0)), rows.map { it.copy(uid = 0) })
    }

    @Test
    fun collectIconFollowsThePageShown() {
        // h2 is stored before the activity opens, so page 1 (h2) shows the collected icon ic10 and
        // page 2 (h3) must switch to ic11.
        runBlocking { dao.insertPicture(PictureData(fileName = "h2", suffix = "png", type = 1)) }
        val activity = details(1, 1, avatars)
        waitFor(seconds = 30) { icon(activity) == R.mipmap.module_first_ic10 }
        activity.findViewById<ViewPager2>(R.id.detailPager).setCurrentItem(2, false)
        waitFor(seconds = 30) { icon(activity) == R.mipmap.module_wallpaper_ic11 }
    }

    @Test
    fun downloadSavesThePictureToTheGalleryOrSaysItFailed() {
        MemberBilling.setMember(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // No media provider here: Robolectric's own stream takes the written picture.
        System.setProperty("robolectric.useLegacyContentProviderOpenOutputStream", "true")
        val saved = details(0, 0, wallpapers)
        saved.findViewById<View>(R.id.firstDownload).performClick()
        waitFor(seconds = 30) { toast() == "下载成功" }
        // One MediaStore insert with a JPEG mime type is expected, even though the source url ends
        // in .png.
        val insert = shadowOf(saved.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))

        val missing = details(0, 1, listOf(url("图片类/头像屋头像/missing.png")))
        missing.findViewById<View>(R.id.firstDownload).performClick()
        waitFor(seconds = 30) { toast() == "下载失败,请重试" }
        // The count staying at 1 shows that the failed download added no insert of its own beside
        // the one from the first download.
        assertEquals(1, shadowOf(missing.contentResolver).insertStatements.size)
    }

    @Test
    fun favouritesListBothTabsAndALongPressDeletesTheRow() {
        runBlocking {
            dao.insertPicture(PictureData(fileName = "w1", suffix = "png", type = 0),
                PictureData(fileName = "h1", suffix = "png", type = 1), PictureData(fileName = "h2", suffix = "png", type = 1))
        }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The collect screen opens on the type 0 tab (CollectAdapter, one row). Clicking
        // collectShort swaps in CollectAdapter2 over the two type 1 rows.
        waitFor(seconds = 30) { list.adapter is CollectAdapter && list.adapter!!.itemCount == 1 }
        activity.findViewById<View>(R.id.collectShort).performClick()
        waitFor(seconds = 30) { list.adapter is CollectAdapter2 && list.adapter!!.itemCount == 2 }

        // A long press on the first avatar row raises a dialog. Its confirm button is found by
        // text in the decor view, and after confirming only h2 remains of type 1.
        tap(list, 0, long = true)
        waitFor(seconds = 30) { views(activity.window.decorView).any { it is TextView && it.text == "确定" } }
        views(activity.window.decorView).first { it is TextView && it.text == "确定" }.performClick()
        waitFor(seconds = 30) { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("h2"), runBlocking { dao.loadWallpapersByType(1).first() }.map { it.fileName })
    }

    @Test
    fun favouriteRowsAreFoundByNameAndSuffixAndDeletedByUid() = runBlocking {
        dao.insertPicture(PictureData(fileName = "w1", suffix = "png", type = 0), PictureData(fileName = "h1", suffix = "png", type = 1))
        assertTrue(dao.existsByImageFileName("w1", "png"))
        assertFalse(dao.existsByImageFileName("w1", "jpg"))
        val heads = dao.loadWallpapersByType(1).first()
        assertEquals(listOf("h1"), heads.map { it.fileName })
        dao.deleteByIds(heads.map { it.uid })
        assertFalse(dao.existsByImageFileName("h1", "png"))
        assertEquals(listOf("w1"), dao.loadAllWallpapers().first().map { it.fileName })
    }

    @Test
    fun extractImageInfoSplitsTheLastPathSegment() {
        // Only the last path segment is split, so the dot in the a.b directory is ignored. A
        // segment with no dot yields an empty suffix.
        assertEquals("w1" to "png", RoomUtils.extractImageInfo("https://h.example/a.b/w1.png"))
        assertEquals("w1" to "", RoomUtils.extractImageInfo("https://h.example/a/w1"))
    }

    @Test
    fun failedLoadsShowTheNetworkToast() {
        // Prefixing the host with /missing sends the load to paths the stub does not serve, so it
        // must end in the network toast.
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}/missing")
        FirstViewModel().loadMore()
        waitFor(seconds = 30) { toast() == "网络异常,请检查网络后再试" }

        // The avatar set needs a fourth group.
        val root = Files.createTempDirectory("content").toFile()
        // The index written here has three groups, and only the first holds a url, so
        // PictureViewModel must report the network toast instead of showing a partial set.
        File(root, "app-static/图片类/头像屋头像/头像屋头像.json").apply { parentFile.mkdirs() }
            .writeText("""[{"title":"a","sub":["${avatars[0]}"]},{"title":"b","sub":[]},{"title":"c","sub":[]}]""")
        val three = ContentServer.start(0, root)
        try {
            System.setProperty("content.host", "http://127.0.0.1:${three.address.port}")
            // Resetting the toast shadow stops the earlier network toast from satisfying the next
            // wait.
            ShadowToast.reset()
            PictureViewModel().loadMore()
            waitFor(seconds = 30) { toast() == "网络异常,请检查网络后再试" }
        } finally {
            // Stopped in finally so this second server does not outlive a failed wait.
            three.stop(0)
        }
    }
}
