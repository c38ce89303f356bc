/*
 * Drives the disposal screens under Robolectric against the stub backend. Each test signs in,
 * seeds or edits server.state, opens an activity, and then reads lists and texts straight off the
 * view tree. TaskTestBase turns the backend's stored disposal and asset JSON into the Disposal the
 * task hub expects, and opens the hub the way a list row does. Its helpers force RecyclerViews to
 * lay out every row before reading them. Because results arrive asynchronously, each check that
 * follows a click or refresh sits inside await or after settle. Lambdas such as list or row look
 * the view up again on every call, so they see rebound rows.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.stubserver.json
import com.pelbetro.lawyer.stubserver.objs
import com.pelbetro.lawyer.stubserver.str
import com.pelbetro.lawyer.ui.main.HomeFragment
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.task.MyCaseActivity
import com.pelbetro.lawyer.ui.task.MyTasksActivity
import com.pelbetro.lawyer.ui.task.MyTasksFragment
import com.pelbetro.lawyer.ui.task.TaskDetailActivity
import com.pelbetro.lawyer.ui.task.TaskFragment
import com.pelbetro.lawyer.ui.task.TaskHistoryActivity
import com.pelbetro.lawyer.ui.task.TaskOverviewFragment
import com.pelbetro.lawyer.ui.task.clues.CluesAddActivity
import com.pelbetro.lawyer.ui.task.clues.CluesDetailActivity
import com.pelbetro.lawyer.ui.task.clues.CluesFragment
import com.pelbetro.lawyer.widget.TaskMoreDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** What the task tests share: reading lists and texts off the screens, opening the task hub. */
abstract class TaskTestBase : AppTest() {

    /** Lays [rv] out tall enough for every row and gives the row views in adapter order. */
    protected fun rows(rv: RecyclerView): List<View> {
        // An exact 1080 by 30000 spec makes the list bind a view holder for each position that
        // fits in that height; positions beyond it have no holder, and mapNotNull drops them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        // A null adapter counts as zero items, so the result is then empty.
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Walks the tree depth-first in child order. A TextView (EditText and Button included) yields
     * its own text and is not searched further, a ViewGroup yields its children's texts, and any
     * other view yields nothing. For example, a row holding a title TextView and a date TextView
     * gives [title, date].
     */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of [rv] that hold a text view reading [text] exactly. */
    protected fun rowsWith(rv: RecyclerView, text: String) = rows(rv).filter { texts(it).contains(text) }

    /** The task-list rows of [rv] (not the empty or load-more views). */
    protected fun items(rv: RecyclerView) = rows(rv).filter { it.findViewById<View>(R.id.mTitle) != null }

    /**
     * Pre-order list of the view and all its descendants, root first; clickText searches it front
     * to back, and first throws NoSuchElementException when no text matches.
     */
    protected fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks the view reading [text] (buttons joined through android:onClick). */
    protected fun clickText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }.performClick()

    /**
     * The cast fails if the pager's adapter is not a FragmentPagerAdapter; callers then use
     * view(), which needs the returned fragment to have a view already.
     */
    protected fun page(activity: FragmentActivity, pager: Int, i: Int): Fragment = (activity.findViewById<ViewPager>(pager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i)

    /**
     * requireView throws IllegalStateException while the fragment has no view.
     */
    protected fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** The last [T] that [from] started, built. */
    protected inline fun <reified T : Activity> started(from: Activity): T {
        // Drains the activity's queue of started intents until it is empty and keeps the last one
        // aimed at T, so earlier queued intents are consumed as well; last throws
        // NoSuchElementException if none matches.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.last { it.component?.className == T::class.java.name }
        // setup runs the new activity through create, start, postCreate, resume and visible, so
        // its views exist on return.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Builds the Disposal a list row would pass. The disposal record found by disposalId supplies
     * the asset id, status and batch number, which are laid over a deep copy of that asset so
     * server.state is not altered. first throws if the id is absent, and !! throws when the asset
     * is missing.
     */
    protected fun disposal(disposalId: String): Disposal {
        val d = server.state.disposals.first { it.str("disposalId") == disposalId }
        val row = server.state.asset(d.str("assetId"))!!.deepCopy().apply {
            addProperty("id", d.str("assetId")); addProperty("disposalId", disposalId)
            addProperty("disposalStatus", d.get("disposalStatus").asInt); addProperty("matchingNumber", d.str("matchingNumber"))
        }
        // Gson maps the merged JSON fields onto Disposal by name.
        return com.google.gson.Gson().fromJson(row, Disposal::class.java)
    }

    /** Opens the hub for [disposalId] as a row of the task lists does, and waits for its tabs' first loads. */
    protected fun openTask(disposalId: String): TaskDetailActivity {
        val d = disposal(disposalId)
        // The hub gets the asset id as "id", the disposal id, and the whole Disposal.
        val intent = Intent(app, TaskDetailActivity::class.java).putExtra("id", d.id).putExtra("disposalId", disposalId).putExtra("disposal", d)
        val hub = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        // Returns only once the hub holds its asset detail and the flow tab shows more than one
        // row; the first row is the one the step checks skip with drop(1).
        await { hub.assetsDetail != null && rows(flow(hub)).size > 1 }
        return hub
    }

    /**
     * Index 1 of the hub's pager is the flow tab; its list is what openTask waits on.
     */
    protected fun flow(hub: TaskDetailActivity): RecyclerView = page(hub, R.id.mVpDisplay, 1).view(R.id.mRecyclerView)

    /** Adds [n] in-progress disposals of the firm head (assets of PD202401) so that lists have more than one page. */
    protected fun moreDisposals(n: Int) = repeat(n) {
        // Ids run DX0 to DX(n-1), and it % 2 alternates the asset between A101 (even) and A102
        // (odd). The seconds of createTime are 10 + it, so with n = 11 they run from 10 to 20.
        // Status 0 puts each one in the in-progress tab.
        server.state.disposals += json("disposalId" to "DX$it", "assetId" to "A10${1 + it % 2}", "lawyerId" to "L1003",
            "matchingNumber" to "PD202401", "disposalStatus" to 0, "createTime" to "2020-01-01 00:00:${10 + it}")
    }

    /** The backend's call log so far (a copy: the server thread keeps appending). */
    protected fun calls(): List<String> = server.calls.toList()

    /**
     * The resource id the row's status drawable was created from, which the tests compare with
     * R.mipmap ids.
     */
    protected fun statusImage(row: View): Int = shadowOf((row.findViewById<ImageView>(R.id.mStatus)).drawable).createdFromResId

}

/** My and recent disposals, and the task hub (overview, flow, clues, history, more). */
class TaskTest : TaskTestBase() {

    // ---------------------------------------------------------------- jobs

    @Test
    fun myDisposalsCountTabsListEachStatusRefreshPageAndSearch() {
        loginAs("13800000003")
        // Eleven extra in-progress disposals plus the two seeded ones give the 13 that the first
        // tab title shows, more than the first page of 10.
        moreDisposals(11)
        val tasks = start<MyTasksActivity>().get()
        // Tab titles are read as text, each title and its count in one string.
        val titles = { texts(tasks.findViewById(R.id.mMagicIndicator)) }
        await { titles().contains("处置中 13") }
        assertEquals(listOf("处置中 13", "处置完成 1", "处置中止 1"), titles())

        // Re-reads the list of pager tab i each time it is called.
        val list = { i: Int -> page(tasks, R.id.mVpDisplay, i).view<RecyclerView>(R.id.mRecyclerView) }
        await { rowsWith(list(1), "张某").size == 1 && rowsWith(list(2), "广州宏盛实业有限公司").size == 1 }
        // The first page holds 10; laying the list out down to its end loads the second page.
        await { items(list(0)).size == 13 }
        assertEquals(1, rowsWith(list(0), "佛山顺达五金制品厂").size)

        // Pull to refresh reloads page 1 from the backend.
        server.state.disposals.first { it.str("disposalId") == "D6002" }.addProperty("disposalStatus", 1)
        (page(tasks, R.id.mVpDisplay, 0) as MyTasksFragment).onRefresh()
        // With D6002 moved to status 1 before the refresh, the first tab drops from 13 rows to 12
        // and that disposal's row disappears.
        await { items(list(0)).size == 12 && rowsWith(list(0), "佛山顺达五金制品厂").isEmpty() }

        // Search by batch number, over every status, in the overlay list.
        val search = tasks.findViewById<TextView>(R.id.mSearch)
        // The overlay's visibility is checked right after the search action, before its rows
        // arrive.
        val result = tasks.findViewById<RecyclerView>(R.id.mSearchResult)
        type(search, "HX-2024-03")
        // Sends the keyboard's search action, which the search box handles to start the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, result.visibility)
        // The batch search spans every status, so four rows come back.
        await { items(result).size == 4 }
        // ... and by name; the old results are dropped.
        type(search, "张某")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { items(result).size == 1 && rowsWith(result, "张某").size == 1 }
        // Tapping a result opens the task hub from the search list.
        items(result)[0].performClick()
        val hub = started<TaskDetailActivity>(tasks)
        assertEquals("处置详情", hub.findViewById<TextView>(R.id.mTitle).text.toString())
        // A blank keyword sends nothing; emptying the box hides the overlay.
        val searches = { calls().count { it.contains("disposalList") } }
        // Counts disposalList calls before the blank search; settle gives any request time to
        // reach the log, and the count must not grow.
        val before = searches()
        type(search, " ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(200)
        assertEquals(before, searches())
        // Clearing the box hides the overlay at once, with no await.
        type(search, "")
        assertEquals(View.GONE, result.visibility)
    }

    @Test
    fun recentDisposalsFilterByCreditorTypeAndArea() {
        loginAs("13800000003")
        moreDisposals(4)
        val main = start<MainActivity>().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The more link is clicked only after it shows and the home list has made its first
        // disposalList call; settle then lets that load finish.
        await { home.view?.findViewById<View>(R.id.mViewMore)?.isShown == true && calls().any { it.contains("disposalList") } }
        settle(300)
        home.view!!.findViewById<View>(R.id.mViewMore).performClick()
        val recent = started<MyCaseActivity>(main)
        assertEquals("最近处置", recent.findViewById<TextView>(R.id.mTitle).text.toString())
        val frag = recent.supportFragmentManager.fragments.filterIsInstance<MyTasksFragment>().single()
        val list = frag.view<RecyclerView>(R.id.mRecyclerView)
        await { items(list).size == 6 }

        // 资产种类 → 担保类
        frag.view<View>(R.id.mAssetsType).performClick()
        // The type filter opens as a popup window, and its list rows are read from the latest
        // popup's content view.
        val typeRows = rows(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.mRecyclerView))
        typeRows.first { texts(it).contains("担保类") }.performClick()
        await { items(list).size == 1 && rowsWith(list, "佛山顺达五金制品厂").size == 1 }

        // 地区 → 广东省 / 深圳市: no guarantee-type disposal there.
        frag.view<View>(R.id.mArea).performClick()
        val area = shadowOf(app).latestPopupWindow.contentView
        // The province row is tapped before the city row, and then the choice is confirmed.
        rows(area.findViewById(R.id.mRecycleProvince)).first { texts(it).contains("广东省") }.performClick()
        rows(area.findViewById(R.id.mRecycleCity)).first { texts(it).contains("深圳市") }.performClick()
        area.findViewById<View>(R.id.btn_confirm).performClick()
        // Waiting for at least four disposalList calls keeps an empty list from passing before the
        // area query has run; the type filter is still set.
        await { calls().count { it.contains("disposalList") } >= 4 && items(list).isEmpty() }

        // 广州市 with the guarantee type again: the one in 番禺区.
        frag.view<View>(R.id.mArea).performClick()
        val area2 = shadowOf(app).latestPopupWindow.contentView
        // Only the city is tapped this time; the province is not picked again, and the type filter
        // from before still holds.
        rows(area2.findViewById(R.id.mRecycleCity)).first { texts(it).contains("广州市") }.performClick()
        area2.findViewById<View>(R.id.btn_confirm).performClick()
        await { items(list).size == 1 }
    }

    @Test
    fun taskHubShowsOverviewFlowWithRecordsAndDeletesARecord() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        val overview = page(hub, R.id.mVpDisplay, 0) as TaskOverviewFragment
        assertEquals("广州宏盛实业有限公司", overview.view<TextView>(R.id.mName).text.toString())
        assertEquals(View.VISIBLE, overview.view<View>(R.id.mHistory).visibility)
        // Opening the hub stores the disposal's batch number in the AppManager singleton.
        assertEquals("PD202403", com.pelbetro.lawyer.manager.AppManager.getInstance().mMatchingNumber)

        val steps = flow(hub)
        // drop(1) skips the flow list's first row; the remaining six rows are the steps in order.
        assertEquals(listOf("接收案件", "诉前调解", "立案号", "查找新的财产线索", "执行", "结案"),
            rows(steps).drop(1).map { it.findViewById<TextView>(R.id.mStep).text.toString() })
        // A tap opens a step and shows its records.
        rowsWith(steps, "诉前调解").single().performClick()
        // Looks the step row up again on each call, so later reads see its current state.
        val record = { rowsWith(steps, "诉前调解").single().findViewById<RecyclerView>(R.id.mSubRecyclerView) }
        assertEquals(1, rowsWith(record(), "与债务人电话沟通，对方表示可分期。").size)
        // Deletes the step's first record. Afterwards the server's step S7002 must have no
        // records, and the emptied sub-list must be hidden.
        rows(record())[0].findViewById<View>(R.id.mDelete).performClick()
        await { lastToast() == "删除成功" }
        assertTrue(server.state.step("S7002")!!.objs("recordList").isEmpty())
        assertEquals(View.GONE, rowsWith(steps, "诉前调解").single().findViewById<View>(R.id.mSubRecyclerView).visibility)
        // The flow tab's bottom bar leads to 流程管理 while the disposal is in progress.
        assertEquals(View.VISIBLE, page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mFlowManage).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real line breaking: 详情 shows on clues longer than 8 lines
    fun cluesListAddAndDetail() {
        loginAs("13800000003")
        // 600 repeats make the clue far longer than eight lines, so the 详情 link must show.
        val long = "债务人名下有多处房产与车辆线索，需进一步核实。".repeat(600)
        // Added before the hub opens, so the clues tab's first load includes it; it uses the batch
        // number that D6001 carries.
        server.state.clues += json("id" to "CL9", "assetId" to "A301", "matchingNumber" to "PD202403", "clueType" to 1,
            "clueContent" to long, "createTime" to "2020-01-01 00:00:00")
        val hub = openTask("D6001")
        val clues = page(hub, R.id.mVpDisplay, 2) as CluesFragment
        val list = clues.view<RecyclerView>(R.id.mRecyclerView)
        // Four rows: index 0 holds a summary clue, and the added clue comes last, at index 3.
        await { rows(list).size == 4 }
        assertEquals("线索汇总：可供执行财产约四百万元。", rows(list)[0].findViewById<TextView>(R.id.mContent).text.toString())

        // 详情 shows on a long clue and opens it whole.
        settle(200)
        val detail = rows(list)[3].findViewById<View>(R.id.mDetail)
        assertEquals(View.VISIBLE, detail.visibility)
        detail.performClick()
        val shown = started<CluesDetailActivity>(hub)
        assertEquals("律师线索", shown.findViewById<TextView>(R.id.mTitle).text.toString())
        assertEquals(long, shown.findViewById<TextView>(R.id.mContent).text.toString())

        // 新建线索: empty is refused, then the new clue goes to the backend and tops the list.
        clues.view<View>(R.id.mAdd).performClick()
        // The add screen is started for a result; its intent is taken from the queue and the
        // activity is built by hand.
        val addIntent = shadowOf(hub).nextStartedActivityForResult
        val add = Robolectric.buildActivity(CluesAddActivity::class.java, addIntent.intent).setup().get()
        // Submit is wired through android:onClick, so it is clicked by its text.
        clickText(add.window.decorView, "提交")
        assertEquals("请输入线索详情", lastToast())
        type(add.findViewById(R.id.mContent), "债务人配偶名下新购车辆一台。")
        clickText(add.window.decorView, "提交")
        await { add.isFinishing }
        assertEquals("添加成功", lastToast())
        assertTrue(server.state.clues.any { it.str("clueContent") == "债务人配偶名下新购车辆一台。" && it.str("matchingNumber") == "PD202403" })
        // Feeds the add screen's result code and intent back to the hub; after that the new clue
        // must come first in the list.
        shadowOf(hub).receiveResult(addIntent.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        settle(100)
        assertEquals("债务人配偶名下新购车辆一台。", rows(list)[0].findViewById<TextView>(R.id.mContent).text.toString())
    }

    @Test
    fun historyTabsShowThePastDisposalsSteps() {
        loginAs("13800000003")
        val hub = openTask("D6001")
        // The history link on the overview tab opens the past disposals.
        page(hub, R.id.mVpDisplay, 0).view<View>(R.id.mHistory).performClick()
        val history = started<TaskHistoryActivity>(hub)
        // One tab per past disposal; D6001 has one.
        await { texts(history.findViewById(R.id.mMagicIndicator)) == listOf("第1次处置") }
        val steps = page(history, R.id.mVpDisplay, 0).view<RecyclerView>(R.id.mRecyclerView)
        // Three rows: the first row plus two steps.
        await { rows(steps).size == 3 }
        assertEquals(listOf("接收案件", "诉前调解"), rows(steps).drop(1).map { it.findViewById<TextView>(R.id.mStep).text.toString() })
        rowsWith(steps, "诉前调解").single().performClick()
        val records = rowsWith(steps, "诉前调解").single().findViewById<RecyclerView>(R.id.mSubRecyclerView)
        assertEquals(1, rowsWith(records, "调解未成，债务人失联，终止处置。").size)
        // A past disposal is read-only: no add, no delete, no bottom bar.
        assertEquals(View.GONE, rows(steps)[1].findViewById<View>(R.id.mAdd).visibility)
        assertEquals(View.GONE, rows(records)[0].findViewById<View>(R.id.mDelete).visibility)
        assertEquals(View.GONE, page(history, R.id.mVpDisplay, 0).view<View>(R.id.mBottom).visibility)
    }

    @Test
    fun moreActionCompletesTheDisposalAndHomesRowFollows() {
        loginAs("13800000003")
        val main = start<MainActivity>().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.view<RecyclerView>(R.id.mRecyclerView)
        await { rowsWith(list, "广州宏盛实业有限公司").size == 1 }
        val row = { rowsWith(list, "广州宏盛实业有限公司").single() }
        // The icon is read by resource id, and the row starts as in progress.
        assertEquals(R.mipmap.ic_home_item_processing, statusImage(row()))
        // Opened from 我的处置, whose list follows too.
        val tasks = start<MyTasksActivity>().get()
        val taskList = page(tasks, R.id.mVpDisplay, 0).view<RecyclerView>(R.id.mRecyclerView)
        val taskRow = { rowsWith(taskList, "广州宏盛实业有限公司").single() }
        await { rowsWith(taskList, "广州宏盛实业有限公司").size == 1 }
        taskRow().performClick()
        val hub = started<TaskDetailActivity>(tasks)
        await { hub.assetsDetail != null }

        // mRight opens the more dialog.
        hub.findViewById<View>(R.id.mRight).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TaskMoreDialog
        dialog.findViewById<View>(R.id.mBtnConfirm).performClick()
        // Confirming with nothing checked is refused with a toast and leaves the dialog open.
        assertEquals("请选择操作类型", lastToast())
        assertTrue(dialog.isShowing)
        // Both boxes are checked before confirming again.
        dialog.findViewById<android.widget.CheckBox>(R.id.mCheckBox1).isChecked = true
        dialog.findViewById<android.widget.CheckBox>(R.id.mCheckBox).isChecked = true
        dialog.findViewById<View>(R.id.mBtnConfirm).performClick()
        // Success finishes the hub, and the disposal's status becomes 1 on the server.
        await { hub.isFinishing }
        assertEquals("操作成功", lastToast())
        assertEquals(1, server.state.disposals.first { it.str("disposalId") == "D6001" }.get("disposalStatus").asInt)
        // The row lambdas find the rows anew, showing that both lists rebound them with the
        // finished icon without being reopened.
        assertEquals(R.mipmap.ic_home_item_processed, statusImage(row()))
        assertEquals(R.mipmap.ic_home_item_processed, statusImage(taskRow()))
    }

    @Test
    fun finishedDisposalsHubOffersNoChanges() {
        loginAs("13800000003")
        // D6003 is finished, so every entry point for changes must be hidden.
        val hub = openTask("D6003")
        assertEquals(View.GONE, hub.findViewById<View>(R.id.mRight).visibility)
        assertEquals(View.GONE, page(hub, R.id.mVpDisplay, 1).view<View>(R.id.mFlowManage).visibility)
        assertTrue(rows(flow(hub)).drop(1).all { it.findViewById<View>(R.id.mAdd).visibility == View.GONE })
        assertEquals(View.GONE, page(hub, R.id.mVpDisplay, 2).view<View>(R.id.ll_add).visibility)
        // isShown rather than visibility: it is false when the view or any of its ancestors is
        // hidden.
        assertFalse(page(hub, R.id.mVpDisplay, 0).view<View>(R.id.mHistory).isShown)
    }
}
