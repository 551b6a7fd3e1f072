/*
 * Exercises the colour-card screens against the stub server: the main screen's groups with their
 * previews, a group's card list, one card's detail with copying, and the failure paths. Each test
 * points ARouter at its own Application, starts a server on a free port and sets content.host to
 * it. serveCatalogue can swap that server for one holding a single catalogue file, and stop shuts
 * down whichever server is current. Every check of loaded data uses waitFor, since loading
 * finishes on other threads.
 */
package com.torvato.module_color_recognition

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.torvato.lib_base.routeFromThisApplication
import com.torvato.lib_base.waitFor
import com.torvato.module_color_recognition.activity.FwColorCardInfoActivity
import com.torvato.module_color_recognition.activity.FwColorCardListActivity
import com.torvato.stub.ContentServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

/** The colour-card catalogue from the stub server (stubs/data/app-static/色卡/adobe色卡/adobe色卡.json). */
@RunWith(RobolectricTestRunner::class)
class ColorCardTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun serve() {
        // ARouter keeps the first Application of the process, while each Robolectric test gets a
        // new one.
        routeFromThisApplication()
        server = ContentServer.start(0, File("stubs/data"))
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("content.host")
    }

    /** Serves [body] as the catalogue, from a server of its own in place of stubs/data. */
    private fun serveCatalogue(body: String) {
        val root = Files.createTempDirectory("catalogue").toFile()
        File(root, "app-static/色卡/adobe色卡/adobe色卡.json").apply { parentFile.mkdirs() }.writeText(body)
        // The previous server is stopped before the new one starts, so only one runs, and the
        // field is reassigned so that stop closes the new one.
        server.stop(0)
        server = ContentServer.start(0, root)
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}")
    }

    /**
     * Fails with a cast exception unless the view's background is a ColorDrawable.
     */
    private fun View.color(id: Int) = (requireViewById<View>(id).background as ColorDrawable).color

    @Test
    fun inspirationListsTheGroupsWithThreeCardPreviewsAndOpensAGroup() {
        val controller = Robolectric.buildActivity(FwColorRecognitionMainActivity::class.java).setup()
        val groups = controller.get().requireViewById<RecyclerView>(R.id.ivColorCardTypeList)
        // Waiting for the child count as well ensures the rows are laid out before they are read.
        waitFor("card groups") { groups.adapter!!.itemCount == 2 && groups.childCount == 2 }
        assertEquals("复古", groups.row(0).requireViewById<TextView>(R.id.tvTitle).text)
        val preview = groups.row(1).requireViewById<RecyclerView>(R.id.rvColorCardList)
        // This group previews three cards, and the test checks the third card's fifth swatch.
        assertEquals(3, preview.adapter!!.itemCount)
        waitFor("preview cards") { preview.childCount == 3 }
        assertEquals(Color.parseColor("#E76F51"), preview.row(2).color(R.id.color5))

        // Clicking a group starts the card list, with the group's position as colorCardType.
        groups.row(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FwColorCardListActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("colorCardType", -1))

        // Recreated (as on rotation), the screen keeps just the fragment it restores.
        val activity = controller.recreate().get()
        waitFor("restored groups") { activity.requireViewById<RecyclerView>(R.id.ivColorCardTypeList).adapter!!.itemCount == 2 }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is FwColorRecognitionInspirationFragment })
        // The toolbar's navigation button finishes the activity.
        activity.requireViewById<Toolbar>(R.id.return_tb).clickNavigation()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cardListShowsTheGroupTitleAndCardsAndOpensACard() {
        // colorCardType picks the group by position, and that group's title becomes the toolbar
        // title.
        val intent = Intent(app, FwColorCardListActivity::class.java).putExtra("colorCardType", 1)
        val activity = Robolectric.buildActivity(FwColorCardListActivity::class.java, intent).setup().get()
        val cards = activity.requireViewById<RecyclerView>(R.id.rvColorCardList)
        waitFor("cards") { cards.adapter!!.itemCount == 3 && cards.childCount > 1 }
        assertEquals("清新", activity.requireViewById<TextView>(R.id.customs_tb_title).text)
        assertEquals(Color.parseColor("#355C7D"), cards.row(1).color(R.id.color1))
        assertEquals(Color.parseColor("#F8B195"), cards.row(1).color(R.id.color5))
        // The picture loads separately from the colours, so it needs its own wait.
        waitFor("card picture") { cards.row(1).requireViewById<ImageView>(R.id.colorImg).drawable != null }

        // The card click passes the group position and the card's position, both 1 here.
        cards.row(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FwColorCardInfoActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("colorCardType", -1))
        assertEquals(1, next.getIntExtra("colorCardInfo", -1))
    }

    @Test
    fun cardInfoShowsPictureAndSwatchesAndCopiesAllColours() {
        val intent = Intent(app, FwColorCardInfoActivity::class.java)
            .putExtra("colorCardType", 1).putExtra("colorCardInfo", 2)
        val activity = Robolectric.buildActivity(FwColorCardInfoActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Once the fifth text is non-empty, the test takes all five colours as shown.
        waitFor("card colours") { root.requireViewById<TextView>(R.id.color5Text).text.isNotEmpty() }
        val colors = listOf("#264653", "#2A9D8F", "#E9C46A", "#F4A261", "#E76F51")
        val ids = listOf(R.id.color1 to R.id.color1Text, R.id.color2 to R.id.color2Text, R.id.color3 to R.id.color3Text,
            R.id.color4 to R.id.color4Text, R.id.color5 to R.id.color5Text)
        // Each swatch shows its hex string both as text and as its ColorDrawable background.
        ids.forEachIndexed { i, (swatch, text) ->
            assertEquals(colors[i], root.requireViewById<TextView>(text).text)
            assertEquals(Color.parseColor(colors[i]), root.color(swatch))
        }
        waitFor("card picture") { root.requireViewById<ImageView>(R.id.ivImg).drawable != null }

        root.requireViewById<View>(R.id.copyBtn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the five colours, joined by commas, on the clipboard as one item. The toast
        // repeats them above a second line.
        assertEquals(colors.joinToString(","), clipboard.primaryClip!!.getItemAt(0).text)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == colors.joinToString(",") + "\n已复制到剪贴板" }
    }

    @Test
    fun aMissingCatalogueLeavesTheListEmptyAndABadBodyOrANetworkFailureToasts() {
        // The stub server has no files under this path prefix, so the catalogue is not found.
        System.setProperty("content.host", "http://127.0.0.1:${server.address.port}/missing")
        val missing = Robolectric.buildActivity(FwColorRecognitionMainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 1500
        // A fixed 1.5 s wait is used because nothing observable is expected: the list stays empty
        // and no toast appears.
        waitFor("a while") { System.currentTimeMillis() > end }
        assertEquals(0, missing.requireViewById<RecyclerView>(R.id.ivColorCardTypeList).adapter!!.itemCount)
        assertNull(ShadowToast.getTextOfLatestToast())

        // An empty body gives one failure toast and an empty list.
        serveCatalogue("")
        val empty = Robolectric.buildActivity(FwColorRecognitionMainActivity::class.java).setup().get()
        waitFor("bad body toast") { ShadowToast.shownToastCount() == 1 && ShadowToast.getTextOfLatestToast() == "曲谱数据获取失败，请检查网络" }
        assertEquals(0, empty.requireViewById<RecyclerView>(R.id.ivColorCardTypeList).adapter!!.itemCount)

        // The socket binds a free port and closes again, so nothing listens there and the
        // connection fails.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("content.host", "http://127.0.0.1:$closed")
        val offline = Robolectric.buildActivity(FwColorRecognitionMainActivity::class.java).setup().get()
        // The toast count accumulates over the test, so a count of 2 means this failure added a
        // second toast.
        waitFor("failure toast") { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == "曲谱数据获取失败，请检查网络" }
        assertEquals(0, offline.requireViewById<RecyclerView>(R.id.ivColorCardTypeList).adapter!!.itemCount)

        // Copy before any card has arrived asks the user to wait.
        val info = Robolectric.buildActivity(FwColorCardInfoActivity::class.java).setup().get()
        info.requireViewById<View>(R.id.copyBtn).performClick()
        assertEquals("暂无颜色数据，请稍候", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGroupOfFewerThanThreeCardsPreviewsThemAll() {
        // A group with a single card previews just that one card.
        serveCatalogue("""[{"title":"少","sub":[{"img":"https://static.colorcards.example/1.png","colors":["#BE5947","#413738","#9F4A38","#E8E8E8","#8FDFF6"]}]}]""")
        val activity = Robolectric.buildActivity(FwColorRecognitionMainActivity::class.java).setup().get()
        val groups = activity.requireViewById<RecyclerView>(R.id.ivColorCardTypeList)
        waitFor("card group") { groups.adapter!!.itemCount == 1 && groups.childCount == 1 }
        assertEquals(1, groups.row(0).requireViewById<RecyclerView>(R.id.rvColorCardList).adapter!!.itemCount)
    }
}
