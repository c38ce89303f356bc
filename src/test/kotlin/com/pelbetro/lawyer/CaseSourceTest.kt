/*
 * Robolectric tests that drive the firm's case-source screens end to end against the in-process
 * server object. They log in, start activities, press views and answer the PDF picker with files
 * from filesDir, then check both what the screens show and what ended up in server.state. Small
 * helpers share the work: row scrolls a RecyclerView until a holder is bound, nextOf waits for and
 * pops the next started activity of a given class, and openRow chains the two to follow a list row
 * into its package screen. Tests that upload call ossPrefs first, and tests that download call
 * useDownloader, whose flag makes the @After hook unbind the service again. Several tests reshape
 * reports, assets or archives on server.state before a screen loads them, mostly inside
 * synchronized blocks.
 */
package com.pelbetro.lawyer

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.sharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.pelbetro.lawyer.bean.AssetsData
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.stubserver.arr
import com.pelbetro.lawyer.stubserver.json
import com.pelbetro.lawyer.stubserver.objs
import com.pelbetro.lawyer.stubserver.put
import com.pelbetro.lawyer.stubserver.str
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.PreviewAttachmentActivity
import com.pelbetro.lawyer.ui.casesource.AssetDetailActivity
import com.pelbetro.lawyer.ui.casesource.AssetsDetailActivity
import com.pelbetro.lawyer.ui.casesource.AssetsListActivity
import com.pelbetro.lawyer.ui.casesource.AssetsPackageActivity
import com.pelbetro.lawyer.ui.casesource.AssetsPackageDetailActivity
import com.pelbetro.lawyer.ui.casesource.AssetsPackageSingleActivity
import com.pelbetro.lawyer.ui.casesource.CaseSourceActivity
import com.pelbetro.lawyer.ui.casesource.CaseSourceCenterActivity
import com.pelbetro.lawyer.ui.casesource.LawyerListActivity
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.task.DocumentActivity
import com.pelbetro.lawyer.widget.AssetsDataDialog
import com.pelbetro.lawyer.widget.AttachmentView
import com.pelbetro.lawyer.widget.LabelTextView
import com.pelbetro.lawyer.widget.MultiLineEditTextDialog
import com.pelbetro.lawyer.widget.TextViewDialog
import com.tencent.smtt.sdk.QbSdk
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile

/** The firm's case sources, packages, plan and contract upload, asset detail, documents. */
class CaseSourceTest : AppTest() {

    /**
     * X5 starts only in the app's main process, which QbSdk finds from /proc/self/cmdline: on the test
     * JVM that is "java", so the tests that preview files name the process as a phone would.
     */
    @Implements(QbSdk::class)
    class MainProcessQbSdk {
        companion object {
            @JvmStatic
            @Implementation
            fun getCurrentProcessName(context: Context): String = context.packageName
        }
    }

    private var downloader = false

    @Before
    fun grant() {
        // Runs before every test and grants both storage permissions to the shadow application,
        // ahead of any screen that reads picked files or saves downloads.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun unbind() {
        // Pairs with the binder registered in useDownloader; tests that never set up the
        // downloader skip the unbind.
        if (downloader) FileDownloader.getImpl().unBindService()
    }

    // ------------------------------------------------------------------ helpers

    /** FileDownloader's service binder for Robolectric (see sdk-under-robolectric.md §7). */
    private fun useDownloader() {
        // Robolectric builds and creates this service in-process, so no separate process is
        // involved.
        val cls = FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, cls)
        val svc = Robolectric.buildService(cls, intent).create().get()
        // Robolectric does not really bind services. Registering the component and the service's
        // own onBind result for this intent means a later bindService with a matching intent
        // receives that binder directly.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), svc.onBind(intent))
        // Gives MessageSnapshotFlow a receiver for the download snapshots the service produces.
        // The flag below then arms the unbind in @After.
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        downloader = true
    }

    /** The OSS settings SplashActivity stores from getOssKey. */
    private fun ossPrefs() = app.sharedPreference().run {
        put(app, "oss_bucket_name", server.state.bucket)
        // The server's own URL serves as the OSS endpoint, so uploads from the attachment views
        // reach the test server. trimEnd strips any trailing '/' characters from it.
        put(app, "oss_endpoint", server.url.trimEnd('/'))
        put(app, "oss_secret", server.state.secret)
        put(app, "oss_access_key", server.state.accessKey)
    }

    /**
     * first returns the element held in server.state.reports itself, so edits through the result
     * change what the server later serves. An unknown matchingId throws NoSuchElementException.
     */
    private fun report(id: String): JsonObject = server.state.reports.first { it.str("matchingId") == id }

    /**
     * scrollToPosition only requests the scroll; settle gives layout time to bind the holder, and
     * the !! fails the test if no holder exists for i. Scrolling to the last adapter position is
     * also how tests reach the load-more footer.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        settle(150)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Compares constant states, which drawables loaded from the same resource share, to tell which
     * icon is shown. A view with no drawable gives null on the left against a non-null state, so
     * the result is false.
     */
    private fun ImageView.shows(res: Int) =
        drawable?.constantState == context.getDrawable(res)?.constantState

    /**
     * await peeks at the head of the started-activity queue until it is cls, then
     * nextStartedActivity pops it. Any other activity queued ahead would keep the wait from ever
     * matching, which is why openDocuments drains the queue first.
     */
    private fun <T : Activity> nextOf(cls: Class<T>): Intent {
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == cls.name }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The body begins with a PDF header followed by the name, so each file has distinct bytes that
     * the upload assertions can compare with what the server stored.
     */
    private fun pdf(name: String, text: String = "%PDF-1.4 $name") =
        File(app.filesDir, name).apply { writeText(text) }

    /** Presses an AttachmentView's upload card and answers the PDF picker with [file]. */
    private fun pick(activity: Activity, attachment: AttachmentView, file: File) {
        // mUpload is the card that opens the picker; the click should queue an ACTION_GET_CONTENT
        // request for a result.
        attachment.mUpload.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT }
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker request must limit the choice to PDFs.
        assertEquals("application/pdf", request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Takes the newest TextViewDialog that is still showing; last throws if none is up, so a
     * missing dialog fails right at the call.
     */
    private fun dialog(): TextViewDialog = ShadowDialog.getShownDialogs().filterIsInstance<TextViewDialog>().last { it.isShowing }

    private fun openCaseSource(phone: String): CaseSourceActivity {
        loginAs(phone)
        val list = start<CaseSourceActivity>().get()
        // More than one item means at least one case-source row besides the load-more footer item.
        await { list.rows().adapter!!.itemCount > 1 }
        settle()
        return list
    }

    private fun CaseSourceActivity.rows() = findViewById<RecyclerView>(R.id.mRecyclerView)

    /** Opens the package the case-source row at [i] leads to. */
    private fun <T : FragmentActivity> openRow(list: CaseSourceActivity, i: Int, cls: Class<T>): T {
        list.rows().row(i).performClick()
        // Builds the activity from the exact intent the row click queued, so the extras the list
        // passed reach the new screen, then lets its first load settle.
        return Robolectric.buildActivity(cls, nextOf(cls)).setup().get().also { settle() }
    }

    // ------------------------------------------------------------------ 1. case sources

    @Test
    fun superUserSeesComputedStatusesFiltersByTypeSearchesRefreshesAndPages() {
        // The super user's list shows the search bar and every report, newest first.
        val list = openCaseSource("13800000003")
        val rv = list.rows()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_search).visibility)
        // newest matching first; each status is worked out on the phone from the report
        val expected = listOf(
            "PD202405" to R.mipmap.ic_case_source_status_weizhongbiao, // deadline passed, no plan: 8
            "PD202404" to R.mipmap.ic_case_source_status_weizhongbiao, // another firm won: 7
            "PD202403" to R.mipmap.ic_case_source_status_zhongbiaodaishangchuan, // won, no contract: 5
            "PD202402" to R.mipmap.ic_case_source_status_yitibao, // plan given: 2
            "PD202401" to R.mipmap.ic_case_source_status_daitibao, // open, no plan: 1
        )
        // The subtraction discounts the footer item that BaseQuickAdapter's load-more module adds:
        // five reports give six items.
        assertEquals(5, rv.adapter!!.itemCount - 1)
        expected.forEachIndexed { i, (mn, icon) ->
            val row = rv.row(i)
            assertEquals(mn, row.text(R.id.mMatchingNo))
            // The matching number is the assertion message, so a wrong icon names its row.
            assertTrue(mn, row.findViewById<ImageView>(R.id.mStatus).shows(icon))
        }
        assertEquals("安诚资产管理有限公司", rv.row(0).text(R.id.mName))

        // type filter 担保类 (14)
        list.findViewById<View>(R.id.mAssetsType).performClick()
        // The type picker is a PopupWindow; latestPopupWindow is the last one shown, and its third
        // option is the type named in the comment above.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.mRecyclerView).row(2).performClick()
        // Only two of the five seeded reports carry that type, so the filtered list shrinks to two
        // rows.
        await { rv.adapter!!.itemCount - 1 == 2 }
        settle()
        assertEquals(listOf("PD202404", "PD202402"), (0..1).map { rv.row(it).text(R.id.mMatchingNo) })

        // search by debtor within the filter; clearing the text reloads the filtered list
        val search = list.findViewById<EditText>(R.id.mSearch)
        search.setText("利丰")
        // Setting the text alone does not search. The IME search action runs the query with the
        // debtor text and the type already chosen, leaving one report.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { rv.adapter!!.itemCount - 1 == 1 }
        assertEquals("PD202402", rv.row(0).text(R.id.mMatchingNo))
        search.setText("")
        // No search action this time: emptying the field reloads by itself, and the type filter
        // still holds, so the count returns to two, not five.
        await { rv.adapter!!.itemCount - 1 == 2 }

        // refresh picks up a new report; paging brings the rest
        synchronized(server.state) {
            // Copies of M2 keep its type and debtor, so all ten pass the active filter. Their
            // numbers run from PD202450 to PD202459, and the test expects them ahead of the seeds.
            // The lock on server.state is held while the list grows.
            repeat(10) { n ->
                server.state.reports += report("M2").deepCopy().put("matchingId", "MX$n").put("matchingNumber", "PD2024${50 + n}")
            }
        }
        // SwipeRefreshLayout keeps its listener in the private field mListener and offers no
        // public trigger, so reflection fetches it and calls onRefresh the way a pull would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.findViewById(R.id.mSwipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        // With the filter on there are now 2 + 10 = 12 reports, more than a page, so the first
        // load is expected to stop at ten rows.
        await { rv.adapter!!.itemCount - 1 >= 10 }
        // Scrolling to the last position, the footer, makes the adapter load the next page.
        rv.row(rv.adapter!!.itemCount - 1)
        await { rv.adapter!!.itemCount - 1 == 12 }
        // Row 11 is the twelfth and last report; the oldest, PD202402, arrives only with page two.
        assertEquals("PD202402", rv.row(11).text(R.id.mMatchingNo))
    }

    @Test
    fun memberHasNoSearchAndARowOpensTheSinglePackage() {
        // The member account has no search bar and sees only the report matched to it. Its row
        // opens AssetsPackageSingleActivity, while the super user reaches
        // AssetsPackageDetailActivity.
        val list = openCaseSource("13800000004")
        assertEquals(View.GONE, list.findViewById<View>(R.id.ll_search).visibility)
        assertEquals(1, list.rows().adapter!!.itemCount - 1)
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        assertEquals("PD202401", pkg.findViewById<TextView>(R.id.mMatchingNo).text.toString())
    }

    // ------------------------------------------------------------------ 2. a single package

    @Test
    fun memberUploadsThePlanAndTheStatusMovesFromOneToTwo() {
        // OSS settings have to be stored before the pick, because the attachment uploads as soon
        // as a file is chosen.
        ossPrefs()
        val list = openCaseSource("13800000004")
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        val assets = pkg.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { assets.adapter!!.itemCount == 2 }
        assertEquals("广州恒昌建材有限公司", assets.row(0).text(R.id.mName))
        val status = pkg.findViewById<ImageView>(R.id.mStatus)
        assertTrue(status.shows(R.mipmap.ic_case_source_status_daitibao))

        val save = pkg.findViewById<View>(R.id.mSave)
        save.performClick()
        // Saving with no file stops at a toast and sends nothing.
        assertEquals("请先上传文件", lastToast())

        val plan = pdf("处置方案-赵.pdf")
        val attachment = pkg.findViewById<AttachmentView>(R.id.mAttachment)
        pick(pkg, attachment, plan)
        // The attachment's value fills in once the upload finishes. It is the object key, and the
        // server holds exactly the picked bytes under it.
        await { attachment.value.isNotEmpty() }
        assertArrayEquals(plan.readBytes(), server.objectBytes(attachment.value))

        // Save submits the uploaded key and file name as the plan, and the server appends it to
        // M6's programmeFileInfos.
        save.performClick()
        await { lastToast() == "上传成功" }
        val stored = report("M6").objs("programmeFileInfos").single()
        assertEquals(attachment.value, stored.str("fileAddress"))
        assertEquals("处置方案-赵.pdf", stored.str("fileName"))
        assertTrue(status.shows(R.mipmap.ic_case_source_status_yitibao))
        // With a plan on record the save button hides, so the same plan cannot be submitted twice
        // from this screen.
        assertEquals(View.GONE, save.visibility)
        // the case-source list reloads on the event and shows the new status
        await { list.rows().row(0).findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_yitibao) }
    }

    @Test
    fun pickedFilesAreCheckedAndAReplacedPlanIsResubmittedAtOnce() {
        ossPrefs()
        loginAs("13800000004")
        // Seeds a plan on M6 before login, so the package opens at status 2 with that file already
        // shown in the attachment.
        synchronized(server.state) { report("M6").arr("programmeFileInfos").add(json("id" to "FI9", "fileName" to "旧方案.pdf",
            "fileAddress" to "seed/plan-2.pdf", "fileType" to 0, "lawyerId" to "L1004", "createTime" to System.currentTimeMillis())) }
        val list = start<CaseSourceActivity>().get()
        // Two items: the member's single row plus the footer.
        await { list.rows().adapter!!.itemCount == 2 }
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        assertTrue(pkg.findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_yitibao))
        val attachment = pkg.findViewById<AttachmentView>(R.id.mAttachment)

        pick(pkg, attachment, File(app.filesDir, "方案.docx").apply { writeText("doc") })
        // A .docx is refused with a toast before any upload.
        assertEquals("请上传pdf文件", lastToast())
        val big = File(app.filesDir, "大方案.pdf")
        // setLength gives a file of 100 MiB plus 1024 bytes, that is 104,858,624 against a limit
        // of 104,857,600, without writing its content.
        RandomAccessFile(big, "rw").use { it.setLength(100L * 1024 * 1024 + 1024) }
        pick(pkg, attachment, big)
        assertEquals("文件不能超过100M，请重新上传", lastToast())
        // Removes the large file so it does not stay in filesDir.
        big.delete()

        // a plan on record: the delete icon re-opens the picker and the new plan goes out at once
        attachment.findViewById<View>(R.id.iv_file_status).performClick()
        await { shadowOf(pkg).peekNextStartedActivityForResult() != null }
        val request = shadowOf(pkg).nextStartedActivityForResult
        val plan = pdf("新方案.pdf")
        shadowOf(pkg).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(plan)))
        // No save press is needed: the replacement plan is submitted as soon as it has uploaded.
        await { lastToast() == "上传成功" }
        // single() shows the new plan replaced the seeded one instead of being added beside it.
        assertEquals("新方案.pdf", report("M6").objs("programmeFileInfos").single().str("fileName"))
        assertArrayEquals(plan.readBytes(), server.objectBytes(report("M6").objs("programmeFileInfos").single().str("fileAddress")!!))
    }

    /** M6 (赵成员, PD202401) as won by 赵成员 with a plan on record: status 5. */
    private fun winForMember() = synchronized(server.state) {
        // M6 now names the member's own lawyer id as the winner and already holds a plan.
        report("M6").put("lawyerId", "L1004").put("giveType", 2).put("trackStatus", 1).arr("programmeFileInfos")
            .add(json("id" to "FI9", "fileName" to "方案.pdf", "fileAddress" to "seed/plan-2.pdf", "fileType" to 0,
                "lawyerId" to "L1004", "createTime" to System.currentTimeMillis()))
    }

    @Test
    fun wonPackageTakesAFinalPlanAndTheContractAndMovesFromFiveToSix() {
        ossPrefs()
        winForMember()
        val list = openCaseSource("13800000004")
        assertTrue(list.rows().row(0).findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_zhongbiaodaishangchuan))
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        val save = pkg.findViewById<View>(R.id.mSave)
        // The contract section appears only because the package was won.
        assertEquals(View.VISIBLE, pkg.findViewById<View>(R.id.mLayoutContracts).visibility)

        save.performClick()
        // The contract comes first: save without one only shows a toast.
        assertEquals("请上传合同文件", lastToast())
        val contract = pdf("委托合同-赵.pdf")
        val contracts = pkg.findViewById<AttachmentView>(R.id.mAttachmentContracts)
        pick(pkg, contracts, contract)
        await { contracts.value.isNotEmpty() }

        // no final plan yet: the dialog offers to upload one (去上传)
        save.performClick()
        // The package holds only the earlier plan and no final one, so save asks in a
        // TextViewDialog whether to upload a final plan.
        assertEquals("提报方案如有变化，请重新上传最终方案", dialog().findViewById<TextView>(R.id.mTvContent).text.toString())
        // The left button chooses to upload: it opens the picker, and the picked file lands in
        // mAttachment2.
        dialog().findViewById<View>(R.id.mBtnLeft).performClick()
        await { shadowOf(pkg).peekNextStartedActivityForResult() != null }
        val request = shadowOf(pkg).nextStartedActivityForResult
        val finalPlan = pdf("最终方案.pdf")
        shadowOf(pkg).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(finalPlan)))
        val final = pkg.findViewById<AttachmentView>(R.id.mAttachment2)
        await { final.value.isNotEmpty() }

        // The third save, with both contract and final plan present, submits them together.
        save.performClick()
        await { lastToast() == "上传成功" }
        val m6 = report("M6")
        assertEquals(contracts.value, m6.objs("contractFileInfos").single().str("fileAddress"))
        // The final plan is appended after the seeded plan, so it is the last entry.
        assertEquals(final.value, m6.objs("programmeFileInfos").last().str("fileAddress"))
        assertArrayEquals(contract.readBytes(), server.objectBytes(contracts.value))
        assertTrue(pkg.findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_zhongbiaoyishangchuan))
        assertEquals(View.GONE, save.visibility)
        // the package's own report, which it broadcasts, holds the contract and the final plan once each
        val local = pkg.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireArguments().getSerializable("report") as MyReport
        assertEquals(listOf(contracts.value), local.contractFileInfos.map { it.fileAddress })
        assertEquals(listOf("seed/plan-2.pdf", final.value), local.programmeFileInfos.map { it.fileAddress })
        // the contract starts a disposal for each asset of the package
        assertEquals(setOf("A101", "A102"), server.state.disposals.filter { it.str("lawyerId") == "L1004" }.map { it.str("assetId") }.toSet())
    }

    @Test
    fun contractWithoutFinalPlanGoesOnAndABackendRefusalIsShownAsIs() {
        ossPrefs()
        winForMember()
        val list = openCaseSource("13800000004")
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        val contracts = pkg.findViewById<AttachmentView>(R.id.mAttachmentContracts)
        pick(pkg, contracts, pdf("合同.pdf"))
        await { contracts.value.isNotEmpty() }

        // the report disappears on the backend: its refusal text is the toast
        val m6 = report("M6")
        // With M6 gone, the server answers the submit with an error message, which the app shows
        // unchanged as a toast.
        synchronized(server.state) { server.state.reports.remove(m6) }
        pkg.findViewById<View>(R.id.mSave).performClick()
        // The right button goes on with the contract alone and skips the final plan.
        dialog().findViewById<View>(R.id.mBtnRight).performClick()
        await { lastToast() == "配单不存在" }
        // A refused submit leaves the status at 5.
        assertTrue(pkg.findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_zhongbiaodaishangchuan))

        // Putting back the same object means the later assertions read what the server writes into
        // it.
        synchronized(server.state) { server.state.reports += m6 }
        pkg.findViewById<View>(R.id.mSave).performClick()
        dialog().findViewById<View>(R.id.mBtnRight).performClick()
        await { lastToast() == "上传成功" }
        // Still one plan, the seeded one, because no final plan was uploaded.
        assertEquals(1, m6.objs("programmeFileInfos").size)
        assertEquals("合同.pdf", m6.objs("contractFileInfos").single().str("fileName"))
    }

    @Test
    fun fullPackageShowsMoreAndTheAssetListPages() {
        synchronized(server.state) {
            val a101 = server.state.assets.first { it.str("id") == "A101" }
            // Ten copies of A101 with new ids and debtor names give the package twelve assets.
            repeat(10) { server.state.assets += a101.deepCopy().put("id", "A19$it").put("debtorName", "债务人$it") }
        }
        val list = openCaseSource("13800000004")
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        // The package screen stops at six items instead of all twelve and offers a view-more link.
        await { pkg.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount == 6 }
        assertEquals(View.VISIBLE, pkg.findViewById<View>(R.id.mLayoutViewMore).visibility)
        pkg.findViewById<View>(R.id.mViewMore).performClick()
        val more = Robolectric.buildActivity(AssetsListActivity::class.java, nextOf(AssetsListActivity::class.java)).setup().get()
        val rv = more.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The full list pages: ten rows first, then scrolling to position 10, the footer, brings
        // the other two.
        await { rv.adapter!!.itemCount - 1 >= 10 }
        rv.row(10)
        await { rv.adapter!!.itemCount - 1 == 12 }
        // Row 11 holds the last copy added.
        assertEquals("债务人9", rv.row(11).text(R.id.mName))
        rv.row(0).performClick()
        val detail = nextOf(AssetDetailActivity::class.java)
        assertEquals("A101", detail.getStringExtra("id"))
    }

    @Test
    fun lostPackageShowsNoAttachmentsAndItsAssetsDoNotOpen() {
        // Another lawyer's id with trackStatus 1 marks the package as lost for this member.
        synchronized(server.state) { report("M6").put("lawyerId", "L1005").put("trackStatus", 1) }
        val list = openCaseSource("13800000004")
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        val rv = pkg.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rv.adapter!!.itemCount == 2 }
        assertTrue(pkg.findViewById<ImageView>(R.id.mStatus).shows(R.mipmap.ic_case_source_status_weizhongbiao))
        assertEquals(View.GONE, pkg.findViewById<View>(R.id.mLayoutAttachment).visibility)
        assertEquals(View.GONE, pkg.findViewById<View>(R.id.mSave).visibility)
        // Assets of a lost package ignore taps, so no activity is queued.
        rv.row(0).performClick()
        settle(200)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    // ------------------------------------------------------------------ 3. package detail

    @Test
    fun topLawyersRowOpensThePackageDetailWithItsSubReports() {
        val list = openCaseSource("13800000003")
        // Row 3 is PD202402 in the newest-first order checked by the first test.
        val detail = openRow(list, 3, AssetsPackageDetailActivity::class.java)
        assertEquals("PD202402", detail.findViewById<TextView>(R.id.mMatchingNo).text.toString())
        val rv = detail.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rv.adapter!!.itemCount == 1 }
        val row = rv.row(0)
        assertEquals("王明理", row.text(R.id.mName))
        assertEquals("处置方案.pdf", row.text(R.id.mFileName))
        // The sub-reports come from the server's findMyReportSubordinateList endpoint.
        assertTrue(server.calls.any { it.endsWith("findMyReportSubordinateList") })

        // Tapping the lawyer's name shows a dialog titled with their phone number; its right
        // button starts ACTION_DIAL with that number as a tel: URI.
        row.findViewById<View>(R.id.mName).performClick()
        assertEquals("13800000003", dialog().findViewById<TextView>(R.id.mTvTitle).text.toString())
        dialog().findViewById<View>(R.id.mBtnRight).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000003", dial.dataString)
    }

    // ------------------------------------------------------------------ 4. asset detail

    @Test
    fun assetDetailShowsTheFieldsCopiesTheIdNumberAndOpensItsDocuments() {
        val list = openCaseSource("13800000004")
        val pkg = openRow(list, 0, AssetsPackageSingleActivity::class.java)
        val rv = pkg.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rv.adapter!!.itemCount == 2 }
        // Row 1 is the package's second asset.
        rv.row(1).performClick()
        val detail = Robolectric.buildActivity(AssetDetailActivity::class.java, nextOf(AssetDetailActivity::class.java)).setup().get()
        val idCard = detail.findViewById<LabelTextView>(R.id.mIdCard)
        // The fields load asynchronously; a non-empty id card value marks the load as finished.
        await { idCard.value.isNotEmpty() }
        assertEquals("440105198001010011", idCard.value)
        assertEquals("李某", detail.findViewById<TextView>(R.id.mName).text.toString())
        assertEquals("自然人", detail.findViewById<LabelTextView>(R.id.mDebtorType).value)
        assertEquals("广东省-广州市", detail.findViewById<LabelTextView>(R.id.mArea).value)
        assertEquals("住宅", detail.findViewById<LabelTextView>(R.id.mPawnType).value)
        assertEquals("二押", detail.findViewById<LabelTextView>(R.id.mPawnStatus).value)
        assertEquals("诉讼中", detail.findViewById<LabelTextView>(R.id.mJudicatureType).value)
        assertEquals("广东省-广州市-海珠区", detail.findViewById<LabelTextView>(R.id.mObligorRegister).value)

        // A long press copies the id number to the clipboard and toasts.
        idCard.performLongClick()
        assertEquals("复制成功", lastToast())
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals("440105198001010011", clip.getItemAt(0).text.toString())

        detail.findViewById<View>(R.id.mLayoutBottom).performClick()
        val docs = nextOf(DocumentActivity::class.java)
        // The default 0 differs from the expected -1, so the check fails if the extra is missing.
        assertEquals(-1, docs.getIntExtra("disposalStatus", 0))
    }

    // ------------------------------------------------------------------ 5. documents

    /** The document groups MainActivity stores at start, then the documents of asset A301. */
    private fun openDocuments(status: Int): DocumentActivity {
        loginAs("13800000003")
        start<MainActivity>()
        // Waits until MainActivity has stored the four document groups in AppManager.
        await { com.pelbetro.lawyer.manager.AppManager.getInstance().mTopDict?.size == 4 }
        // Empties the queue of activities MainActivity started, so nextOf below sees only those
        // this test triggers.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The status extra decides which groups show: 6 gives four tabs and 5 gives three.
        val intent = Intent(app, AssetDetailActivity::class.java).putExtra("id", "A301").putExtra("status", status)
        val detail = start<AssetDetailActivity>(intent).get()
        await { detail.findViewById<LabelTextView>(R.id.mIdCard).value.isNotEmpty() }
        detail.findViewById<View>(R.id.mLayoutBottom).performClick()
        return Robolectric.buildActivity(DocumentActivity::class.java, nextOf(DocumentActivity::class.java)).setup().get()
    }

    /**
     * Collects every TextView under v, depth first; the indicator's titles sit somewhere in its
     * own view tree.
     */
    private fun titles(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { titles(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the group's title in the indicator and returns that group's list. */
    private fun DocumentActivity.tab(i: Int): RecyclerView {
        val pager = findViewById<ViewPager>(R.id.mVpDisplay)
        // Clicks the indicator title whose text equals the pager's title at i, so the page
        // switches the way a tap would.
        titles(findViewById<MagicIndicator>(R.id.mMagicIndicator)).first { it.text == pager.adapter!!.getPageTitle(i) }.performClick()
        settle(200)
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // and that tag leads to the page's fragment and its list.
        return supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$i")!!.requireView()
            .findViewById(R.id.mRecyclerView)
    }

    /**
     * Robolectric applies shadows only to instrumented classes, so the Tencent package joins the
     * instrumented set for MainProcessQbSdk to take effect.
     */
    @Test
    @Config(instrumentedPackages = ["com.tencent.smtt"], shadows = [MainProcessQbSdk::class])
    fun documentsShowTheGroupsOpenImagesAndPreviewDownloadedFiles() {
        // Previews and downloads go through FileDownloader, so its service binder is set up first.
        useDownloader()
        val docs = openDocuments(6)
        val pager = docs.findViewById<ViewPager>(R.id.mVpDisplay)
        assertEquals(listOf("债权文件", "担保文件", "诉讼文件", "债权转让信息"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        val first = docs.tab(0)
        await { first.adapter!!.itemCount == 2 }
        assertEquals("借款合同.pdf", first.row(0).text(R.id.mFileName))

        first.row(1).performClick()
        // An image record opens PhotoActivity with the server's object URL.
        assertTrue(nextOf(PhotoActivity::class.java).getStringExtra("url")!!.endsWith("lawyer-stub/seed/voucher.png"))

        first.row(0).performClick()
        val preview = nextOf(PreviewAttachmentActivity::class.java)
        // A PDF is downloaded first. The preview intent carries the local path, and the file there
        // must hold the server object's bytes.
        val file = File(preview.getStringExtra("filePath")!!)
        assertArrayEquals(server.objectBytes("seed/loan-contract.pdf"), file.readBytes())
        val viewer = Robolectric.buildActivity(PreviewAttachmentActivity::class.java, preview).setup().get()
        settle(200)
        // this X5 SDK has no file reader to show it with, and the screen says so
        assertEquals("文件预览失败", lastToast())
        viewer.finish()

        // a zip only downloads, from its icon
        val second = docs.tab(1)
        await { second.adapter!!.itemCount == 1 }
        // Tapping a zip row starts nothing; only its download icon acts.
        second.row(0).performClick()
        settle(200)
        assertNull(shadowOf(app).peekNextStartedActivity())
        second.row(0).findViewById<View>(R.id.mDownload).performClick()
        await { lastToast()?.startsWith("文件已下载到") == true }
        // The toast gives the saved path after a full-width colon, and the file at that path must
        // match the server's bytes.
        assertArrayEquals(server.objectBytes("seed/mortgage.zip"), File(lastToast()!!.substringAfter("：")).readBytes())
    }

    @Test
    fun documentGroupsPageAndTransferInfoNeedsASignedContract() {
        synchronized(server.state) {
            // Eleven extra rulings for A301 in group 3, the third tab, push that group past one
            // page.
            repeat(11) { n -> server.state.archives += json("id" to "ARX$n", "assetId" to "A301", "fileGroupId" to "3",
                "informationName" to "裁定$n", "informationPath" to "裁定$n.pdf", "fileAddress" to "seed/ruling.pdf") }
        }
        val docs = openDocuments(5)
        val pager = docs.findViewById<ViewPager>(R.id.mVpDisplay)
        // At status 5 the transfer-information group is left out, leaving three tabs.
        assertEquals(3, pager.adapter!!.count)
        val third = docs.tab(2)
        await { third.adapter!!.itemCount >= 10 }
        // Scrolling to the last item loads the rest of the group.
        third.row(third.adapter!!.itemCount - 1)
        await { third.adapter!!.itemCount == 12 }
        assertEquals("裁定10.pdf", third.row(11).text(R.id.mFileName))
    }

    @Test
    fun applyingForMaterialChecksTheTextAndReachesTheBackend() {
        val docs = openDocuments(6)
        docs.findViewById<View>(R.id.mRight).performClick()
        // mRight opens a MultiLineEditTextDialog for the request text.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MultiLineEditTextDialog>().last()
        // Confirming with empty text gives a toast and keeps the dialog open.
        dialog.findViewById<View>(R.id.mBtnRight).performClick()
        assertEquals("请输入您要申请的资料描述", lastToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.mEtContent).setText("请提供抵押登记原件扫描件")
        dialog.findViewById<View>(R.id.mBtnRight).performClick()
        // Valid text closes the dialog at once, before the request answers.
        assertFalse(dialog.isShowing)
        await { lastToast() == "申请成功" }
        val application = server.state.applications.single()
        assertEquals("A301", application.str("assetId"))
        assertEquals("请提供抵押登记原件扫描件", application.str("reason"))
        // The debtor name travels with the asset id and the reason.
        assertEquals("广州宏盛实业有限公司", application.str("debtorName"))
    }

    // ------------------------------------------------------------------ 6. screens nothing opens

    @Test
    fun caseSourceCentreListsAndRefreshes() {
        loginAs("13800000004")
        val centre = start<CaseSourceCenterActivity>().get()
        val rv = centre.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The centre lists every asset the server holds.
        val total = server.state.assets.size
        await { rv.adapter!!.itemCount - 1 == total }
        assertEquals("抵押", rv.row(0).text(R.id.mMatchingNo))
        assertEquals("广东省广州市白云区", rv.row(0).text(R.id.mType))
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(centre.findViewById(R.id.mSwipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener
        // The refresh is proven by a new caseCentre request, counted against the number made
        // before it.
        val before = server.calls.count { it.contains("caseCentre") }
        refresh.onRefresh()
        await { server.calls.count { it.contains("caseCentre") } > before }
        settle()
        // The count is unchanged, so the refresh replaced the rows instead of appending them.
        assertEquals(total, rv.adapter!!.itemCount - 1)
    }

    @Test
    fun caseSourceCentreAsksAgainForAPageThatFailed() {
        loginAs("13800000004")
        val seed = server.state.assets.first()
        // Pads the assets to eleven with copies of the first, so page one holds ten and page two
        // one; with eleven or more already, repeat runs zero times.
        repeat(11 - server.state.assets.size) { i -> server.state.assets += seed.deepCopy().put("id", "A9$i") }
        // An object where creditorType belongs makes page two, which holds this last asset, fail
        // to parse.
        val broken = server.state.assets.last().put("creditorType", JsonObject()) // page 2 does not parse
        val rv = start<CaseSourceCenterActivity>().get().findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rv.adapter!!.itemCount - 1 == 10 }
        rv.row(10)
        // Fail is the footer's failed-load state.
        await { (rv.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // Fixing the field in place lets the retry parse.
        broken.put("creditorType", 13)
        // Row 10 is the footer, and clicking it in the failed state asks for page 2 again.
        rv.row(10).performClick()
        await { rv.adapter!!.itemCount - 1 == 11 }
        // Exactly two requests for page 2: the failed one and the retry.
        assertEquals(2, server.calls.count { it.contains("caseCentre") && it.contains("pageNo=2") })
    }

    @Test
    fun assetsPackageOpensLawyerListAndAssetsDetailTakesAPdf() {
        ossPrefs()
        loginAs("13800000003")
        val pkg = start<AssetsPackageActivity>().get()
        assertEquals("债权包详情", pkg.findViewById<TextView>(R.id.mTitle).text.toString())
        // The distribute button must open LawyerListActivity; nextOf fails the test otherwise.
        pkg.findViewById<View>(R.id.mDistributeLawyer).performClick()
        nextOf(LawyerListActivity::class.java)

        val detail = start<AssetsDetailActivity>().get()
        val attachment = detail.findViewById<AttachmentView>(R.id.mAttachment)
        // A .txt is refused with a toast before upload.
        pick(detail, attachment, File(app.filesDir, "说明.txt").apply { writeText("x") })
        assertEquals("请上传pdf文件", lastToast())
        val file = pdf("债权说明.pdf")
        pick(detail, attachment, file)
        // tv_attachment hides as soon as a PDF is picked, before the upload finishes.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_attachment).visibility)
        await { attachment.value.isNotEmpty() }
        assertEquals("债权说明.pdf", attachment.getFileName())
        assertArrayEquals(file.readBytes(), server.objectBytes(attachment.value))
    }

    @Test
    @Config(instrumentedPackages = ["com.tencent.smtt"], shadows = [MainProcessQbSdk::class])
    fun assetsDataDialogListsAFilesRecordsAndPreviewsOrSavesThem() {
        useDownloader()
        loginAs("13800000003")
        val host = start<AssetsPackageActivity>().get()
        // The view model is used without a screen: observeForever needs no lifecycle owner, and
        // data turns non-null once mAssetsData delivers A301's records.
        val model = LawyerFirmViewModel()
        var data: List<AssetsData?>? = null
        model.mAssetsData.observeForever { data = it }
        model.assetInformationList("A301", LoadingDialog(host))
        await { data != null }
        // Null entries are dropped before the dialog gets its own mutable list.
        val dialog = AssetsDataDialog(host, data!!.filterNotNull().toMutableList())
        dialog.show()
        val rv = dialog.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("借款合同", rv.row(0).text(R.id.mTitle))
        rv.row(0).performClick()
        val preview = nextOf(PreviewAttachmentActivity::class.java)
        // The preview file is saved under the record's file name and holds the server object's
        // bytes.
        assertTrue(preview.getStringExtra("filePath")!!.endsWith("借款合同.pdf"))
        assertArrayEquals(server.objectBytes("seed/loan-contract.pdf"), File(preview.getStringExtra("filePath")!!).readBytes())

        // A second dialog is built from the same records for the download check.
        val again = AssetsDataDialog(host, data!!.filterNotNull().toMutableList())
        again.show()
        // Row 2 is the zip record, which shows a download icon.
        val zip = again.findViewById<RecyclerView>(R.id.mRecyclerView).row(2)
        assertEquals(View.VISIBLE, zip.findViewById<View>(R.id.mDownload).visibility)
        zip.findViewById<View>(R.id.mDownload).performClick()
        await { lastToast()?.startsWith("文件已下载到") == true }
        assertTrue(lastToast()!!.endsWith("抵押登记材料.zip"))
    }
}
