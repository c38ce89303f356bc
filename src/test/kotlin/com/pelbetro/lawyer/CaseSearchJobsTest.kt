/*
 * Exercises the case search screen under Robolectric: each test logs in, starts
 * CaseSearchActivity, drives it with clicks and IME search actions, then checks adapter data, view
 * model LiveData and the request URLs recorded in server.calls. The private helpers all read the
 * activity held in act, so open(), or a test that assigns act itself, must run before search(),
 * results() or chips(). The first test appends twenty cases to the fake server's case list to
 * force a second page. The other tests' counts come from that list's own entries, e.g. four loan
 * matches, three after screening.
 */
package com.pelbetro.lawyer

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbetro.lawyer.ui.casesearch.CaseSearchActivity
import com.pelbetro.lawyer.ui.casesearch.CaseSearchDetailActivity
import com.pelbetro.lawyer.ui.casesearch.fragment.ScreeningDialogFragment
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.widget.SimpleLabelTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CaseSearchJobsTest : AppTest() {

    /**
     * Set by open() or by the screening-recreation test, and reassigned there after recreate()
     * because the old instance is destroyed.
     */
    private lateinit var act: CaseSearchActivity

    /**
     * Waits for both the cause-of-case and trial-procedure dictionaries, so later steps do not
     * race those loads.
     */
    private fun open() {
        loginAs("13800000003")
        act = start<CaseSearchActivity>().get()
        await { act.mViewModel.mCauseOfCase.value != null && act.mViewModel.mTrialProcedure.value != null }
    }

    /**
     * Counts every findList request since the test started, so the asserted totals are cumulative
     * across searches, confirms and chip deletions.
     */
    private fun findListCalls() = server.calls.count { it.endsWith("case/findList") }

    /**
     * Waits for a new list instance by identity only for a non-blank keyword, since a blank one
     * may post nothing. A test that expects a request from "" must await it separately, as the
     * last test does.
     */
    private fun search(keyword: String) {
        val before = act.mViewModel.mFindList.value
        act.findViewById<EditText>(R.id.mSearch).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        if (keyword.isNotBlank()) await { act.mViewModel.mFindList.value !== before }
        settle(300)
    }

    private fun results() = (act.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>).data
    /**
     * Strips markup from the highlighted title, e.g. "<em>借款</em>合同纠纷" becomes "借款合同纠纷".
     */
    private fun titles() = results().map { (it as com.pelbetro.lawyer.bean.Case).s1!!.replace(Regex("<[^>]*>"), "") }
    private fun chips() = (act.findViewById<RecyclerView>(R.id.mSearchHistory).adapter as BaseQuickAdapter<*, *>).data
    private fun loadingText() = act.findViewById<TextView>(R.id.mTvLoading).text.toString()

    /**
     * Scrolls first so the holder is bound; the !! fails the test if the row is still not laid
     * out.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        settle(100)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun keywordSearchListsPagesOnScrollAndOpensTheDocument() {
        loginAs("13800000003")
        val main = start<MainActivity>().get()
        await { main.findViewById<View>(R.id.cl_case_search) != null }
        main.findViewById<View>(R.id.cl_case_search).performClick()
        // The click is only checked for its target; open() then starts the search activity on its
        // own.
        assertEquals(CaseSearchActivity::class.java.name, nextStarted(main))
        open()
        // Each court and dictionary lookup must have been requested once the screen opened.
        listOf("getCourt", "code=document_type", "code=year_of_trial", "code=case_of_type", "dictType=ay", "dictType=shpchx")
            .forEach { key -> assertTrue(key, server.calls.any { it.contains(key) }) }

        // Twenty more loan judgments: 24 matches, a page of 20 and then the rest.
        val template = server.state.cases.first()
        // The copies get ids CX0 to CX19 and dates 2019-01-10 to 2019-01-29. CX0 loses its content
        // so one match has no full text.
        repeat(20) { i -> server.state.cases += template.deepCopy().apply { addProperty("id", "CX$i"); addProperty("date", "2019-01-${10 + i}"); if (i == 0) remove("content") } }
        search("借款")
        assertEquals(listOf("借款"), chips())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.mScreening).visibility)
        assertEquals(20, results().size)
        assertTrue(titles()[0].contains("借款"))

        // Scrolling to the bottom loads the next page: 20 then 4, two findList calls in all.
        act.findViewById<NestedScrollView>(R.id.mScrollView).scrollTo(0, 1_000_000)
        await { results().size == 24 }
        assertEquals(2, findListCalls())
        settle(200)
        assertEquals("没有更多案例", loadingText())

        row(act.findViewById(R.id.mRecyclerView), 0).performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals("文书详情", intent.getStringExtra("title"))
        val detail = start<CaseSearchDetailActivity>(intent).get()
        // The SDK WebView wraps a platform WebView, whose shadow records the loaded HTML.
        val web = detail.findViewById<com.tencent.smtt.sdk.WebView>(R.id.mContent).view as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("民事判决书"))

        // A document without its full text opens too.
        row(act.findViewById(R.id.mRecyclerView), results().indexOfFirst { (it as com.pelbetro.lawyer.bean.Case).qwContent == null }).performClick()
        assertNull(shadowOf(act).nextStartedActivity.getStringExtra("content"))
    }

    @Test
    fun screeningOpenAtALevelSurvivesRecreationAndStillCloses() {
        loginAs("13800000003")
        val controller = start<CaseSearchActivity>()
        act = controller.get()
        // Courts must be loaded before the court condition can open its tree.
        await { act.mViewModel.mCourts.value != null }
        act.findViewById<View>(R.id.mScreening).performClick()
        settle(300)
        val dlg = act.supportFragmentManager.findFragmentByTag("Screen") as ScreeningDialogFragment
        // Opening the court level pushes a second child fragment over the condition list.
        dlg.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.mCourt).performClick()
        settle(300)
        act = controller.recreate().get()
        settle(300)
        val restored = act.supportFragmentManager.findFragmentByTag("Screen") as ScreeningDialogFragment
        // single() requires exactly one child fragment after recreation; its confirm must still
        // run the search and dismiss the dialog.
        restored.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.mConfirm).performClick()
        await { findListCalls() == 1 }
        settle(300)
        assertNull(act.supportFragmentManager.findFragmentByTag("Screen"))
    }

    @Test
    fun screeningPicksCourtsTypeAndProcedureChipsReSearchAndClearResets() {
        open()
        search("借款")
        assertEquals(4, results().size)
        act.findViewById<View>(R.id.mScreening).performClick()
        settle(300)
        val dlg = act.supportFragmentManager.findFragmentByTag("Screen") as ScreeningDialogFragment
        // outer() is the first child, the condition list; top() is the last, the level currently
        // shown.
        fun outer() = dlg.childFragmentManager.fragments.first().requireView()
        fun top() = dlg.childFragmentManager.fragments.last().requireView()
        fun list() = top().findViewById<RecyclerView>(R.id.mRecyclerView)
        fun names() = (list().adapter as BaseQuickAdapter<*, *>).data.map { (it as com.pelbetro.lawyer.bean.Court).courtName }
        // Drills into each path index but the last, ticks the last row's checkbox, then confirms
        // the level. pick(R.id.mCourt, 0, 0) enters row 0 and ticks its first child, which yields
        // the five Guangdong courts.
        fun pick(condition: Int, vararg path: Int) {
            outer().findViewById<View>(condition).performClick()
            settle(300)
            path.dropLast(1).forEach { row(list(), it).performClick(); settle(300) }
            row(list(), path.last()).findViewById<View>(R.id.mCheckBox).performClick()
            top().findViewById<View>(R.id.mConfirm).performClick()
            settle(300)
        }
        fun value(id: Int) = outer().findViewById<SimpleLabelTextView>(id).findViewById<TextView>(R.id.tv_content).text.toString()

        // The court tree, one level down: Guangdong takes its courts with it.
        outer().findViewById<View>(R.id.mCourt).performClick()
        settle(300)
        assertEquals(listOf("最高人民法院"), names())
        top().findViewById<View>(R.id.mBack).performClick()
        settle(300)
        pick(R.id.mCourt, 0, 0)
        assertEquals("广东省高级人民法院、广州市中级人民法院、广州市天河区人民法院、广州市越秀区人民法院、深圳市中级人民法院", value(R.id.mCourt))
        pick(R.id.mCaseType, 0)
        assertEquals("民事案件", value(R.id.mCaseType))
        assertEquals(View.VISIBLE, outer().findViewById<View>(R.id.mTrialProcedure).visibility)
        outer().findViewById<View>(R.id.mTrialProcedure).performClick()
        settle(300)
        assertEquals(listOf("一审", "二审", "再审"), names())
        top().findViewById<View>(R.id.mBack).performClick()
        settle(300)
        pick(R.id.mTrialProcedure, 0)
        assertEquals("一审", value(R.id.mTrialProcedure))
        assertEquals("已选3个条件", outer().findViewById<TextView>(R.id.mChecked).text.toString())

        // Confirming re-searches: the second findList call, narrowing four matches to three.
        outer().findViewById<View>(R.id.mConfirm).performClick()
        await { findListCalls() == 2 && results().size == 3 }
        assertTrue(titles().none { it.contains("二审") })

        // A second keyword narrows the search; removing its chip searches again without it.
        search("判决")
        // Chips list the newest keyword first.
        assertEquals(listOf("判决", "借款"), chips())
        assertEquals(2, results().size)
        // Deleting a chip searches again, the fourth call, back to three results.
        row(act.findViewById(R.id.mSearchHistory), 0).findViewById<View>(R.id.iv_delete).performClick()
        await { findListCalls() == 4 && results().size == 3 }
        assertEquals(listOf("借款"), chips())

        // Clearing empties chips and results and unticks every court and child court.
        act.findViewById<View>(R.id.mTrash).performClick()
        settle(300)
        assertEquals(0, chips().size)
        assertEquals(0, results().size)
        assertTrue(act.mViewModel.mCourts.value!!.none { it.checked || it.children!!.any { c -> c.checked } })
        act.findViewById<View>(R.id.mScreening).performClick()
        settle(300)
        assertEquals("", value(R.id.mCourt))
        assertEquals(View.GONE, outer().findViewById<View>(R.id.mChecked).visibility)
        outer().findViewById<View>(R.id.mCancel).performClick()
        settle(300)

        // Searches after clearing list only their own results.
        search("借款")
        search("判决")
        assertEquals(3, results().size)
        // A short page scrolled to its end lists each match once.
        act.findViewById<NestedScrollView>(R.id.mScrollView).scrollTo(0, 1_000_000)
        settle(300)
        assertEquals(3, results().size)
    }

    @Test
    fun blankKeywordRerunsOnlyExistingChipsAndNoMatchSaysSo() {
        open()
        // A blank keyword with no chips sends no request.
        search("  ")
        assertEquals(0, findListCalls())

        // With no matches the loading row stays visible and shows the empty message.
        search("不存在的案由")
        assertEquals(0, results().size)
        assertEquals("未查询到您想了解的案例", loadingText())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.mLoading).visibility)

        // An empty keyword reruns the search with the existing chip and adds no chip of its own.
        search("")
        await { findListCalls() == 2 }
        assertEquals(listOf("不存在的案由"), chips())
    }
}
