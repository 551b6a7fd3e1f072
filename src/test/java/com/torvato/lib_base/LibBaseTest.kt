/*
 * Covers the lib_base helpers: the member gate, HttpService fetching through the stub server,
 * ContentHost URL rewriting and the permission use case. Member state and the content.host
 * property are process-wide, so reset clears both after each test.
 */
package com.torvato.lib_base

import android.Manifest
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.torvato.lib_base.member.MemberBilling
import com.torvato.lib_base.member.MemberCenterActivity
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.service.ContentHost
import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.stub.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class LibBaseTest {
    @After
    fun reset() {
        MemberBilling.setMember(false)
        System.clearProperty("content.host")
    }

    @Test
    fun memberGateSendsNonMembersToTheMemberCentre() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ran = false
        // For a non-member the block does not run and the member centre starts instead. Once
        // member is set, the block runs and nothing more starts.
        MemberUtils.checkFuncEnableV2(activity, "funcName") { ran = true }
        assertFalse(ran)
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        MemberBilling.setMember(true)
        MemberUtils.checkFuncEnableV2(activity, "funcName") { ran = true }
        assertTrue(ran)
        // nextStartedActivity removes the intent it returns, so null here means the member call
        // started nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun httpServiceDeliversTheBodyFromTheStubServer() {
        val root = Files.createTempDirectory("content").toFile()
        // The stub server serves the files under the given root by path, so this file answers
        // /app-static/a.json.
        File(root, "app-static/a.json").apply { parentFile.mkdirs() }.writeText("[\"壁纸\"]")
        val server = ContentServer.start(0, root)
        try {
            System.setProperty("content.host", "http://127.0.0.1:${server.address.port}")
            // The URL's host is replaced by content.host, so only the path decides what is served.
            // A missing file leaves the body null.
            assertEquals("[\"壁纸\"]", fetch("https://cdn.example/app-static/a.json"))
            assertNull(fetch("https://cdn.example/app-static/missing.json"))
        } finally {
            server.stop(0)
        }
    }

    private fun fetch(url: String): String? {
        var body: String? = null
        // Only a message whose what is 1 sets the body; any other message leaves it null.
        val service = HttpService(url, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) body = msg.data.getString("msg")
            }
        })
        service.start()
        // HttpService runs on its own thread. The test waits up to ten seconds for it, then idles
        // the main looper so its posted message is handled.
        service.join(10_000)
        shadowOf(Looper.getMainLooper()).idle()
        return body
    }

    @Test
    fun contentHostRewritesOnlyWithTheSetting() {
        val url = "http://static.content.example/a/b.json?x=1"
        // With no property set, the URL comes back unchanged. Once the property is set, the scheme
        // and host are replaced while the path and query stay, and an empty path becomes a single
        // slash.
        assertEquals(url, ContentHost.url(url))
        System.setProperty("content.host", "http://127.0.0.1:9")
        assertEquals("http://127.0.0.1:9/a/b.json?x=1", ContentHost.url(url))
        assertEquals("http://127.0.0.1:9/", ContentHost.url("https://cdn.example"))
    }

    @Test
    fun permissionCallbackRunsOnlyOnceGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ran = 0
        // Without the permission, the block does not run and an AlertDialog is shown first.
        AllowPermissionUseCase.requestWithPreviewDialogMulti(activity, listOf(Manifest.permission.CAMERA), "相机", "请开启必要权限") { ran++ }
        assertEquals(0, ran)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // After the grant, a second request runs its block before returning, which leaves the
        // count at 1.
        AllowPermissionUseCase.requestWithPreviewDialogMulti(activity, listOf(Manifest.permission.CAMERA), "相机", "请开启必要权限") { ran++ }
        assertEquals(1, ran)
    }
}
