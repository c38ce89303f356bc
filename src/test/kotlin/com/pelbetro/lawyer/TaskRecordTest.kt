/*
 * Drives the case task screens — flow management, sub-task detail, disposal record forms, assist
 * payback lists and receipt upload — by clicking their views and answering their pickers, then
 * reads server state to check what was stored. A screen started for a result is built with
 * startedForResult and later closed out with answer, which passes the finished child's result to
 * its parent so the parent's list reloads. Picture picks go through the PictureSelector result
 * listener and document picks through an ACTION_GET_CONTENT result. Each pick then waits for the
 * stored object count to grow. The @Before method resets process-wide state that would otherwise
 * carry from one test into the next.
 */
package com.pelbetro.lawyer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.sharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.stubserver.objs
import com.pelbetro.lawyer.stubserver.str
import com.pelbetro.lawyer.ui.task.AssistPaybackActivity
import com.pelbetro.lawyer.ui.task.AssistPaybackAddActivity
import com.pelbetro.lawyer.ui.task.AssistPaybackAddCreditActivity
import com.pelbetro.lawyer.ui.task.AssistPaybackCreditActivity
import com.pelbetro.lawyer.ui.task.DisposalRecordAddActivity
import com.pelbetro.lawyer.ui.task.DisposalRecordAddCreditActivity
import com.pelbetro.lawyer.ui.task.FlowManageActivity
import com.pelbetro.lawyer.ui.task.SubTaskDetailActivity
import com.pelbetro.lawyer.ui.task.TaskDetailActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptCheckingActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptFailedActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptSuccessActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptUploadActivity
import com.pelbetro.lawyer.widget.UploadFileTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Flow management, sub-tasks, disposal records, assist payback and receipts. */
class TaskRecordTest : TaskTestBase() {

    /**
     * This is a getter, so it formats the current date on every read. Stored dates are compared in
     * yyyy-MM-dd.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun clean() {
        // mAssistPaybackCredit lives on the AppManager singleton, so a value left by an earlier
        // test is cleared here.
        AppManager.getInstance().mAssistPaybackCredit = null
        // lastClickTime is a static field of DoubleUtils. Setting it to 0 by reflection keeps a
        // click from an earlier test from counting against the first click of this one.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Storage permissions are granted up front so the picture and document pickers open
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The OSS settings SplashActivity stores from sys/getOssKey.
        mapOf("oss_bucket_name" to server.state.bucket, "oss_endpoint" to server.url.trimEnd('/'), "oss_access_key" to server.state.accessKey,
            "oss_secret" to server.state.secret).forEach { (k, v) -> app.sharedPreference().put(app, k, v) }
    }

    /** The activity [from] started for a result, built, with the intent to answer it through. */
    private inline fun <reified T : Activity> startedForResult(from: Activity): Pair<T, Intent> {
        // Takes every pending started-for-result intent off the queue and keeps the last one aimed
        // at T, skipping intents from the screen's other clicks. The sequence ends when the queue
        // returns null, and last throws if none match.
        val intent = generateSequence { shadowOf(from).nextStartedActivityForResult }.map { it.intent }
            .last { it.component?.className == T::class.java.name }
        // A new instance is built from that exact intent and run through setup, so it is resumed
        // and visible before the test touches it.
        return Robolectric.buildActivity(T::class.java, intent).setup().get() to intent
    }

    /** Hands [child]'s result back to [parent] once it has finished. */
    private fun answer(parent: Activity, child: Pair<Activity, Intent>) {
        // The result is read only after the child finishes, so its code and intent are final.
        // receiveResult then delivers them to the parent under the original request intent.
        await { child.first.isFinishing }
        shadowOf(parent).receiveResult(child.second, shadowOf(child.first).resultCode, shadowOf(child.first).resultIntent)
    }

    /**
     * Writes a small file into the cache dir whose bytes end with its own name. Stored objects can
     * then be matched to files by their last bytes, as the attachment check does.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(("%PDF-1.4 " + name).toByteArray()) }

    /** Picks [f] in the PictureSelector the screen opened, and waits for its upload to the OSS stand-in. */
    private fun pickPicture(f: File, uploads: Boolean = true) {
        val before = server.state.objects.size
        // Calls the picker's static result listener directly, as if this one file had been chosen.
        // Every path field points at the same file, so whichever one the screen reads, it finds
        // the file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = f.path; realPath = f.path; androidQToPath = f.path; mimeType = "image/png"; fileName = f.name
        }))
        // uploads = false is for a pick where no object should arrive. Waiting for growth there
        // would never end.
        if (uploads) await { server.state.objects.size > before }
        settle(200)
    }

    /** Answers the document chooser [activity] opened with [f], and waits for its upload. */
    private fun pickDocument(activity: Activity, f: File) {
        val before = server.state.objects.size
        // Takes the started intents off the queue, keeps the last ACTION_GET_CONTENT one and
        // answers it with RESULT_OK and a file URI. The object count grows only when the screen
        // uploads that file.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
            .last { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        await { server.state.objects.size > before }
        settle(200)
    }

    /** Taps the add tile of an AttachmentListView (its last row). */
    private fun addAttachment(list: View) = rows(views(list).filterIsInstance<RecyclerView>().first()).last().performClick()

    /**
     * Opens the field's date dialog and confirms its preset choice. The tests below check the
     * stored date against today, and settle(400) follows so the chosen date is applied before the
     * next step.
     */
    private fun pickDate(field: View) {
        field.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mBtnConfirm).performClick()
        settle(400)
    }

    /** Chooses the [index]th option of a SingleChoiceView. */
    private fun choose(field: View, index: Int) {
        // The wheel's currentItem is set directly before confirming, so index must lie within the
        // options already loaded for that field.
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<WheelView>(R.id.mWvDisplay).currentItem = index
        dialog.findViewById<View>(R.id.mBtnConfirm).performClick()
    }

    /**
     * Clicks the button labelled label and checks the toast. Calling it after each added input
     * checks the order in which the form's validations fire.
     */
    private fun submitAnd(activity: Activity, toast: String, label: String = "提交") {
        clickText(activity.window.decorView, label)
        assertEquals(toast, lastToast())
    }

    /** The fee rows of a credit payback list (not its load-more footer). */
    private fun costRows(rv: RecyclerView) = rows(rv).filter { it.findViewById<View>(R.id.mStatus) != null }

    /**
     * single() fails if the step name is missing from the flow list or appears twice.
     */
    private fun stepRow(hub: TaskDetailActivity, name: String) = rowsWith(flow(hub), name).single()

    /**
     * Types into the latest dialog's content field and confirms with its right button. The same
     * steps serve both adding and renaming a step.
     */
    private fun editDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById(R.id.mEtContent), text)
        dialog.findViewById<View>(R.id.mBtnRight).performClick()
    }

    /**
     * disposalStatus is set to 0 on disposal D6003 in server state before the hub opens, so the
     * hub loads with that value. The Credit variants of the record and payback screens are reached
     * from this hub.
     */
    private fun creditHub(): TaskDetailActivity {
        server.state.disposals.first { it.str("disposalId") == "D6003" }.addProperty("disposalStatus", 0)
        return openTask("D6003")
    }

    /**
     * Returns the server's own object for the cost, so addProperty changes what the app reads
     * next. first throws if the id is absent.
     */
    private fun cost(id: String) = server.state.costs.first { it.str("id") == id }

    // ---------------------------------------------------------------- flow management

    @Test
    fun flowManageAddsRenamesDatesDeletesReordersAndSubmits() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mFlowManage).performClick()
        val manage = started<FlowManageActivity>(hub)
        val list = manage.findViewById<RecyclerView>(R.id.mRecyclerView)
        val row = { name: String -> rowsWith(list, name).single() }
        // Each pass clicks the right toolbar button and fills the name dialog. Two added steps
        // take the list from six default steps to eight.
        for (name in listOf("财产保全", "临时节点")) {
            manage.findViewById<View>(R.id.mRight).performClick()
            editDialog(name)
        }
        assertEquals(8, rows(list).size)
        // 临时节点 is deleted and 财产保全 is renamed. Each row is found again by name, because a rename
        // changes which text matches.
        row("临时节点").findViewById<View>(R.id.mDelete).performClick()
        row("财产保全").findViewById<View>(R.id.mEdit).performClick()
        editDialog("财产保全申请")
        row("财产保全申请").findViewById<View>(R.id.mTime).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mBtnConfirm).performClick()
        settle(400)
        // The chosen date is shown on the row in yyyy年MM月dd日 form.
        assertTrue(texts(row("财产保全申请")).contains(SimpleDateFormat("yyyy年MM月dd日").format(Date())))
        // Drag the new step up in front of 执行.
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // After the delete the renamed step is last, at position 6, and 执行 is at 4. Moving 6 onto
        // 4 gives 接收案件, 诉前调解, 立案号, 查找新的财产线索, 财产保全申请, 执行, 结案.
        adapter.draggableModule.onItemDragMoving(list.findViewHolderForAdapterPosition(6)!!, list.findViewHolderForAdapterPosition(4)!!)
        val order = listOf("接收案件", "诉前调解", "立案号", "查找新的财产线索", "财产保全申请", "执行", "结案")
        assertEquals(order, rows(list).map { it.findViewById<TextView>(R.id.mName).text.toString() })

        clickText(manage.window.decorView, "保存")
        await { manage.isFinishing }
        assertEquals("保存成功", lastToast())
        // The saved steps for A301 and PD202403 keep the dragged order. Index 4 is the moved step,
        // so its stepTime must be today.
        val steps = server.state.steps("A301", "PD202403")
        assertEquals(order, steps.map { it.str("stepName") })
        assertEquals(today, steps[4].str("stepTime"))
        // The flow tab reloads (FlowRefresh) with the new step and its planned date.
        await { rowsWith(flow(hub), "财产保全申请").size == 1 }
        // Once reloaded, the flow tab shows the date as a planned completion date, 计划于…完成, on the
        // step's row.
        assertTrue(texts(stepRow(hub, "财产保全申请")).contains("计划于" + SimpleDateFormat("yyyy年MM月dd日").format(Date()) + "完成"))
    }

    @Test
    fun flowManageRefusesDuplicateNamesAndKeepsDefaultSteps() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mFlowManage).performClick()
        val manage = started<FlowManageActivity>(hub)
        val list = manage.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The default steps can be neither renamed nor deleted.
        assertTrue(rows(list).all { it.findViewById<View>(R.id.mEdit).visibility == View.GONE && it.findViewById<View>(R.id.mDelete).visibility == View.GONE })
        // Adding a name that already exists, 执行, is refused and the count stays six.
        manage.findViewById<View>(R.id.mRight).performClick()
        editDialog("执行")
        assertEquals("该流程名已存在", lastToast())
        assertEquals(6, rows(list).size)
        manage.findViewById<View>(R.id.mRight).performClick()
        editDialog("财产保全")
        // A user-added step can be renamed, but not to an existing name such as 结案. It keeps its
        // name, so exactly one 财产保全 row remains.
        rowsWith(list, "财产保全").single().findViewById<View>(R.id.mEdit).performClick()
        editDialog("结案")
        assertEquals("该流程名已存在", lastToast())
        assertEquals(1, rowsWith(list, "财产保全").size)
    }

    // ---------------------------------------------------------------- sub-task

    @Test
    fun subTaskShowsDeletesAndAddsRecords() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        // Clicking the step row shows its sub-task list, so the list is looked up after the click.
        stepRow(hub, "执行").performClick()
        val subTasks = stepRow(hub, "执行").findViewById<RecyclerView>(R.id.mTaskRecyclerView)
        rowsWith(subTasks, "财产查控").single().findViewById<View>(R.id.mLayoutItem).performClick()
        val sub = started<SubTaskDetailActivity>(hub)
        assertEquals("财产查控", sub.findViewById<TextView>(R.id.mTaskName).text.toString())
        val list = sub.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rowsWith(list, "已申请查控债务人名下银行账户。").size == 1 }
        // Deleting the only record empties the step's recordList on the server and removes the row
        // from the screen.
        rows(list)[0].findViewById<View>(R.id.mDelete).performClick()
        await { lastToast() == "删除成功" }
        assertTrue(server.state.step("S7051")!!.objs("recordList").isEmpty())
        assertTrue(rowsWith(list, "已申请查控债务人名下银行账户。").isEmpty())

        // The add form is started for a result by the sub-task screen, and answer routes the
        // result back so the list reloads with the new record.
        sub.findViewById<View>(R.id.mAdd).performClick()
        val add = startedForResult<DisposalRecordAddActivity>(sub)
        type(add.first.findViewById(R.id.mProcessContent), "已冻结债务人账户存款十二万元。")
        clickText(add.first.window.decorView, "提交")
        answer(sub, add)
        await { rowsWith(list, "已冻结债务人账户存款十二万元。").size == 1 }
        assertEquals("已冻结债务人账户存款十二万元。", server.state.step("S7051")!!.objs("recordList").single().str("disposalContent"))
    }

    // ---------------------------------------------------------------- disposal records

    @Test
    fun disposalRecordWithPictureAndAttachmentShowsInItsStep() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        // Adding from the 立案号 row opens a form titled with that step's name. Its first check, for
        // empty content, fires before anything is picked.
        stepRow(hub, "立案号").findViewById<View>(R.id.mAdd).performClick()
        val add = startedForResult<DisposalRecordAddActivity>(hub)
        val screen = add.first
        assertEquals("立案号", screen.findViewById<TextView>(R.id.mProcessName).text.toString())
        submitAnd(screen, "请输入处置内容")

        // The last picture row is the add tile. Tapping it opens the picker that pickPicture
        // answers.
        rows(screen.findViewById(R.id.mPictures)).last().findViewById<View>(R.id.mIvImage).performClick()
        pickPicture(file("site.png"))
        addAttachment(screen.findViewById(R.id.mAttachments))
        pickDocument(screen, file("起诉状.pdf"))
        type(screen.findViewById(R.id.mProcessContent), "已向法院提交立案材料。")
        // 已向法院提交立案材料。 is eleven characters, counting the period, so the counter shows 11/100.
        assertEquals("11/100", screen.findViewById<TextView>(R.id.mTextCount).text.toString())
        // A refused try (the step is unknown to the server for a moment) leaves the screen as it was.
        val step = server.state.step("S7003")!!.apply { addProperty("id", "S7003-gone") }
        clickText(screen.window.decorView, "提交")
        // The await on the addDisposalRecord call proves the request went out, so the screen
        // staying open below reflects the refusal and not a skipped submit.
        await { calls().any { it.endsWith("addDisposalRecord") } }
        settle()
        assertFalse(screen.isFinishing)
        // Restoring the id lets the second submit find the step.
        step.addProperty("id", "S7003")
        // The grid still holds the picture and then its add tile, nothing else.
        val grid = (screen.findViewById<RecyclerView>(R.id.mPictures).adapter as BaseQuickAdapter<*, *>).data
        assertEquals(listOf(false, true), grid.map { (it as SubmitFileInfo).fileAddress == "add" })
        // The second submit succeeds and the form finishes, so answer can pass its result to the
        // hub.
        clickText(screen.window.decorView, "提交")
        answer(hub, add)
        assertEquals("添加成功", lastToast())

        val record = server.state.step("S7003")!!.objs("recordList").single()
        assertEquals("已向法院提交立案材料。", record.str("disposalContent"))
        // The stored record holds one image, whose key starts with image/ and resolves to bytes,
        // and one pdf attachment.
        val image = record.objs("fileImageList").single().str("fileAddress")!!
        assertTrue(image.startsWith("image/") && server.objectBytes(image) != null)
        val doc = record.objs("fileList").single()
        assertEquals("pdf" to "起诉状.pdf", doc.str("fileType") to doc.str("fileName"))
        // The attachment's stored bytes end with its file name, as file() wrote them, which ties
        // the upload to the chosen document.
        assertTrue(server.objectBytes(doc.str("fileAddress")!!)!!.decodeToString().endsWith("起诉状.pdf"))
        // The flow tab reloads and keeps the step open on its new record.
        await { rowsWith(stepRow(hub, "立案号").findViewById(R.id.mSubRecyclerView), "已向法院提交立案材料。").size == 1 }
    }

    @Test
    fun aPictureThatFailsToUploadIsDropped() {
        loginAs("13800000003")
        // clean stored oss_endpoint. Removing it again makes this screen's upload fail.
        app.sharedPreference().getSharedPreferences(app).edit().remove("oss_endpoint").commit()
        val hub = openTask("D6001")
        stepRow(hub, "立案号").findViewById<View>(R.id.mAdd).performClick()
        val pictures = startedForResult<DisposalRecordAddActivity>(hub).first.findViewById<RecyclerView>(R.id.mPictures)
        rows(pictures).last().findViewById<View>(R.id.mIvImage).performClick()
        // uploads = false because no object is expected to arrive.
        pickPicture(file("site.png"), uploads = false)
        assertEquals("图片上传失败，请稍候重试", lastToast())
        // The failed picture is dropped, leaving only the add tile.
        assertEquals(1, rows(pictures).size)
    }

    @Test
    fun creditDisposalRecordChecksCaseNumbersAndFeeThenSavesBoth() {
        loginAs("13800000003")
        val hub = creditHub()
        stepRow(hub, "立案号").findViewById<View>(R.id.mAdd).performClick()
        val add = startedForResult<DisposalRecordAddCreditActivity>(hub)
        val s = add.first
        // The fee types arrive through a lawyer_cost_type request. Waiting for it keeps the index
        // passed to choose valid later on.
        await { calls().any { it.contains("lawyer_cost_type") } }
        settle(200)
        // The attachment is added before the failing checks. The assert on fileList below shows
        // those checks did not add it a second time.
        addAttachment(s.findViewById(R.id.mAttachments))
        pickDocument(s, file("立案通知书.pdf"))
        submitAnd(s, "请输入处置内容")
        type(s.findViewById(R.id.mProcessContent), "诉前调解未果，已正式立案。")
        type(s.findViewById(R.id.mCaseNo), "(2024)粤0104民诉前调88号")
        // With a pre-litigation number typed, its date is checked next. Both dates are picked
        // before the formal case number is asked for.
        submitAnd(s, "请输入诉前调案号时间")
        pickDate(s.findViewById(R.id.mDateTime1))
        pickDate(s.findViewById(R.id.mDateTime2))
        submitAnd(s, "请输入正式立案号")
        type(s.findViewById(R.id.mCaseNo2), "(2024)粤0104民初1234号")

        // Ticking the checkbox adds three more checks, in order: fee type, amount, then deadline.
        s.findViewById<CheckBox>(R.id.mCheckBox).isChecked = true
        submitAnd(s, "请选择费用类型")
        choose(s.findViewById(R.id.mFeeType), 0)
        submitAnd(s, "请输入费用金额")
        type(s.findViewById(R.id.mAmount), "5800")
        submitAnd(s, "请选择截止日期")
        pickDate(s.findViewById(R.id.mDate))
        clickText(s.window.decorView, "提交")
        answer(hub, add)
        assertEquals("添加成功", lastToast())

        val step = server.state.step("S7102")!!
        val record = step.objs("recordList").single()
        assertEquals("诉前调解未果，已正式立案。", record.str("disposalContent"))
        // The failed checks did not add the attachment again.
        assertEquals("立案通知书.pdf", record.objs("fileList").single().str("fileName"))
        // The step itself stores both case numbers and today's filing date.
        assertEquals("(2024)粤0104民诉前调88号" to "(2024)粤0104民初1234号", step.str("beforeLitigationFilingNo") to step.str("filingNo"))
        assertEquals(today, step.str("filingNoTime"))
        // The fee is stored against step S7102. Option 0 of the fee types is 诉讼费, and the deadline
        // is today.
        val fee = server.state.costs.single { it.str("costAmount") == "5800" }
        assertEquals(listOf("S7102", "诉讼费", today), listOf(fee.str("disposalId"), fee.str("costTypeName"), fee.str("paymentDeadline")))
        await { rowsWith(stepRow(hub, "立案号").findViewById(R.id.mSubRecyclerView), "诉前调解未果，已正式立案。").size == 1 }
    }

    // ---------------------------------------------------------------- assist payback

    @Test
    fun assistPaybackListsAndAddsAnEntryAfterItsChecks() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mAgreementPayback).performClick()
        val list = started<AssistPaybackActivity>(hub)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rowsWith(rv, "诉前调解").size == 1 }
        // Amounts are shown with thousands separators and two decimals, followed by 元.
        assertTrue(texts(rows(rv)[0]).containsAll(listOf("200,000.00元", "150,000.00元", "债务人首期还款")))

        list.findViewById<View>(R.id.mRight).performClick()
        val add = startedForResult<AssistPaybackAddActivity>(list)
        val s = add.first
        // A flow step must be chosen before the commission is checked. Tapping the 执行 row selects
        // it.
        submitAnd(s, "请选择流程")
        rowsWith(s.findViewById(R.id.mRecyclerView), "执行").single().performClick()
        submitAnd(s, "请输入律师佣金")
        // Amounts take up to 10 integer digits and 2 decimals; anything else is refused as typed.
        type(s.findViewById(R.id.mAmount), "1.234")
        assertEquals("", s.findViewById<TextView>(R.id.mAmount).text.toString())
        type(s.findViewById(R.id.mAmount), "5000")
        submitAnd(s, "请输入债权回款")
        // 80000.5 is accepted and later shown as 80,000.50元. The remark is optional and is not
        // checked.
        type(s.findViewById(R.id.mAmountBack), "80000.5")
        type(s.findViewById(R.id.mRemark), "协助执行回款")
        clickText(s.window.decorView, "提交")
        answer(list, add)
        assertEquals("发起成功", lastToast())
        val assist = server.state.assists.single { it.str("remark") == "协助执行回款" }
        // The entry is stored for step S7005 and case PD202403, with the amounts as typed.
        assertEquals(listOf("S7005", "5000", "80000.5", "PD202403"), listOf("disposalId", "assistMoney", "implementMoney", "matchingNumber").map { assist.str(it) })
        // The new entry is listed first.
        assertTrue(texts(rows(rv)[0]).containsAll(listOf("执行", "5,000.00元", "80,000.50元")))
    }

    @Test
    fun creditPaybackListsBadgesAndAddsAnEntryAfterItsChecks() {
        loginAs("13800000003")
        val hub = creditHub()
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mAgreementPayback).performClick()
        val list = started<AssistPaybackCreditActivity>(hub)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // costRows skips the load-more footer. The three fee rows show their status badges in list
        // order.
        await { costRows(rv).size == 3 }
        assertEquals(listOf("收据待审", "已完成", "待审核"), costRows(rv).map { it.findViewById<TextView>(R.id.mStatus).text.toString() })

        list.findViewById<View>(R.id.mRight).performClick()
        val add = startedForResult<AssistPaybackAddCreditActivity>(list)
        val s = add.first
        assertEquals("新建协助催款", s.findViewById<TextView>(R.id.mTitle).text.toString())
        await { calls().any { it.contains("lawyer_cost_type") } }
        settle(200)
        // The picture is added before the checks run. The one stored image below shows the refused
        // submits did not add it again.
        rows(s.findViewById(R.id.mPictures)).last().findViewById<View>(R.id.mIvImage).performClick()
        pickPicture(file("fee.png"))
        submitAnd(s, "请选择流程")
        // Flow option 2 maps to step S7103 and fee option 2 to 执行费, as the stored fee shows below.
        choose(s.findViewById(R.id.mFlowSelect), 2)
        submitAnd(s, "请选择费用类型")
        choose(s.findViewById(R.id.mFeeType), 2)
        submitAnd(s, "请输入费用金额")
        type(s.findViewById(R.id.mAmount), "1500")
        submitAnd(s, "请输入截止日期")
        pickDate(s.findViewById(R.id.mDate))
        // With the box ticked, content becomes required, and syncFlag is stored as 1.
        s.findViewById<CheckBox>(R.id.mCheckBox).isChecked = true
        submitAnd(s, "请输入处置内容")
        type(s.findViewById(R.id.mRemark2), "申请强制执行。")
        clickText(s.window.decorView, "提交")
        answer(list, add)
        assertEquals("提交成功", lastToast())
        val fee = server.state.costs.single { it.str("costAmount") == "1500" }
        assertEquals(listOf("S7103", "执行费", "申请强制执行。", "1"), listOf("disposalId", "costTypeName", "disposalContent", "syncFlag").map { fee.str(it) })
        assertTrue(fee.objs("fileImageList").single().str("fileAddress")!!.startsWith("image/"))
        // The new fee is added at the top, with the 待审核 badge and its amount shown as 1,500.00.
        await { costRows(rv).size == 4 }
        assertTrue(texts(costRows(rv)[0]).containsAll(listOf("待审核", "1,500.00", "执行费")))
    }

    @Test
    fun creditPaybackEditsARejectedEntry() {
        loginAs("13800000003")
        // auditStatus 5 with a rejection reason makes F9001's row show 已驳回. Its view button then
        // opens a dialog with that reason.
        cost("F9001").apply { addProperty("auditStatus", 5); addProperty("reasonsForRejection", "金额与票据不符") }
        val hub = creditHub()
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mAgreementPayback).performClick()
        val list = started<AssistPaybackCreditActivity>(hub)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rowsWith(rv, "已驳回").size == 1 }
        rowsWith(rv, "已驳回").single().findViewById<View>(R.id.mView).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("金额与票据不符"))

        rowsWith(rv, "已驳回").single().findViewById<View>(R.id.mEdit).performClick()
        val edit = startedForResult<AssistPaybackAddCreditActivity>(list)
        val s = edit.first
        assertEquals("修改协助催款", s.findViewById<TextView>(R.id.mTitle).text.toString())
        // The edit form loads the existing fee. The test waits until its type shows, and the
        // amount is shown with two decimals, 5800.00.
        await { texts(s.findViewById(R.id.mFeeType)).contains("诉讼费") }
        assertEquals("5800.00", s.findViewById<TextView>(R.id.mAmount).text.toString())
        type(s.findViewById(R.id.mAmount), "6200")
        clickText(s.window.decorView, "提交")
        answer(list, edit)
        assertEquals("修改成功", lastToast())
        // The edit saves the new amount and sets auditStatus back to 0. The entry keeps its step,
        // 立案号.
        assertEquals(listOf("6200", "0", "立案号"), listOf("costAmount", "auditStatus", "disposalName").map { cost("F9001").str(it) })
        await { rowsWith(rv, "已驳回").isEmpty() }
        // The edited entry, no longer rejected, shows as 待审核 with 6,200.00 in the last row.
        assertTrue(texts(costRows(rv).last()).containsAll(listOf("待审核", "6,200.00")))
    }

    // ---------------------------------------------------------------- receipts

    @Test
    fun receiptPictureUploadPutsTheEntryUnderReview() {
        loginAs("13800000003")
        cost("F9003").addProperty("auditStatus", 4)
        val hub = creditHub()
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mAgreementPayback).performClick()
        val list = started<AssistPaybackCreditActivity>(hub)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { costRows(rv).size == 3 }
        // A finished one with its receipt shows it.
        costRows(rv)[0].findViewById<View>(R.id.mViewReceipt).performClick()
        assertTrue(texts(started<ReceiptSuccessActivity>(list).findViewById(R.id.mAttachment)).any { it.contains("执行费收据") })

        // The 保全费 row's upload button opens an UploadFileTypeDialog, and choosing mPicture starts
        // the upload screen for a result.
        rowsWith(rv, "保全费").single().findViewById<View>(R.id.mUploadReceipt).performClick()
        (ShadowDialog.getLatestDialog() as UploadFileTypeDialog).findViewById<View>(R.id.mPicture).performClick()
        val upload = startedForResult<ReceiptUploadActivity>(list)
        val s = upload.first
        // Confirming before any picture is chosen sends no uploadingCourtExpenseInvoice request.
        s.findViewById<View>(R.id.mConfirm).performClick()
        settle(200)
        assertTrue(calls().none { it.contains("uploadingCourtExpenseInvoice") })
        s.findViewById<View>(R.id.mUpload).performClick()
        pickPicture(file("receipt.png"))
        s.findViewById<View>(R.id.mConfirm).performClick()
        answer(list, upload)
        assertEquals("上传成功", lastToast())
        // The uploaded picture is saved on F9002 as an invoice url starting with image/. The row
        // then moves to 收据待审, and its checking screen shows the picture.
        val invoice = cost("F9002").objs("invoiceFileList").single().str("url")!!
        assertTrue(invoice.startsWith("image/") && server.objectBytes(invoice) != null)
        await { rowsWith(rv, "收据待审").size == 1 && texts(rowsWith(rv, "收据待审").single()).contains("保全费") }
        rowsWith(rv, "收据待审").single().findViewById<View>(R.id.mViewReceipt).performClick()
        assertEquals(View.VISIBLE, started<ReceiptCheckingActivity>(list).findViewById<View>(R.id.mPicture).visibility)
    }

    @Test
    fun refusedReceiptIsUploadedAgainAsPdf() {
        loginAs("13800000003")
        // auditStatus 9 with an invoiceReason puts F9001 in 待传收据. Its upload button opens the
        // failed screen showing that reason, not the upload screen.
        cost("F9001").apply { addProperty("auditStatus", 9); addProperty("invoiceReason", "收据模糊，请重新上传") }
        val hub = creditHub()
        page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mAgreementPayback).performClick()
        val list = started<AssistPaybackCreditActivity>(hub)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rowsWith(rv, "待传收据").size == 1 }
        rowsWith(rv, "待传收据").single().findViewById<View>(R.id.mUploadReceipt).performClick()
        val failed = startedForResult<ReceiptFailedActivity>(list)
        assertEquals("收据模糊，请重新上传", failed.first.findViewById<TextView>(R.id.mReason).text.toString())
        failed.first.findViewById<View>(R.id.mConfirm).performClick()
        (ShadowDialog.getLatestDialog() as UploadFileTypeDialog).findViewById<View>(R.id.mPdf).performClick()
        val upload = startedForResult<ReceiptUploadActivity>(failed.first)
        upload.first.findViewById<View>(R.id.mUpload).performClick()
        settle(200)
        pickDocument(upload.first, file("诉讼费收据.pdf"))
        upload.first.findViewById<View>(R.id.mConfirm).performClick()
        // The results are passed back in order: upload to the failed screen, then the failed
        // screen to the list.
        answer(failed.first, upload)
        answer(list, failed)
        val invoice = cost("F9001").objs("invoiceFileList").single()
        // The re-uploaded receipt is stored as a pdf with its file name, and the fee's auditStatus
        // becomes 8.
        assertEquals(listOf("pdf", "诉讼费收据.pdf", "8"), listOf(invoice.str("fileType"), invoice.str("fileName"), cost("F9001").str("auditStatus")))
        // The list no longer shows 待传收据, and both receipt-bearing entries now show 收据待审.
        await { rowsWith(rv, "待传收据").isEmpty() && rowsWith(rv, "收据待审").size == 2 }
    }
}
