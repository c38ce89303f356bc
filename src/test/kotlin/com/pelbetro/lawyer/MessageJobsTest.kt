/*
 * Robolectric tests of the message centre against the stub backend's `server.state.news`. They
 * cover unread counts per group, paged group lists, detail screens that mark messages read, and
 * the home red dot. They also cover the payback flow: the pay screen, proof upload through OSS,
 * and the result screens chosen by order status. Finally, they cover how push clicks and the
 * vendor popup route to screens. Robolectric records activity starts instead of running them, so
 * each hop reads the recorded intent with `started` and launches the next screen itself with
 * `start`. Several steps depend on state left by the previous one, such as read flags and uploaded
 * keys.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.sharedPreference
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.receiver.MyMessageIntentService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelbetro.lawyer.ui.PopupPushActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.MessageActivity
import com.pelbetro.lawyer.ui.main.MessageDetailActivity
import com.pelbetro.lawyer.ui.main.MessageListActivity
import com.pelbetro.lawyer.ui.main.MessageListAdapter
import com.pelbetro.lawyer.ui.payback.PayActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckFailedActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckSuccessActivity
import com.pelbetro.lawyer.ui.payback.PaybackUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class MessageJobsTest : AppTest() {

    /**
     * The view type is inferred from the call site, so callers name it once.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun text(a: Activity, id: Int) = a.view<TextView>(id).text.toString()

    /** The intent [from] started last, consumed. */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    /**
     * The rows the list adapter currently holds, which grow as further pages load.
     */
    private fun rows(rv: RecyclerView): List<LawyerNews> = (rv.adapter as MessageListAdapter).data

    /** Scrolls the row at [pos] into view and taps it. */
    private fun clickRow(rv: RecyclerView, pos: Int) {
        // The row must be scrolled into view and laid out before it has a view holder; otherwise
        // `!!` fails.
        rv.scrollToPosition(pos)
        settle(100)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** The group list of [newGroup], opened by its tile on the message centre, loaded. */
    private fun openGroup(centre: Activity, tile: Int): Pair<Activity, RecyclerView> {
        // The tile starts MessageListActivity, and the list is built here from that intent, then
        // waited on until its first page loads.
        centre.view<View>(tile).performClick()
        val list = start<MessageListActivity>(started(centre)).get()
        val rv = list.view<RecyclerView>(R.id.mRecyclerView)
        await { rows(rv).isNotEmpty() }
        return list to rv
    }

    /** The OSS settings SplashActivity saves from getOssKey. */
    private fun ossPrefs() {
        // Writes the same four keys the upload code reads, pointing OSS at the stub server.
        val sp = app.sharedPreference()
        sp.put(app, "oss_bucket_name", server.state.bucket)
        sp.put(app, "oss_endpoint", server.url.trimEnd('/'))
        sp.put(app, "oss_access_key", server.state.accessKey)
        sp.put(app, "oss_secret", server.state.secret)
    }

    /** Taps 上传凭证 and picks one image file in the PictureSelector it opens. */
    private fun pickImage(upload: Activity) {
        // Resets PictureSelector's static last-click time, so a second pick within a short
        // interval is not dropped as a double click.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        upload.view<View>(R.id.mUpload).performClick()
        // A four-byte file; tests later check that the stored object has size 4.
        val file = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Calls the picker's static result listener directly with the file. The path, realPath and
        // androidQToPath are all set, so whichever one the app reads points to it.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply {
            path = file.path; realPath = file.path; androidQToPath = file.path; mimeType = "image/png"
        }))
    }

    /**
     * Reads live backend state; `first` throws if the id is absent.
     */
    private fun news(id: String): JsonObject = server.state.news.first { it.get("id").asString == id }

    private fun JsonObject.int(key: String) = get(key).asInt

    @Test
    fun messageCentreCountsGroupPagesDetailMarksReadAndHomeDotFollows() {
        // Extra messages: type 0, group 0, unread, with sendTime 1000 to 1009.
        loginAs("13800000003")
        // Ten more old system messages: the group then takes two pages.
        repeat(10) { i ->
            server.state.news += JsonParser.parseString("""{"id":"X$i","lawyerId":"L1003","type":0,"newGroup":0,"title":"旧消息$i",
                "content":"内容$i","createTime":"2020-01-01 00:00:00","sendTime":${1000 + i},"msgStatus":1}""").asJsonObject
        }
        val mainCtl = start<MainActivity>()
        val main = mainCtl.get()
        // The dot shows while any seeded message is unread.
        await { main.findViewById<View>(R.id.mRedDot)?.visibility == View.VISIBLE }
        main.view<View>(R.id.mMessage).performClick()
        assertEquals(MessageActivity::class.java.name, nextStarted(main))

        val centreCtl = start<MessageActivity>(started(main))
        val centre = centreCtl.get()
        // Each of the three groups starts with one unread message.
        await { text(centre, R.id.mTvDebtMsg) == "1" }
        assertEquals("1", text(centre, R.id.mTvSysMsg))
        assertEquals("1", text(centre, R.id.mTvPaybackMsg))

        val (list, rv) = openGroup(centre, R.id.mLayoutSysMsg)
        // Scrolling past the last row triggers the next page, which brings the group to 12 rows.
        rv.scrollToPosition(rows(rv).size)
        await { rows(rv).size == 12 }
        // The two seeded system messages sort ahead of the ten added ones.
        assertEquals(listOf("NW1", "NW4"), rows(rv).take(2).map { it.id })

        clickRow(rv, 1)
        val detailIntent = started(list)
        assertEquals(MessageDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals("公告通知", detailIntent.getStringExtra("title"))
        val detail = start<MessageDetailActivity>(detailIntent).get()
        await { text(detail, R.id.tv_description) == "春节期间客服时间调整。" }
        assertEquals("公告通知", text(detail, R.id.mTitle))
        // Opening the detail sets NW4 to read on the backend.
        assertEquals(1, news("NW4").int("msgStatus"))

        // Back on the centre the group has nothing unread; the home dot stays until the debt
        // message and the payback order are opened too.
        centreCtl.pause().stop().restart().resume()
        await { centre.view<View>(R.id.mTvSysMsg).visibility == View.GONE }
        mainCtl.pause().resume()
        settle()
        // The dot stays visible because the debt message and the payback order are still unread.
        assertEquals(View.VISIBLE, main.view<View>(R.id.mRedDot).visibility)
        // Opens the first row of the debt and payback groups to mark them read too.
        openGroup(centre, R.id.mLayoutDebtMsg).let { (l, r) -> clickRow(r, 0); start<MessageDetailActivity>(started(l)) }
        openGroup(centre, R.id.mLayoutPaybackMsg).let { (l, r) -> clickRow(r, 0); start<PayActivity>(started(l)) }
        // PayActivity marks NW3 read on load.
        await { news("NW3").int("msgStatus") == 1 }
        mainCtl.pause().resume()
        await { main.view<View>(R.id.mRedDot).visibility == View.GONE }
    }

    @Test
    fun paybackMessagesOpenPayUploadAndResultScreensByStatus() {
        loginAs("13800000003")
        ossPrefs()
        val centre = start<MessageActivity>().get()
        val (list, rv) = openGroup(centre, R.id.mLayoutPaybackMsg)
        // The payback group holds three orders, in this order.
        assertEquals(listOf("NW3", "NW6", "NW7"), rows(rv).map { it.id })

        clickRow(rv, 0)
        val pay = start<PayActivity>(started(list)).get()
        await { text(pay, R.id.tv_welcome) == "回款待确认" }
        val pager = pay.view<ViewPager>(R.id.mVpDisplay)
        // One page per payment method.
        assertEquals(listOf("银行转账", "微信支付", "支付宝支付"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        settle(200)
        // getItem(0) returns the bank page's fragment; its view exists only after the settle
        // above.
        val bank = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0).requireView()
        // The amount is shown with a currency sign and thousands separators.
        assertEquals("¥ 200,000.00", bank.findViewById<TextView>(R.id.mAmount).text.toString())
        assertEquals("6222020200112233445", bank.findViewById<TextView>(R.id.mBankNo).text.toString())
        assertTrue(onScreen(bank.findViewById(R.id.mBankNo)) && onScreen(pay.view(R.id.mUpload)))
        pager.currentItem = 1
        // Switching to page 1 makes it fetch its seeded QR image from the stub.
        await { server.calls.any { it.contains("seed/pay-wechat.png") } }

        pay.view<View>(R.id.mUpload).performClick()
        val upload = start<PaybackUploadActivity>(started(pay)).get()
        assertEquals("请上传您的付款凭证", text(upload, R.id.tv_description))
        pickImage(upload)
        await { text(upload, R.id.mUpload) == "重新上传" }
        upload.view<View>(R.id.mCommit).performClick()
        await { nextStarted(upload) != null }
        val check = start<PaybackCheckActivity>(started(upload)).get()
        // The commit saved an "image/" key whose object is the four-byte temp file, and the order
        // moved to status 1.
        val key = news("NW3").get("certificate").asString
        assertTrue(key.startsWith("image/") && server.objectBytes(key)!!.size == 4)
        assertEquals(1, news("NW3").int("status"))
        // Finishing the pending-check screen returns to the message list.
        check.finish()
        assertEquals(MessageListActivity::class.java.name, nextStarted(check))

        // Accepted: the proof is fetched from storage. Rejected: the reason, then a new upload.
        clickRow(rv, 1)
        start<PaybackCheckSuccessActivity>(started(list))
        // The accepted order's proof image is fetched from the bucket.
        await { server.calls.any { it.startsWith("GET /${server.state.bucket}/seed/voucher.png") } }

        clickRow(rv, 2)
        val failed = start<PaybackCheckFailedActivity>(started(list)).get()
        // The rejection reason comes from NW7's record.
        assertEquals("驳回理由：凭证金额与回款金额不符", text(failed, R.id.mReasonForRejection))
        findByText(failed.window.decorView, "重新上传")!!.performClick()
        val reupload = start<PaybackUploadActivity>(started(failed)).get()
        assertEquals("您的凭证照片未通过，请重新上传", text(reupload, R.id.tv_description))
        pickImage(reupload)
        await { text(reupload, R.id.mUpload) == "重新上传" }
        reupload.view<View>(R.id.mCommit).performClick()
        // Re-uploading moves the rejected order back to status 1.
        await { news("NW7").int("status") == 1 }
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly.
     */
    private fun findByText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findByText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun payAndUploadChecksAndErrors() {
        loginAs("13800000003")
        // An unknown message: its error, and no order to upload for.
        val pay = start<PayActivity>(Intent(app, PayActivity::class.java).putExtra("id", "NOPE")).get()
        await { lastToast() == "消息不存在" }
        pay.view<View>(R.id.mUpload).performClick()
        assertEquals("订单号获取失败，请重试", lastToast())
        assertNull(nextStarted(pay))

        // No image yet; then an upload with OSS not configured fails.
        val upload = start<PaybackUploadActivity>(Intent(app, PaybackUploadActivity::class.java).putExtra("orderId", "NOPE")).get()
        // Committing before picking an image shows the upload prompt.
        upload.view<View>(R.id.mCommit).performClick()
        assertEquals("图片上传失败，请重新上传", lastToast())
        pickImage(upload)
        // OSS is not configured yet in this test, so the upload itself fails.
        await { lastToast() == "图片上传失败，请稍候重试" }

        // An order the backend doesn't know.
        ossPrefs()
        pickImage(upload)
        await { text(upload, R.id.mUpload) == "重新上传" }
        upload.view<View>(R.id.mCommit).performClick()
        // The upload succeeds, but the backend rejects the unknown order on commit.
        await { lastToast() == "订单不存在" }

        // No order id at all.
        val noOrder = start<PaybackUploadActivity>(Intent(app, PaybackUploadActivity::class.java)).get()
        pickImage(noOrder)
        await { text(noOrder, R.id.mUpload) == "重新上传" }
        noOrder.view<View>(R.id.mCommit).performClick()
        // Without an orderId extra, commit stops at the order check without contacting the
        // backend.
        assertEquals("订单号获取失败，请重试", lastToast())
    }

    @Test
    fun pushEntriesOpenTheNamedScreenOrLoginFirst() {
        // The service is built directly, so its notification callback can be called without a real
        // push.
        val service = Robolectric.buildService(MyMessageIntentService::class.java).create().get()
        // Each click pops the intent it started on the application.
        val click = { extra: String ->
            service.onNotificationClickedWithNoAction(app, "t", "s", extra)
            shadowOf(app).nextStartedActivity!!
        }
        // Before login, any push opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, click("""{"id":"NW2","type":2,"newGroup":1}""").component!!.className)

        loginAs("13800000003")
        // After login, a type 2 push routes by its JSON to a screen, carrying the message id.
        val debt = click("""{"id":"NW2","type":2,"newGroup":1}""")
        assertEquals("NW2", debt.getStringExtra("id"))
        val detail = start<MessageDetailActivity>(debt).get()
        await { text(detail, R.id.tv_description).startsWith("配单PD202401") }
        assertEquals("债权消息", text(detail, R.id.mTitle))
        // Opening the detail from a push also marks it read.
        assertEquals(1, news("NW2").int("msgStatus"))

        // Type 1 opens PayActivity, and type 0 opens the detail screen.
        val payIntent = click("""{"id":"NW3","type":1,"newGroup":2}""")
        assertEquals(PayActivity::class.java.name, payIntent.component!!.className)
        val pay = start<PayActivity>(payIntent).get()
        await { text(pay, R.id.tv_welcome) == "回款待确认" }
        assertEquals(MessageDetailActivity::class.java.name, click("""{"id":"NW4","type":0,"newGroup":0}""").component!!.className)

        // The vendor channels' popup: main first, then the screen the extras name.
        val popup = { type: String, id: String ->
            Robolectric.buildActivity(PopupPushActivity::class.java,
                Intent(app, PopupPushActivity::class.java).putExtra("type", type).putExtra("id", id)).setup().get()
        }
        val p1 = popup("1", "NW3")
        // Reading pops the most recent start first, so the target comes out before MainActivity,
        // which was started first.
        val target = started(p1)
        assertEquals(PayActivity::class.java.name, target.component!!.className)
        assertEquals("NW3", target.getStringExtra("id"))
        assertEquals(MainActivity::class.java.name, started(p1).component!!.className)
        // The popup finishes itself after handing off.
        assertTrue(p1.isFinishing)
        assertEquals(MessageDetailActivity::class.java.name, started(popup("0", "NW1")).component!!.className)
    }
}
