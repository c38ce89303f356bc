/*
 * Runs the case-centre screens under Robolectric against the backend from AppTest: the disposal,
 * transfer and buying lists, the publishing forms, the details pages, the user's own records,
 * excellent cases, the photo viewer and the WeChat entry. Each test checks both what the screens
 * show and what server.state holds afterwards. The helpers find live fragments through nested
 * fragment managers, lay out RecyclerViews tall enough to bind every row, and drive popups, wheel
 * pickers, dialogs and the picture selector as taps would. started() pops the application's record
 * of started intents, so each call uses up one intent, and tests read it right after the click
 * that caused it. Loading waits go through await, which advances the main looper while the backend
 * answers.
 */
package com.pelbetro.lawyer

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.sharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.contrarywind.view.WheelView
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.stubserver.int
import com.pelbetro.lawyer.stubserver.objs
import com.pelbetro.lawyer.stubserver.put
import com.pelbetro.lawyer.stubserver.str
import com.pelbetro.lawyer.stubserver.strs
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.SplashActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterPublishActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterPublishTypeActivity
import com.pelbetro.lawyer.ui.casecenter.CaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.MyDebtTransferActivity
import com.pelbetro.lawyer.ui.casecenter.MyPurchaseActivity
import com.pelbetro.lawyer.ui.casecenter.PurchaseActivity
import com.pelbetro.lawyer.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyDebtTransferFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyDebtTransferOfflineFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyPurchaseFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyPurchaseOfflineFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.TradeFragment
import com.pelbetro.lawyer.ui.caseexcellent.ExcellentCaseActivity
import com.pelbetro.lawyer.ui.caseexcellent.ExcellentCaseDetailActivity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.UserFragment
import com.pelbetro.lawyer.widget.AreaView
import com.pelbetro.lawyer.widget.PictureSelectView
import com.pelbetro.lawyer.widget.SingleChoiceView
import com.pelbetro.lawyer.wxapi.WxEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Case centre jobs: the 处置/债转/求购 lists, publishing, details, my transfers/buyings, 精品案源, photo, WeChat entry. */
class CaseCenterTest : AppTest() {

    // ------------------------------------------------------------------ helpers

    private fun startMain(): MainActivity = start<MainActivity>().get().also { settle() }

    /**
     * In CommonTabLayout the first child holds one view per tab, so clicking its i-th child
     * selects tab i.
     */
    private fun tab(main: MainActivity, i: Int) {
        val tabs = main.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(i).performClick()
        // Gives the newly shown tab's fragment time to make its first requests and bind their
        // results.
        settle(300)
    }

    /**
     * Recurses into every child fragment manager, so fragments held by a ViewPager inside another
     * fragment are found as well.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Skips instances that have no view, which are not created yet or already destroyed; first
     * throws if no live instance exists.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        fragments(supportFragmentManager).filterIsInstance<T>().first { it.view != null }

    /**
     * Every list fragment used here keeps its list under R.id.mRecyclerView.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.mRecyclerView)

    /** The rows a list shows, laid out tall enough to hold them all: reaching the end loads the next page, as a scroll down does. */
    private fun rows(rv: RecyclerView): List<View> {
        // Loops until a layout starts no further page load, so the returned rows include the last
        // page.
        while (true) {
            // A fixed 1080 by 40000 px size binds every row at once instead of only the ones that
            // would fit on a screen.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 40000)
            // Only adapters that implement LoadMoreModule page; the cast to BaseQuickAdapter
            // reaches their loadMoreModule.
            val more = (rv.adapter as? LoadMoreModule)?.let { (it as BaseQuickAdapter<*, *>).loadMoreModule }
            // If a layout reached the end and started loading, the loop waits for that page and
            // then lays out again.
            if (more == null || !more.isLoading) break
            await { !more.isLoading }
        }
        // With the tall layout, the children are every bound row, including a load-more footer if
        // there is one.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * mapNotNull drops rows without that view, such as the load-more footer, so only item texts
     * remain.
     */
    private fun texts(rv: RecyclerView, id: Int = R.id.mTitle) = rows(rv).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * first throws if no row shows that text, which fails the test at the step that expected it.
     */
    private fun row(rv: RecyclerView, text: String, id: Int = R.id.mTitle) = rows(rv).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /**
     * The text is read as it stands right now, so callers wrap it in await when it comes from the
     * backend.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Types into a form field's own input. */
    private fun field(a: Activity, id: Int, value: String) = type(a.findViewById<View>(id).findViewById(R.id.et_content), value)

    /** Pops the intent started last (by any screen). */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Taps a view that opens a popup and waits until that new popup shows. */
    private fun openPopup(v: View) {
        // Popups from earlier taps stay on the record, so the one already there is remembered to
        // tell it apart from the new one.
        val old = shadowOf(app).latestPopupWindow
        v.performClick()
        // Waits for a different popup that is showing, because the tapped view may open it only
        // after data arrives.
        await { shadowOf(app).latestPopupWindow.let { it != null && it !== old && it.isShowing } }
    }

    /**
     * Looks the list up in the most recent popup, so openPopup must run first.
     */
    private fun popup(id: Int): RecyclerView = shadowOf(app).latestPopupWindow.contentView.findViewById(id)

    /** The entries of the area popup's province or city list, once that popup is the one shown. */
    private fun areas(id: Int): List<String> =
        shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(id)?.let { texts(it, R.id.tv_content) } ?: emptyList()

    /**
     * Only the key-up event is sent; the search fields in these tests apply their keyword on it.
     */
    private fun enter(v: View) = v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

    /**
     * Clicks a button in the most recent dialog; a missing id throws.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Points the picture storage settings in preferences at the backend. The endpoint is the
     * backend URL without its trailing slash, and the bucket and keys come from the backend's
     * state.
     */
    private fun ossPrefs() = with(server.state) {
        mapOf("oss_bucket_name" to bucket, "oss_endpoint" to server.url.trimEnd('/'), "oss_secret" to secret, "oss_access_key" to accessKey)
            .forEach { (k, v) -> app.sharedPreference().put(app, k, v) }
    }

    /** Turns a wheel to [index] as a drag does: the wheel then tells its listener (the picker refills the wheels after it). */
    private fun turn(wheel: WheelView, index: Int) {
        // Setting currentItem moves the wheel without telling anyone, so the private listener is
        // fetched by reflection and called with the same index.
        wheel.currentItem = index
        (WheelView::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(wheel) as WheelView.OnItemSelectedListener?)
            ?.onItemSelected(index)
    }

    /** Opens the area picker, turns its wheels to the province and the city (by name) and confirms. */
    private fun pickArea(area: AreaView, province: String, city: String) {
        area.performClick()
        // The area dialog is the latest one once the click has run.
        val dialog = ShadowDialog.getLatestDialog()
        // Finds the index whose Province has this name; first throws if the wheel holds no such
        // entry.
        fun turnTo(id: Int, name: String) = dialog.findViewById<WheelView>(id).let { wheel ->
            turn(wheel, (0 until wheel.adapter.itemsCount).first { (wheel.adapter.getItem(it) as Province).name == name })
        }
        // The province is turned first, so that the city wheel is searched only after it holds
        // that province's cities.
        turnTo(R.id.options1, province)
        turnTo(R.id.options2, city)
        // Confirming hands the choice to the AreaView.
        dialog.findViewById<View>(R.id.mConfirm).performClick()
    }

    /** Opens a single-choice field's wheel, turns it to the title and confirms. */
    private fun choose(view: SingleChoiceView, title: String) {
        view.performClick()
        val wheel = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.mWvDisplay)
        // Only currentItem is set here and no listener is called; the confirm button below is what
        // ends the choice.
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == title }
        dialogButton(R.id.mBtnConfirm)
    }

    /** Taps the add tile and hands the gallery's answer (one picture file) back as PictureSelector does. */
    private fun pickPicture(view: PictureSelectView): File {
        // A five-byte file whose contents are later compared with the uploaded object.
        val file = File.createTempFile("pawn", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)); deleteOnExit() }
        // Clears DoubleUtils' static last click time, so a tap soon after an earlier one is not
        // taken as a repeated click.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The add tile is the last row of the picture grid.
        rows(view.findViewById(R.id.mPictures)).last().findViewById<View>(R.id.mIvImage).performClick()
        // The library's selector screen is only checked by its class name and never run.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", started()?.component?.className)
        // The result goes straight to the static PictureSelectionConfig.listener, with every path
        // field set to the same file.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply {
            path = file.path; realPath = file.path; androidQToPath = file.path; mimeType = "image/png"
        }))
        return file
    }

    /**
     * Pops the next intent whether or not it is a dial, and returns its tel: URI only for
     * ACTION_DIAL.
     */
    private fun dialed(): String? = started()?.takeIf { it.action == Intent.ACTION_DIAL }?.data?.toString()

    // ------------------------------------------------------------------ 1. case centre lists

    @Test
    fun disposalSourcesFilterByKeywordTypeAndAreaAndSortByPrice() {
        // This account is certified, unlike 13800000001 in the test that is sent to certification.
        loginAs("13800000003")
        // The disposal fragment is the one with a view when CaseCenterActivity opens with no
        // extras.
        val f = start<CaseCenterActivity>().get().fragment<DisposalFragment>()
        // A lambda, so each await re-reads the list instead of holding an old snapshot.
        val names = { texts(f.list()) }
        // With no filter all five seeded sources show.
        await { names().size == 5 }
        assertEquals("广***贸易有限公司", names().first())

        type(f.mBinding.mSearch, "杭州")
        enter(f.mBinding.mSearch)
        // The keyword alone narrows the list to one source.
        await { names() == listOf("杭***餐饮管理有限公司") }
        // The type filter keeps the keyword; emptying the box keeps the type.
        openPopup(f.mBinding.mAssetsType)
        row(popup(R.id.mRecyclerView), "抵押类", R.id.tv_content).performClick()
        // The type filter combined with that keyword matches nothing, so both filters apply
        // together.
        await { names().isEmpty() }
        type(f.mBinding.mSearch, "")
        // Clearing the keyword leaves only the type filter, which matches two sources.
        await { names().toSet() == setOf("广***贸易有限公司", "北***置业有限公司") }
        f.mBinding.mPrice.performClick()
        // Each tap on the price header flips the order, as the next assertion shows.
        await { names() == listOf("北***置业有限公司", "广***贸易有限公司") }
        f.mBinding.mPrice.performClick()
        await { names() == listOf("广***贸易有限公司", "北***置业有限公司") }

        // The area popup lists the provinces with their counts, then a province's cities.
        openPopup(f.mBinding.mArea)
        // 全国 plus six provinces.
        await { areas(R.id.mRecycleProvince).size == 7 }
        // Every province is listed with its count, zeros included, and 全国 carries the total of
        // five.
        assertEquals(listOf("全国(5)", "北京市(1)", "上海市(0)", "江苏省(0)", "浙江省(1)", "广东省(2)", "四川省(1)"), areas(R.id.mRecycleProvince))
        row(popup(R.id.mRecycleProvince), "广东省(2)", R.id.tv_content).performClick()
        // Picking a province fills the city list with that province's cities and their counts.
        await { areas(R.id.mRecycleCity) == listOf("广州市(1)", "深圳市(1)") }
        shadowOf(app).latestPopupWindow.contentView.findViewById<Button>(R.id.btn_confirm).performClick()
        await { names() == listOf("广***贸易有限公司") }
        // The area label shows the chosen province without its 省 suffix.
        assertEquals("广东", f.mBinding.mArea.text.toString())

        openPopup(f.mBinding.mAssetsType)
        row(popup(R.id.mRecyclerView), "全部", R.id.tv_content).performClick()
        // With the type reset to 全部, the 广东 area filter still holds and shows both Guangdong
        // sources.
        await { names() == listOf("深***科技有限公司", "广***贸易有限公司") }
        openPopup(f.mBinding.mArea)
        // Reopening the popup shows the cities of the province chosen before.
        await { areas(R.id.mRecycleCity).size == 2 }
        row(popup(R.id.mRecycleCity), "深圳市(1)", R.id.tv_content).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<Button>(R.id.btn_confirm).performClick()
        await { names() == listOf("深***科技有限公司") }
        // Choosing a city narrows the filter and the label to that city.
        assertEquals("深圳", f.mBinding.mArea.text.toString())

        // 全国 has no cities and drops the area filter.
        openPopup(f.mBinding.mArea)
        await { areas(R.id.mRecycleProvince).size == 7 }
        row(popup(R.id.mRecycleProvince), "全国(5)", R.id.tv_content).performClick()
        // 全国 has no cities.
        await { areas(R.id.mRecycleCity).isEmpty() }
        shadowOf(app).latestPopupWindow.contentView.findViewById<Button>(R.id.btn_confirm).performClick()
        await { names().size == 5 }
        assertEquals("全国", f.mBinding.mArea.text.toString())
        // No error toast appeared in the whole run.
        assertEquals(null, lastToast())
    }

    @Test
    fun transferAndBuyingListsLoadMoreRefreshAndFilter() {
        loginAs("13800000003")
        // T5001 is a seeded online transfer, copied to build more rows.
        val seed = server.state.transfers.first { it.str("id") == "T5001" }
        // Eleven copies, T90 to T910, bring the online count to 13, enough for a second page.
        repeat(11) { i -> server.state.transfers += seed.deepCopy().put("id", "T9$i").put("assetName", "债转$i").put("releaseTime", "2020-01-1$i") }
        // The extra "current" selects the ViewPager page, and 1 is the transfer list.
        val centre = start<CaseCenterActivity>(Intent(app, CaseCenterActivity::class.java).putExtra("current", 1)).get()
        assertEquals(1, centre.findViewById<ViewPager>(R.id.mVpDisplay).currentItem)
        val debt = centre.fragment<DebtTransferFragment>()
        // 13 online transfers: the first page holds 10, reaching its end loads the rest.
        await { texts(debt.list()).size == 13 }
        // Rows are ordered by the backend, with the two seeded transfers ahead of the copies.
        assertEquals(listOf("杭州信用类债权包", "广州商铺抵押债权", "债转9"), texts(debt.list()).take(3))
        // Each row also shows its type, its attribute and the province-city pair.
        assertEquals(listOf("抵押", "单一", "广东省-广州市"), listOf(R.id.mType, R.id.mAttribute, R.id.mArea).map { row(debt.list(), "广州商铺抵押债权").findViewById<TextView>(it).text.toString() })

        // A transfer added with a later release time than every other one.
        server.state.transfers += seed.deepCopy().put("id", "T99").put("assetName", "新债转").put("releaseTime", "2099-01-01")
        // Refreshing reloads from the first page, so the new record comes first and the total
        // becomes 14.
        debt.onRefresh()
        await { texts(debt.list()).firstOrNull() == "新债转" }
        assertEquals(14, texts(debt.list()).size)

        val trade = centre.fragment<TradeFragment>()
        // The buying list on the next page loads its two seeded requests.
        await { texts(trade.list()) == listOf("求购杭州信用类债权包", "求购广州商业抵押债权") }
        openPopup(trade.mBinding.mAssetsType)
        row(popup(R.id.mRecyclerView), "抵押类", R.id.tv_content).performClick()
        // The buying list has its own type filter, and it works like the disposal one.
        await { texts(trade.list()) == listOf("求购广州商业抵押债权") }
        openPopup(trade.mBinding.mAssetsType)
        row(popup(R.id.mRecyclerView), "全部", R.id.tv_content).performClick()
        await { texts(trade.list()).size == 2 }
        type(trade.mBinding.mSearch, "杭州")
        enter(trade.mBinding.mSearch)
        // The keyword filter on the buying list keeps one request.
        await { texts(trade.list()) == listOf("求购杭州信用类债权包") }
        openPopup(trade.mBinding.mArea)
        await { areas(R.id.mRecycleProvince).size == 7 }
        // The buying list's area popup lists the same seven entries, and 浙江省 counts one.
        assertEquals("浙江省(1)", areas(R.id.mRecycleProvince)[4])
    }

    @Test
    fun uncertifiedLawyerIsSentToCertificationInsteadOfDetailsOrPublishing() {
        // This account is not certified.
        loginAs("13800000001")
        val centre = start<CaseCenterActivity>().get()
        val debt = centre.fragment<DebtTransferFragment>()
        val trade = centre.fragment<TradeFragment>()
        // Both lists must be loaded before their rows can be tapped.
        await { texts(debt.list()).size == 2 && texts(trade.list()).size == 2 }
        // Each of the four taps is followed by popping the intent it started.
        val opened = listOf<() -> Unit>({ rows(debt.list())[0].performClick() }, { debt.mBinding.mPublish.performClick() },
            { rows(trade.list())[0].performClick() }, { trade.mBinding.mPurchase.performClick() })
            .map { it(); started()?.component?.className }
        // Opening a row or starting a publish, in both lists, always leads to LawyerAuthActivity
        // instead.
        assertEquals(List(4) { LawyerAuthActivity::class.java.name }, opened)
    }

    // ------------------------------------------------------------------ 2. publish a debt transfer

    @Test
    fun publishedTransferShowsInTheListAndInMyTransfers() {
        loginAs("13800000003")
        // Picture uploads during the form go to the backend's object store.
        ossPrefs()
        val main = startMain()
        // Tab 1 of MainActivity shows the case centre with its fragments.
        tab(main, 1)
        main.fragment<DebtTransferFragment>().mBinding.mPublish.performClick()
        val kind = start<CaseCenterPublishTypeActivity>(started()).get()
        // 打包 together with 抵押, which the backend later stores as attribute 1 and type 1.
        kind.findViewById<RadioButton>(R.id.rb_package).performClick()
        kind.findViewById<RadioButton>(R.id.rb_mortgage).performClick()
        // The next button has no id used here, so it is found among the root's touchable views by
        // its text.
        kind.findViewById<View>(R.id.mRGType).rootView.touchables.first { it is Button && it.text == "下一步" }.performClick()
        val form = start<CaseCenterPublishActivity>(started()).get()
        field(form, R.id.mName, "苏州厂房抵押债权包")
        field(form, R.id.mPrincipal, "3000000")
        field(form, R.id.mInterest, "200000")
        field(form, R.id.mTotalPrice, "3200000")
        field(form, R.id.mGuidePrice, "2000000")
        field(form, R.id.mInterestRatio, "15")
        pickArea(form.findViewById(R.id.mLocation), "江苏省", "苏州市")
        // Adds a second AreaView to mContainer.
        form.findViewById<View>(R.id.mAddLocation).performClick()
        val container = form.findViewById<ViewGroup>(R.id.mContainer)
        // Index 1 is the newly added AreaView, because index 0 is mLocation.
        pickArea((0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<AreaView>()[1], "四川省", "成都市")
        // A single detail address is used for both locations, as the saved locationList shows.
        field(form, R.id.mDetailAddress, "工业园区1号")
        field(form, R.id.mDebtPackageDesc, "共3户企业贷款")
        field(form, R.id.mCollateralDetail, "厂房两处")
        val pawnTypes = form.findViewById<View>(R.id.mCollateralType).findViewById<RecyclerView>(R.id.mRecyclerView)
        // The collateral tags, in order; the saved values below are their positions counted from
        // one.
        assertEquals(listOf("住宅", "商业", "公寓", "写字楼", "厂房", "土地"), texts(pawnTypes, R.id.mTag))
        row(pawnTypes, "厂房", R.id.mTag).performClick()
        // 厂房 and 土地 are saved as 5 and 6.
        row(pawnTypes, "土地", R.id.mTag).performClick()
        val picture = pickPicture(form.findViewById(R.id.mCollateralPictures))
        // The picked picture is uploaded at once, under a key that starts with image/.
        await { server.state.objects.keys.any { it.startsWith("image/") } }
        field(form, R.id.mTransferInfo, "王明理")
        field(form, R.id.mTransferMobile, "13800000003")
        // Lets the last field changes and the upload result land before publishing.
        settle(300)

        form.findViewById<View>(R.id.mPublish).performClick()
        assertEquals("确定要发布吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mTvContent).text.toString())
        // The right button confirms, and only then is the transfer sent.
        dialogButton(R.id.mBtnRight)
        await { lastToast() == "发布成功" }
        // After publishing, the app starts CaseCenterActivity; that intent is kept and opened
        // below.
        val back = started()!!
        assertEquals(CaseCenterActivity::class.java.name, back.component?.className)
        // The new transfer is appended last to the backend's list.
        val saved = server.state.transfers.last()
        assertEquals(listOf("苏州厂房抵押债权包", "1", "1", "15", "共3户企业贷款", "厂房两处"),
            listOf("assetName", "assetAttributes", "assetType", "penaltyInterestRate", "debtorDescribe", "guarantorDescribe").map { saved.str(it) })
        assertEquals(listOf("江苏省-苏州市-工业园区1号", "四川省-成都市-工业园区1号"),
            saved.objs("locationList").map { "${it.str("province")}-${it.str("city")}-${it.str("address")}" })
        assertEquals(listOf("5", "6"), saved.strs("pawnTypeValueList"))
        // The one saved file entry holds the storage key of the uploaded picture.
        val key = saved.objs("fileInfoList").single().str("url")!!
        // The stored object holds the same bytes as the picked file.
        assertTrue(picture.readBytes().contentEquals(server.objectBytes(key)))

        val centre = start<CaseCenterActivity>(back).get()
        // The intent sent back opens the case centre on its transfer page.
        assertEquals(1, centre.findViewById<ViewPager>(R.id.mVpDisplay).currentItem)
        // The new transfer comes first in the public list.
        await { texts(centre.fragment<DebtTransferFragment>().list()).firstOrNull() == "苏州厂房抵押债权包" }
        val mine = start<MyDebtTransferActivity>().get().fragment<MyDebtTransferFragment>()
        await { "苏州厂房抵押债权包" in texts(mine.list()) }
        // The new record has an id of its own: its row opens it and takes it offline.
        row(mine.list(), "苏州厂房抵押债权包").findViewById<View>(R.id.mContent).performClick()
        // The row opens the new record's own id, not a seeded one.
        assertEquals(saved.str("id"), started()!!.getStringExtra("id"))
        row(mine.list(), "苏州厂房抵押债权包").findViewById<View>(R.id.mDown).performClick()
        // saved is the very object held in server.state, so it shows the backend's change of
        // status.
        await { saved.int("assetStatus") == 0 }
    }

    @Test
    fun publishFormFollowsAttributeAndTypeAndChecksItsInput() {
        loginAs("13800000003")
        // The attribute and type extras decide which parts of the form are shown.
        fun form(attribute: Int, type: Int) = start<CaseCenterPublishActivity>(Intent(app, CaseCenterPublishActivity::class.java)
            .putExtra("attribute", attribute).putExtra("type", type)).get()
        // The order of these ids matches the order of the booleans asserted below.
        val ids = listOf(R.id.mDebtorInfo, R.id.mGuarantorInfo, R.id.mAssetsPackageDesc, R.id.mDebtPackageDesc,
            R.id.mCollateralType, R.id.mCollateralDetail, R.id.mCollateralPictures, R.id.mAddLocation)
        fun shown(a: Activity) = ids.map { a.findViewById<View>(it).visibility == View.VISIBLE }
        // From the comments that follow, attribute 0 means single and 1 means package; type 0
        // means guarantee and 1 means mortgage.
        assertEquals(listOf(true, false, false, false, true, true, true, false), shown(form(0, 1))) // 抵押单一
        assertEquals(listOf(false, true, true, false, false, false, false, true), shown(form(1, 0))) // 担保打包
        assertEquals(listOf(false, false, false, true, true, true, true, true), shown(form(1, 1))) // 抵押打包
        val a = form(0, 0) // 担保单一
        assertEquals(listOf(true, true, false, false, false, false, false, false), shown(a))

        // Each call clicks publish and returns the latest toast, so every step shows the first
        // check that still fails.
        val publish = { a.findViewById<View>(R.id.mPublish).performClick(); lastToast() }
        assertEquals("请输入资产名称", publish())
        field(a, R.id.mName, "测试债权")
        field(a, R.id.mPrincipal, "100000")
        // With a name and principal filled in, the total is the next required field.
        assertEquals("请输入债权总额(元)", publish())
        field(a, R.id.mTotalPrice, "120000")
        assertEquals("请输入债权位置", publish())
        pickArea(a.findViewById(R.id.mLocation), "上海市", "市辖区")
        // 100.5 is outside the 0 to 100 range.
        field(a, R.id.mInterestRatio, "100.5")
        assertEquals("罚息利率在0~100之间，请重新填写！", publish())
        // The range error stops publishing before any confirm dialog is shown.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.mBtnRight) != null })
        // 100 is accepted, so the upper bound is inclusive.
        field(a, R.id.mInterestRatio, "100")
        publish()
        // The left button cancels the confirm dialog.
        dialogButton(R.id.mBtnLeft)
        settle()
        // Cancelling sends no add request.
        assertTrue(server.calls.none { it.contains("transfer/add") })
    }

    // ------------------------------------------------------------------ 3. transfer detail

    @Test
    fun transferDetailFromTheCaseCentreTabShowsItsFieldsPictureAndPhones() {
        loginAs("13800000003")
        val main = startMain()
        tab(main, 1)
        val debt = main.fragment<DebtTransferFragment>()
        await { texts(debt.list()).size == 2 }
        // Tapping a row starts CaseDetailActivity, and the test builds it from that intent.
        row(debt.list(), "广州商铺抵押债权").performClick()
        val detail = start<CaseDetailActivity>(started()).get()
        // The fields are filled once the detail request answers.
        await { text(detail, R.id.mName) == "广州商铺抵押债权" }
        // Amounts are shown with thousands separators and two decimals, and the rate with a
        // percent sign.
        assertEquals(listOf("ZR20240001", "抵押", "单一", "浏览量: 26人", "2,000,000.00", "350,000.00", "2,350,000.00", "1,600,000.00",
            "2024-06-30", "12%", "广东省-广州市", "债务人情况：", "抵押物详情：", "法定代表人提供连带保证。", "商业", "13800000003", "王明理"),
            listOf(R.id.mNumber, R.id.mType1, R.id.mType2, R.id.mViewer, R.id.mAssetPrincipal, R.id.mAssetInterest, R.id.mAssetTotalAmount,
                R.id.mTransferGuidePrice, R.id.mInterestClosingDate, R.id.mPenaltyInterestRate, R.id.mAssetsLocation, R.id.tv_title_1,
                R.id.tv_title_2, R.id.mContent2, R.id.mAssetsType, R.id.mPhone, R.id.mTransferName).map { text(detail, it) })
        // After the detail opened, the backend's view count matches the figure shown.
        assertEquals(26, server.state.transfers.first { it.str("id") == "T5001" }.int("viewCount"))

        // The one collateral picture opens PhotoActivity.
        rows(detail.findViewById(R.id.mRecyclerView)).single().performClick()
        val photo = started()!!
        assertEquals(PhotoActivity::class.java.name, photo.component?.className)
        assertTrue(photo.getStringExtra("url")!!.contains("seed/pawn-1.png"))

        // The phone field dials directly.
        detail.findViewById<View>(R.id.mPhone).performClick()
        assertEquals("tel:13800000003", dialed())
        // 咨询 first asks in a dialog and dials only after the right button is pressed.
        detail.findViewById<View>(R.id.mConsultation).performClick()
        dialogButton(R.id.mBtnRight)
        assertEquals("tel:13800000003", dialed())
        detail.findViewById<View>(R.id.mConsumerPhone).performClick()
        // A third button dials the service line.
        assertEquals("tel:400-000-0000", dialed())
    }

    // ------------------------------------------------------------------ 4. buying requests

    @Test
    fun publishedBuyingRequestShowsInTheListAndInMyBuyings() {
        loginAs("13800000003")
        val main = startMain()
        tab(main, 1)
        // mPurchase starts the buying form.
        main.fragment<TradeFragment>().mBinding.mPurchase.performClick()
        val form = start<PurchaseActivity>(started()).get()
        choose(form.findViewById(R.id.mType), "打包")
        choose(form.findViewById(R.id.mAssetsType), "抵押")
        // These three choices are saved below as buyingType 1, assetType 1 and assetPrincipalScope
        // 3.
        choose(form.findViewById(R.id.mPriceRange), "100w-500w")
        val container = form.findViewById<ViewGroup>(R.id.mContainer)
        // The buying form has just one AreaView.
        pickArea((0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<AreaView>().single(), "广东省", "深圳市")
        type(form.findViewById(R.id.mDiscountMin), "3")
        type(form.findViewById(R.id.mDiscountMax), "6")
        field(form, R.id.mContact, "13900000000")
        form.findViewById<View>(R.id.mPublish).performClick()
        dialogButton(R.id.mBtnRight)
        await { lastToast() == "发布成功" }
        val back = started()!!
        // Publishing sends the case centre back to page 2, the buying list.
        assertEquals(2, back.getIntExtra("current", -1))
        val saved = server.state.buyings.last()
        // The creator is the logged-in user's id.
        assertEquals(listOf("1", "1", "3", "广东省", "深圳市", "3", "6", "13900000000", "L1003"),
            listOf("buyingType", "assetType", "assetPrincipalScope", "province", "city", "discountMin", "discountMax", "buyingPhone", "createBy")
                .map { saved.str(it) })

        val centre = start<CaseCenterActivity>(back).get()
        assertEquals(2, centre.findViewById<ViewPager>(R.id.mVpDisplay).currentItem)
        val trade = centre.fragment<TradeFragment>().list()
        // The title saved by the backend heads the buying list.
        await { texts(trade).firstOrNull() == saved.str("buyingTitle") }
        // The row shows the area as province-city.
        assertEquals("广东省-深圳市", rows(trade).first().findViewById<TextView>(R.id.mArea).text.toString())
        val mine = start<MyPurchaseActivity>().get()
        await { saved.str("buyingTitle") in texts(mine.fragment<MyPurchaseFragment>().list()) }
    }

    @Test
    fun buyingRequestChecksItsDiscountRange() {
        loginAs("13800000003")
        val form = start<PurchaseActivity>().get()
        val publish = { form.findViewById<View>(R.id.mPublish).performClick(); lastToast() }
        // 101 is outside the 0 to 100 discount range.
        type(form.findViewById(R.id.mDiscountMin), "101")
        assertEquals("折扣范围在0~100之间，请重新填写！", publish())
        type(form.findViewById(R.id.mDiscountMin), "8")
        type(form.findViewById(R.id.mDiscountMax), "6")
        // A minimum of 8 above a maximum of 6 is refused.
        assertEquals("最低折扣不能高于最高折扣，请重新填写！", publish())
        type(form.findViewById(R.id.mDiscountMax), "9")
        // A valid range gets as far as the confirm dialog.
        publish()
        assertEquals("确定要发布吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mTvContent).text.toString())
        dialogButton(R.id.mBtnLeft)
        settle()
        // Cancelling sends no buying request.
        assertTrue(server.calls.none { it.contains("insertBuying") })
    }

    @Test
    fun buyingDetailFromTheListShowsItsFieldsAndDials() {
        loginAs("13800000003")
        // The extra "current" of 2 opens the buying page.
        val centre = start<CaseCenterActivity>(Intent(app, CaseCenterActivity::class.java).putExtra("current", 2)).get()
        val trade = centre.fragment<TradeFragment>().list()
        await { texts(trade).size == 2 }
        row(trade, "求购广州商业抵押债权").performClick()
        val detail = start<PurchaseDetailActivity>(started()).get()
        await { text(detail, R.id.mName) == "求购广州商业抵押债权" }
        // Here the discount shows as "3%-5%" and the location as province and city with no
        // separator.
        assertEquals(listOf("QG20240001", "浏览量：13人", "100w-500w", "300.00", "抵押", "广东省广州市", "打包", "3%-5%", "优先考虑广州核心区商铺抵押。", "13800000003"),
            listOf(R.id.mNumber, R.id.mViewer, R.id.mInterval, R.id.mBuyingAmount, R.id.mAssetsType, R.id.mLocation, R.id.mBuyingType,
                R.id.mDiscount, R.id.mDesc, R.id.mPhone).map { text(detail, it) })
        detail.findViewById<View>(R.id.mConsultation).performClick()
        dialogButton(R.id.mBtnRight)
        assertEquals("tel:13800000003", dialed())

        // Without an id extra the screen only shows an error toast.
        start<PurchaseDetailActivity>()
        assertEquals("数据传递错误，请重试", lastToast())

        // Without a phone the placeholder shows, and neither 咨询 nor the phone dials it.
        server.state.buyings.first { it.str("id") == "Q4001" }.put("buyingPhone", null)
        // Q4001 now has a null buyingPhone.
        val bare = start<PurchaseDetailActivity>(Intent(app, PurchaseDetailActivity::class.java).putExtra("id", "Q4001")).get()
        // A missing phone shows 暂无 in place of a number.
        await { text(bare, R.id.mPhone) == "暂无" }
        val dialogs = ShadowDialog.getShownDialogs().size
        bare.findViewById<View>(R.id.mConsultation).performClick()
        // With no phone, 咨询 opens no dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        bare.findViewById<View>(R.id.mPhone).performClick()
        assertNull(dialed())
    }

    // ------------------------------------------------------------------ 5. my transfers and buyings

    @Test
    fun takingATransferOrBuyingOfflineMovesItToTheOfflineTab() {
        loginAs("13800000003")
        val main = startMain()
        // Tab 2 of MainActivity is the user page.
        tab(main, 2)
        val user = main.fragment<UserFragment>().requireView()

        user.findViewById<View>(R.id.mTransfer).performClick()
        val transfers = start<MyDebtTransferActivity>(started()).get()
        val online = transfers.fragment<MyDebtTransferFragment>()
        val offline = transfers.fragment<MyDebtTransferOfflineFragment>()
        // The online and offline tabs each start with one seeded transfer.
        await { texts(online.list()) == listOf("广州商铺抵押债权") && texts(offline.list()) == listOf("南京写字楼抵押债权") }
        // mDown takes the online transfer offline.
        rows(online.list())[0].findViewById<View>(R.id.mDown).performClick()
        await { server.state.transfers.first { it.str("id") == "T5001" }.int("assetStatus") == 0 }
        // The online row is gone without a reload, since this is checked right after the status
        // changed.
        assertTrue(texts(online.list()).isEmpty())
        // The offline tab shows the record only after a refresh.
        offline.onRefresh()
        await { texts(offline.list()).toSet() == setOf("广州商铺抵押债权", "南京写字楼抵押债权") }

        user.findViewById<View>(R.id.mPurchase).performClick()
        val buyings = start<MyPurchaseActivity>(started()).get()
        val on = buyings.fragment<MyPurchaseFragment>()
        val off = buyings.fragment<MyPurchaseOfflineFragment>()
        await { texts(on.list()) == listOf("求购广州商业抵押债权") && texts(off.list()) == listOf("求购深圳住宅抵押债权") }
        rows(on.list())[0].findViewById<View>(R.id.mDown).performClick()
        // The buying record's status is read with str here, and the assertion compares it to "0".
        await { server.state.buyings.first { it.str("id") == "Q4001" }.str("assetStatus") == "0" }
        assertTrue(texts(on.list()).isEmpty())
        off.onRefresh()
        // The same move for buyings: gone from the online tab, shown in the offline tab after a
        // refresh.
        await { texts(off.list()).toSet() == setOf("求购广州商业抵押债权", "求购深圳住宅抵押债权") }
    }

    // ------------------------------------------------------------------ 6. excellent cases

    @Test
    fun excellentCasesPageOpenTheirPageAndShareWithoutWeChat() {
        loginAs("13800000003")
        // Needed because sharing fetches the cover from the object store.
        ossPrefs()
        val seed = server.state.excellentCases.first { it.str("id") == "E2" }
        // Nine copies added to three seeded cases make twelve, so the list has two pages.
        repeat(9) { i -> server.state.excellentCases += seed.deepCopy().put("id", "E9$i").put("debtorName", "案例$i") }
        val main = startMain()
        main.findViewById<View>(R.id.mExcellentCase).performClick()
        val list = start<ExcellentCaseActivity>(started()).get()
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // rows() loads the second page, so all twelve rows show.
        await { texts(rv).size == 12 }
        val first = rows(rv).first()
        assertEquals(listOf("佛山某陶瓷有限公司", "抵押", "广东省-佛山市"), listOf(R.id.mTitle, R.id.mType, R.id.mArea).map { first.findViewById<TextView>(it).text.toString() })

        first.performClick()
        val open = started()!!
        // Opening a case passes its id, title and description as extras.
        assertEquals(listOf("E1", "佛山某陶瓷有限公司", "三个月内回款八成，诉前调解典范。"), listOf("id", "title", "desc").map { open.getStringExtra(it) })
        val detail = start<ExcellentCaseDetailActivity>(open).get()
        // In the test, the X5 view's view is a platform WebView, which Robolectric records URLs
        // for.
        val web = detail.findViewById<com.tencent.smtt.sdk.WebView>(R.id.mWvDisplay).view as android.webkit.WebView
        // The detail page is opened by id with type=app.
        assertEquals("h5.example/boutiqueCasesDetails?id=E1&type=app", shadowOf(web).lastLoadedUrl)

        // Sharing fetches the cover as the thumbnail, then WeChat's SDK finds no WeChat and sends nothing.
        val before = server.calls.count { it.contains("seed/case-1.png") }
        detail.findViewById<View>(R.id.mRight).performClick()
        // The cover is requested once more when sharing starts.
        await { server.calls.count { it.contains("seed/case-1.png") } > before }
        settle()
        // With no WeChat installed, the share starts no screen.
        assertNull(started())
        // The screen stays open after the share fails.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun excellentCasesPageThatFailsShowsRetryAndTheRetryLoadsThatPage() {
        loginAs("13800000003")
        val seed = server.state.excellentCases.first { it.str("id") == "E2" }
        repeat(9) { i -> server.state.excellentCases += seed.deepCopy().put("id", "E9$i").put("debtorName", "案例$i") }
        // The last copy is the twelfth case, so it falls on page 2.
        val broken = server.state.excellentCases.last().put("debtorName", JsonObject()) // page 2 does not parse
        val rv = start<ExcellentCaseActivity>().get().findViewById<RecyclerView>(R.id.mRecyclerView)
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        // Page 1 holds ten cases.
        await { adapter.data.size == 10 }
        // Scrolling to the end makes the list ask for page 2.
        rv.scrollToPosition(adapter.itemCount - 1)
        await { lastToast() == "数据解析错误" }
        // The failed page leaves the load-more module in its Fail state.
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)

        broken.put("debtorName", "案例8")
        // The last position is the load-more footer, and clicking it retries page 2.
        rv.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        await { texts(rv).size == 12 }
        // The retry brings in page 2 with the repaired record last.
        assertEquals(listOf("案例7", "案例8"), texts(rv).takeLast(2))
    }

    // ------------------------------------------------------------------ 7. photo viewer and WeChat's entry

    @Test
    fun photoViewerShowsTheStoredPicture() {
        loginAs("13800000003")
        ossPrefs()
        // The url extra is a storage key and not a full address.
        val photo = start<PhotoActivity>(Intent(app, PhotoActivity::class.java).putExtra("url", "seed/pawn-1.png")).get()
        await { photo.findViewById<ImageView>(R.id.mIvImage).drawable != null }
        // The picture is fetched from the backend under the bucket path.
        assertTrue(server.calls.any { it.startsWith("GET /${server.state.bucket}/seed/pawn-1.png") })
    }

    @Test
    fun aRequestFromWeChatOpensTheApp() {
        // The SDK's private signature constant is read by reflection.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // A package named com.tencent.mm with that signature is installed, so the SDK accepts the
        // sender.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        // WeChat calls <package>.wxapi.WXEntryActivity through its SDK channel, signed as com.tencent.mm.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // The request that is sent: a ShowMessageFromWX carrying an app-extend message.
        val req = ShowMessageFromWX.Req().apply { transaction = "t1"; message = WXMediaMessage(WXAppExtendObject()) }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; content = "weixin://sendreq?appid=YOUR_WECHAT_APP_ID"; bundle = Bundle().also { req.toBundle(it) }
        })
        // The token extra is added before the intent is handed to the entry screen.
        val call = started()!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // The SDK targets the wxapi.WXEntryActivity name under the app's package.
        assertEquals("${app.packageName}.wxapi.WXEntryActivity", call.component?.className)
        // That name resolves, through targetActivity, to WxEntryActivity.
        assertEquals(WxEntryActivity::class.java.name, app.packageManager.getActivityInfo(call.component!!, 0).targetActivity)

        // The real class is built with the received intent's extras.
        val entry = Robolectric.buildActivity(WxEntryActivity::class.java, Intent(call).setClass(app, WxEntryActivity::class.java)).setup().get()
        // The entry screen opens SplashActivity.
        assertEquals(SplashActivity::class.java.name, started()?.component?.className)
        // The entry screen finishes itself after opening SplashActivity.
        assertTrue(entry.isFinishing)

        // An intent that is not WeChat's opens nothing.
        val other = Robolectric.buildActivity(WxEntryActivity::class.java, Intent(app, WxEntryActivity::class.java)).setup().get()
        // A plain intent starts no screen.
        assertNull(started())
        // A plain intent also leaves the entry screen open.
        assertFalse(other.isFinishing)
    }
}
