/*
 * Drives the main activity, its home fragment and the announcement screens against the backend in
 * server.state, and checks what each tap starts, toasts or shows. Each test edits server.state
 * first, then logs in, starts a screen and awaits the replies, so the backend sees the edits on
 * its first call. Started screens are read off the activity's shadow queue, which each read
 * consumes, so every assertion sees only what its own click started. Dialogs and toasts are read
 * from Robolectric's shadow lists, which keep earlier entries until they are reset.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnonor.frame.extend.sharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.bean.Banner
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterActivity
import com.pelbetro.lawyer.ui.caseexcellent.ExcellentCaseActivity
import com.pelbetro.lawyer.ui.casesearch.CaseSearchActivity
import com.pelbetro.lawyer.ui.casesource.CaseSourceActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.AnnounceDetailActivity
import com.pelbetro.lawyer.ui.main.AnnounceListActivity
import com.pelbetro.lawyer.ui.main.HomeFragment
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.MessageActivity
import com.pelbetro.lawyer.ui.task.MyCaseActivity
import com.pelbetro.lawyer.ui.task.MyTasksActivity
import com.pelbetro.lawyer.ui.task.TaskDetailActivity
import com.pelbetro.lawyer.ui.user.UserInfoActivity
import com.pelbetro.lawyer.widget.TextViewDialog
import com.pelbetro.lawyer.widget.VerticalTextview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main shell, home with its child tabs, the announcements and a lapsed token. */
class HomeJobsTest : AppTest() {

    /**
     * Pops the next queued start intent, so a second call returns a later start, or null when the
     * tap started nothing.
     */
    private fun opened(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    private fun <T : View> View.find(id: Int): T = findViewById(id)

    /**
     * single() throws unless exactly one HomeFragment is attached, and requireView() throws before
     * its view exists.
     */
    private fun homeOf(main: MainActivity): View =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    /**
     * The last TextViewDialog ever shown, whether or not it still shows, because the shadow list
     * keeps it until reset.
     */
    private fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<TextViewDialog>().lastOrNull()

    /**
     * The adapter's data list, not what is laid out, so the count does not depend on layout
     * passes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<Any, *>).data

    /** A pull on the refresh layout: the spinner shows and its listener runs. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Setting isRefreshing alone never calls the listener, so the private mListener is read by
        // reflection and called right away; the reply lands only when the looper next runs.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Changes the stored disposal in place, so the backend's next reply carries the new status;
     * throws if no disposal has that id.
     */
    private fun disposal(id: String, status: Int) = server.state.disposals.first { it["disposalId"].asString == id }
        .also { it.addProperty("disposalStatus", status) }

    @Test
    fun mainLoadsTheProfileAndTheDictionariesAndPromptsNothingForAFirmMember() {
        // Clearing these caches makes the await below prove that MainActivity fetched them again,
        // not that an earlier test left them set.
        AppManager.getInstance().apply { mBuyingDict = null; mConsumerPhone = null; mTopDict = null }
        loginAs("13800000003")
        // Set on the server after loginAs, so the await and the stored user_info see this name
        // only if MainActivity fetches the profile itself.
        server.state.userByPhone("13800000003")!!.addProperty("lawyerName", "王明理律师")
        val main = start<MainActivity>().get()
        // The mourning_day dictionary call is awaited as well, so the layer check below runs after
        // that reply was handled.
        await { AppManager.getInstance().mTopDict != null && AppManager.getInstance().mUserInfo.value?.lawyerName == "王明理律师" &&
            server.calls.any { it.endsWith("getDictItems/mourning_day") } }
        settle()
        assertTrue(app.sharedPreference().getSharedPreferences(app).getString("user_info", "")!!.contains("王明理律师"))
        assertEquals(listOf("抵押", "担保/信用"), AppManager.getInstance().mBuyingDict!!.type.map { it.title })
        assertEquals("400-000-0000", AppManager.getInstance().mConsumerPhone)
        assertEquals(listOf("债权文件", "担保文件", "诉讼文件", "债权转让信息"), AppManager.getInstance().mTopDict!!.map { it.groupName })
        // With no mourning_day entry the window keeps no layer; the mourning test adds one and
        // waits for a hardware layer instead.
        assertEquals(View.LAYER_TYPE_NONE, main.window.decorView.layerType)
        assertNull(prompt())
    }

    @Test
    fun mainPromptsCertificationForStatusUpToOneAndTheFirmForTwo() {
        // Statuses -1, 0 and 1 lead to the certification screen and 2 to the firm screen.
        val targets = listOf(-1 to LawyerAuthActivity::class.java, 0 to LawyerAuthActivity::class.java,
            1 to LawyerAuthActivity::class.java, 2 to JoinLawFirmActivity::class.java)
        for ((status, target) in targets) {
            server.state.userByPhone("13800000001")!!.addProperty("accountStatus", status)
            loginAs("13800000001")
            val main = start<MainActivity>().get()
            await { prompt()?.isShowing == true }
            val dialog = prompt()!!
            // The title follows the same split: status 2 gets the firm wording, the rest the
            // certification wording.
            assertEquals(if (status == 2) "绑定律所" else "律师认证", dialog.findViewById<TextView>(R.id.mTvTitle).text)
            dialog.findViewById<View>(R.id.mBtnRight).performClick()
            assertEquals(target.name, opened(main))
            // The right button both starts the target and dismisses the prompt.
            assertFalse(dialog.isShowing)
            // Without this reset, the next round's prompt() could find this round's dismissed
            // dialog.
            ShadowDialog.reset()
        }
    }

    @Test
    fun mourningDayGreysTheWindowAndBackTwiceWithinOneAndAHalfSecondsLeaves() {
        server.state.dicts.add("mourning_day", JsonArray().apply {
            add(JsonObject().apply { addProperty("value", "1"); addProperty("text", "哀悼日") })
        })
        loginAs("13800000004")
        val main = start<MainActivity>().get()
        await { main.window.decorView.layerType == View.LAYER_TYPE_HARDWARE }

        main.onBackPressed()
        assertEquals("再按一次返回键退出应用", lastToast())
        // 1600 ms is past the 1500 ms window, so the next press counts as a first press again.
        Thread.sleep(1600) // MainActivity reads the wall clock, which the looper's clock does not move
        val toasts = ShadowToast.shownToastCount()
        main.onBackPressed()
        // One more toast and no finish show that the press after the window restarted the count.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // The third press comes right after the second, inside the window, so the activity
        // finishes.
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsBannersMarqueesRecentDisposalsAndUnreadDotAndItsButtonsOpenTheirScreens() {
        // Sets both disposals to status 0 on the server before login, so the first home load
        // already sees it.
        for (id in listOf("D6003", "D6000")) disposal(id, 0)
        // A copy of the first disposal under a new id adds one more row to the recent list.
        server.state.disposals.add(server.state.disposals.first().deepCopy().apply { addProperty("disposalId", "D6009") })
        loginAs("13800000003")
        val controller = start<MainActivity>()
        val main = controller.get()
        val home = homeOf(main)
        val list = home.find<RecyclerView>(R.id.mRecyclerView)
        val banner = home.find<com.youth.banner.Banner<Banner, *>>(R.id.mBanners)
        val dot = home.find<View>(R.id.mRedDot)
        val announce = home.find<VerticalTextview>(R.id.vtAnnounce)
        val deals = home.find<VerticalTextview>(R.id.mScrollTextView)
        val line = { v: VerticalTextview -> (v.currentView as? TextView)?.text?.toString().orEmpty() }
        // Five rows, two banners, the unread dot and both marquee lines must all be in before any
        // click.
        await { rows(list).size == 5 && banner.realCount == 2 && dot.visibility == View.VISIBLE && line(announce) != "" && line(deals) != "" }
        assertEquals(View.VISIBLE, home.find<View>(R.id.mViewMore).visibility)

        // Banners: a web route opens the web page, an excellent-case banner the excellent cases.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Walks the banner items, jumps to each without animation and looks among the laid-out
        // pages for one tagged with a matching isDelicateCase; returns null if none matches.
        fun clickBanner(delicate: Int): String? {
            for (i in 0 until banner.itemCount) {
                banner.setCurrentItem(i, false)
                settle(100)
                val page = (0 until pages.childCount).map { pages.getChildAt(it) }
                    .firstOrNull { (it.getTag(R.id.banner_data_key) as? Banner)?.isDelicateCase == delicate } ?: continue
                page.performClick()
                // The peek must come before opened(), which consumes the intent; an intent without
                // a url extra gives the text "null", as the excellent-case check expects.
                return shadowOf(main).peekNextStartedActivity()?.getStringExtra("url") + "|" + opened(main)
            }
            return null
        }
        assertEquals("https://h5.example/activity/spring|${X5WebActivity::class.java.name}", clickBanner(0))
        assertEquals("null|${ExcellentCaseActivity::class.java.name}", clickBanner(1))

        // Marquees: announcement titles and "type: city amount" deal lines.
        val titles = server.state.announcements.filter { it["displayPlatform"].asInt == 0 }.map { it["title"].asString }
        // The marquee shows one of the titles of announcements with displayPlatform 0.
        assertTrue(line(announce) in titles)
        announce.performClick()
        assertEquals(AnnounceListActivity::class.java.name, opened(main))
        // A deal line reads one of three type words, a colon, a city without spaces, then an
        // amount ending in the currency sign.
        assertTrue(line(deals).matches(Regex("(处置|债转|求购): \\S+ .+元")))
        deals.performClick()
        assertEquals(CaseCenterActivity::class.java.name, opened(main))

        // Recent disposals show the debtors; a pull reloads them from the backend.
        val debtor = server.state.assets.first { it["id"].asString == "A301" }["debtorName"].asString
        // Only laid-out rows are searched, so the A301 debtor must sit among the visible ones.
        assertTrue((0 until list.childCount).any { list.getChildAt(it).find<TextView>(R.id.mTitle).text == debtor })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(TaskDetailActivity::class.java.name, opened(main))
        // Status 2 drops D6000 after the pull: five rows become four and the more button hides.
        disposal("D6000", 2)
        val refresh = home.find<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        pull(refresh)
        await { rows(list).size == 4 && !refresh.isRefreshing }
        assertEquals(View.GONE, home.find<View>(R.id.mViewMore).visibility)

        // The unread dot follows the backend on resume.
        server.state.news.forEach { it.addProperty("msgStatus", 1) }
        // Pausing and resuming refetches the unread state; with every message marked status 1 the
        // dot hides.
        controller.pause().resume()
        await { dot.visibility == View.GONE }

        val buttons = listOf(R.id.mAnnounce to AnnounceListActivity::class.java, R.id.mViewMore to MyCaseActivity::class.java,
            R.id.mCaseSourceCenter to CaseCenterActivity::class.java, R.id.cl_case_search to CaseSearchActivity::class.java)
        for ((id, target) in buttons) {
            home.find<View>(id).performClick()
            assertEquals(target.name, opened(main))
        }
        home.find<View>(R.id.cl_law_search).performClick()
        assertEquals("敬请期待", lastToast())
        // The law search button only toasts and starts nothing.
        assertNull(opened(main))
    }

    @Test
    fun aRecentDisposalTappedWhileAPullReloadsThemOpensNothingAndTheListFillsAgain() {
        loginAs("13800000003")
        val main = start<MainActivity>().get()
        val home = homeOf(main)
        val list = home.find<RecyclerView>(R.id.mRecyclerView)
        await { rows(list).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        val count = rows(list).size
        // Row 0's view is held from before the pull, to be tapped while the reload is pending.
        val stale = list.findViewHolderForAdapterPosition(0)!!.itemView
        val refresh = home.find<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        // The main looper is not run between the pull and the tap, so the reply has not landed yet.
        pull(refresh)
        stale.performClick()
        // A tap during the pending reload starts nothing.
        assertNull(opened(main))
        // After the reply the list holds as many rows as before, so the pull replaced them rather
        // than appending.
        await { rows(list).size == count && !refresh.isRefreshing }
        // A fresh holder for row 0 is taken, since the stale view is no longer what the list
        // binds.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(TaskDetailActivity::class.java.name, opened(main))
    }

    @Test
    fun homeButtonsAreGatedByAccountStatus() {
        val buttons = listOf(R.id.mAvatar, R.id.mMessage, R.id.mExcellentCase, R.id.mMyTask, R.id.mLawFirmCase)
        val auth = LawyerAuthActivity::class.java
        val join = JoinLawFirmActivity::class.java
        val expected = mapOf(
            "13800000001" to listOf(auth, auth, auth, auth, auth),
            "13800000002" to listOf(join, join, ExcellentCaseActivity::class.java, join, join),
            "13800000003" to listOf(UserInfoActivity::class.java, MessageActivity::class.java, ExcellentCaseActivity::class.java,
                MyTasksActivity::class.java, CaseSourceActivity::class.java))
        for ((phone, targets) in expected) {
            loginAs(phone)
            val main = start<MainActivity>().get()
            settle()
            val home = homeOf(main)
            // Each click is read at once, so a button that starts nothing gives null and fails the
            // list comparison.
            val got = buttons.map { home.find<View>(it).performClick(); opened(main) }
            assertEquals(phone, targets.map { it.name }, got)
        }
    }

    @Test
    fun announcementsPageRefreshAndOpenTheirDetail() {
        loginAs("13800000003")
        for (i in 1..12) server.state.announcements.add(JsonObject().apply {
            addProperty("id", "X$i"); addProperty("title", "旧通知$i"); addProperty("content", "<p>内容$i</p>")
            addProperty("createTime", "2020-01-%02d 10:00:00".format(i)); addProperty("displayPlatform", 0)
            addProperty("displayPlatformText", "APP")
        })
        val screen = start<AnnounceListActivity>().get()
        assertEquals("公告", screen.findViewById<TextView>(R.id.mTitle).text)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        await { rows(list).size >= 10 }
        // Scrolling to the end loads page 2 (5 rows), then an empty page 3 ends the paging.
        await {
            // Scrolling is repeated on every poll, because each loaded page adds rows below the
            // last scroll position.
            list.scrollToPosition(adapter.itemCount - 1)
            adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
        assertEquals(15, rows(list).size)
        assertTrue(server.calls.any { it.contains("queryList?displayPlatform=0&pageNo=3&pageSize=10") })

        // With N1 gone from the backend, the refreshed list must lead with a different
        // announcement.
        server.state.announcements.removeIf { it["id"].asString == "N1" }
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        pull(refresh)
        await { !refresh.isRefreshing && (rows(list).first() as Announce).title == "新版案源中心上线" }
        // No duplicates after the pull shows the refresh replaced the paged rows.
        assertEquals(rows(list).size, rows(list).distinct().size)
        list.scrollToPosition(0)
        // Scrolling back and settling lays out row 0 again, so its holder exists.
        settle(200)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("新版案源中心上线", first.find<TextView>(R.id.mContent).text)

        first.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AnnounceDetailActivity::class.java.name, intent.component?.className)
        // The captured intent is reused, so the detail screen gets the id extra the list put in.
        val detail = start<AnnounceDetailActivity>(intent).get()
        await { detail.findViewById<TextView>(R.id.tv_title).text == "新版案源中心上线" }
        assertEquals("案源中心新增按地区与债权类型筛选。", detail.findViewById<TextView>(R.id.tv_description).text.toString().trim())
        assertEquals("公告通知", detail.findViewById<TextView>(R.id.mTitle).text)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.mConfirm).visibility)
    }

    @Test
    fun announcementDetailWithoutIdOrWithAnUnknownOneShowsItsMessage() {
        loginAs("13800000003")
        start<AnnounceDetailActivity>()
        assertEquals("数据错误，ID为空", lastToast())
        // Without an id the detail screen toasts and never calls the backend.
        assertFalse(server.calls.any { it.contains("announcement/getDetail") })
        start<AnnounceDetailActivity>(Intent(app, AnnounceDetailActivity::class.java).putExtra("id", "N404"))
        await { lastToast() == "公告不存在" }
    }

    @Test
    fun aLapsedTokenBringsTheUserBackToLoginInANewTask() {
        loginAs("13800000003")
        // Clearing the server's tokens makes the first authorised call fail.
        server.state.tokens.clear()
        start<MainActivity>()
        // The login start is queued on the application's shadow rather than the activity's.
        await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The mask checks only these two flags, so other flags on the intent do not fail the test.
        assertEquals(flags, intent.flags and flags)
    }
}
