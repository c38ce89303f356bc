/*
 * Robolectric tests of a lawyer's firm lifecycle against the stub backend: certification, joining
 * a firm by name search or invite code, creating a firm, the user tab, firm info and colleagues,
 * editing, and leaving. Each test signs in as a seeded phone number, drives the screens through
 * their views and dialogs, and then checks both `server` state and the in-memory user in
 * AppManager. The assertions track accountStatus through the flow: certification yields 2, joining
 * or creating yields 3, and leaving returns to 2. On the user tab, status 0 is the case that opens
 * LawyerAuthActivity. `open` follows the intent that one screen started to the next screen.
 */
package com.pelbetro.lawyer

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.sharedPreference
import com.contrarywind.view.WheelView
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.InviteCodeActivity
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawFirmCreateActivity
import com.pelbetro.lawyer.ui.auth.LawFirmSearchActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casesource.LawyerListActivity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.UserFragment
import com.pelbetro.lawyer.ui.user.BindLawFirmActivity
import com.pelbetro.lawyer.ui.user.OfficeInfoActivity
import com.pelbetro.lawyer.ui.user.OfficeInfoEditActivity
import com.pelbetro.lawyer.ui.user.UnbindOfficeActivity
import com.pelbetro.lawyer.ui.user.UserInfoActivity
import com.pelbetro.lawyer.widget.DateSelectDialog
import com.pelbetro.lawyer.widget.IGetData
import com.pelbetro.lawyer.widget.MultiChoiceDialog
import com.pelbetro.lawyer.widget.MultiLineEditTextDialog
import com.pelbetro.lawyer.widget.PhotoGridView
import com.pelbetro.lawyer.widget.SingleChoiceDialog
import com.pelbetro.lawyer.widget.TextViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Certification, joining / creating a firm, firm info and colleagues, leaving. */
class LawFirmJobsTest : FirmJobsBase() {

    /**
     * Holds the specialty tags loaded from the backend; the tests wait for its six items before
     * touching the form.
     */
    private fun tags(a: LawyerAuthActivity) = a.findViewById<RecyclerView>(R.id.mRecyclerView)

    private fun pickYears(a: LawyerAuthActivity, index: Int) {
        // Opens the practice-years wheel dialog.
        click(a, R.id.mOperaTime)
        val d = dialog<SingleChoiceDialog>()
        // Setting currentItem directly stands in for scrolling the wheel. Index 6 produced "7年"
        // and a stored operationTime of 7 in the first test.
        d.findViewById<WheelView>(R.id.mWvDisplay).currentItem = index
        d.findViewById<View>(R.id.mBtnConfirm).performClick()
    }

    @Test
    fun certificationMovesTheAccountToStatus2AndOnToJoiningAFirm() {
        signIn("13800000001")
        val a = start<LawyerAuthActivity>().get()
        await { tags(a).adapter!!.itemCount == 6 }
        // Shows the total tag count, here 6.
        assertEquals("/6", text(a, R.id.tv_all_count))
        type(view(a, R.id.mRealName), "张新")
        type(view(a, R.id.mCertificateNo), "14401202410000001")
        pickYears(a, 6)
        assertEquals("7年", text(a, R.id.mOperaTime))
        // Positions 0 and 3 are stored as tagIds ["1","4"] and resolve locally to two tag names.
        clickItem(tags(a), 0)
        clickItem(tags(a), 3)
        assertEquals("2", text(a, R.id.mCheckedCount))
        // Ticks the agreement box; without it, Next only toasts the agreement prompt, as the next
        // test shows.
        click(a, R.id.mCheckBox)
        click(a, R.id.mNext)

        await { nextStarted(a) != null }
        assertEquals(JoinLawFirmActivity::class.java.name, nextStarted(a))
        // The certification screen finishes itself once it moves on, so Back does not return to
        // it.
        assertTrue(a.isFinishing)
        val u = server.user("13800000001")!!
        assertEquals(2, u["accountStatus"].asInt)
        assertEquals("14401202410000001", u["lawyerCertificateCode"].asString)
        assertEquals(7, u["operationTime"].asInt)
        assertEquals("[\"1\",\"4\"]", u["tagIds"].toString())
        // AppManager's LiveData user must also be updated, not only the backend record.
        val local = AppManager.getInstance().mUserInfo.value!!
        assertEquals(2, local.accountStatus)
        assertEquals(listOf("债权债务", "金融借款"), local.tagNames)
    }

    @Test
    fun certificationChecksEachFieldInOrder() {
        signIn("13800000001")
        val a = start<LawyerAuthActivity>().get()
        await { tags(a).adapter!!.itemCount == 6 }
        // Next stays disabled until both the name and the certificate number are typed. The
        // remaining fields are checked only on click, in the order years, tags, agreement, each
        // with its own toast.
        assertFalse(view(a, R.id.mNext).isEnabled)
        type(view(a, R.id.mRealName), "张新")
        assertFalse(view(a, R.id.mNext).isEnabled)
        type(view(a, R.id.mCertificateNo), "14401202410000001")
        assertTrue(view(a, R.id.mNext).isEnabled)
        click(a, R.id.mNext)
        assertEquals("请输入执业年限", lastToast())
        pickYears(a, 0)
        click(a, R.id.mNext)
        assertEquals("请选择擅长领域", lastToast())
        clickItem(tags(a), 1)
        click(a, R.id.mNext)
        assertEquals("请先阅读并同意《保密协议》", lastToast())
        // None of the rejected clicks reached the certification request.
        assertFalse(server.calls.any { it.contains("lawyerInformation") })
        // The second child of the agreement row is the link that opens the agreement in
        // X5WebActivity.
        a.findViewById<ViewGroup>(R.id.mAgreement).getChildAt(1).performClick()
        assertEquals(X5WebActivity::class.java.name, nextStarted(a))
    }

    @Test
    fun joiningByNameBindsAKnownFirmAndOffersToCreateAnUnknownOne() {
        signIn("13800000002")
        val join = start<JoinLawFirmActivity>().get()
        click(join, R.id.cl_law_firm_name)
        val search = open(join, LawFirmSearchActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.mRecyclerView)

        type(view(search, R.id.mEditText), "新星律师事务所")
        // Waits for the search request itself, then settles so the empty result is drawn before
        // the count is read.
        await { server.calls.any { it.endsWith("findOfficeByOfficeNameOrCode") } }
        settle(300)
        assertEquals(0, list.adapter!!.itemCount)
        // Binding a name that matched no firm offers to create one, instead of sending a bind
        // request.
        click(search, R.id.mBind)
        await { ShadowDialog.getShownDialogs().any { it is TextViewDialog && it.isShowing } }
        val ask = dialog<TextViewDialog>()
        assertEquals("当前律所未入驻，是否创建律所！", ask.findViewById<TextView>(R.id.mTvContent).text.toString())
        ask.findViewById<View>(R.id.mBtnRight).performClick()
        val create = shadowOf(search).nextStartedActivity
        assertEquals(LawFirmCreateActivity::class.java.name, create.component!!.className)
        // The typed name is carried to the create form as the officeName extra.
        assertEquals("新星律师事务所", create.getStringExtra("officeName"))

        type(view(search, R.id.mEditText), "明理")
        // A partial name matches one seeded firm, and picking the row fills in its full name.
        await { list.adapter!!.itemCount == 1 }
        clickItem(list, 0)
        assertEquals("明理律师事务所", text(search, R.id.mEditText))
        click(search, R.id.mBind)
        await { nextStarted(search) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(search))
        assertEquals("操作成功！", lastToast())
        val u = server.user("13800000002")!!
        // Binding attaches the user to O2001 and moves them to status 3.
        assertEquals("O2001", u["officeId"].asString)
        assertEquals(3, u["accountStatus"].asInt)
        assertEquals(3, AppManager.getInstance().mUserInfo.value!!.accountStatus)
        // The stored user_info preference is JSON that now contains the firm name.
        assertTrue(app.sharedPreference().get<String>(app, "user_info")!!.contains("明理律师事务所"))
    }

    @Test
    fun joiningByCodeBindsAndAWrongCodeShowsTheBackendMessage() {
        signIn("13800000002")
        val join = start<JoinLawFirmActivity>().get()
        click(join, R.id.cl_invite_code)
        val bind = open(join, BindLawFirmActivity::class.java)
        assertFalse(view(bind, R.id.mConfirm).isEnabled)
        // Whitespace-only input keeps confirm disabled.
        type(view(bind, R.id.mEditText), "   ")
        assertFalse(view(bind, R.id.mConfirm).isEnabled)
        type(view(bind, R.id.mEditText), "NOPE123")
        assertTrue(view(bind, R.id.mConfirm).isEnabled)
        click(bind, R.id.mConfirm)
        await { lastToast() == "邀请码不存在" }
        // A JSON null is mapped to null, so this passes when officeId is stored as JSON null.
        assertEquals(null, server.user("13800000002")!!["officeId"].takeUnless { it.isJsonNull })

        type(view(bind, R.id.mEditText), "ZHL2024")
        click(bind, R.id.mConfirm)
        await { nextStarted(bind) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(bind))
        // The valid code binds to O2002, and the local user picks up that firm's name.
        assertEquals("O2002", server.user("13800000002")!!["officeId"].asString)
        assertEquals("正衡律师事务所", AppManager.getInstance().mUserInfo.value!!.officeName)
    }

    /** Fills the create form through its views and dialogs, all but the logo. */
    private fun fillFirm(a: LawFirmCreateActivity, name: String) {
        // The form is usable only after its four tag items have loaded.
        await { a.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount == 4 }
        type(view(a, R.id.mOfficeName), name)
        type(view(a, R.id.mCertificateNo), "31101202410000009")
        type(view(a, R.id.mDirector), "李认证")
        click(a, R.id.mSetupTime)
        // Confirming without moving the wheels accepts the dialog's default date; the next line
        // waits for it in yyyy-MM-dd form.
        dialog<DateSelectDialog>().findViewById<View>(R.id.mBtnConfirm).performClick()
        await { text(a, R.id.mSetupTime).matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
        click(a, R.id.mArea)
        // The area picker confirmed at its default selection gave 北京市市辖区, which is later stored as
        // province 北京市.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
        settle(100)
        assertEquals("北京市市辖区", text(a, R.id.mArea))
        type(view(a, R.id.mLawyerCount), "20")
        // With every field except the introduction filled, confirm is still disabled.
        assertFalse(view(a, R.id.mConfirm).isEnabled)
        click(a, R.id.mLawFirmIntro)
        dialog<MultiLineEditTextDialog>().apply {
            findViewById<EditText>(R.id.mEtContent).setText("新设律所，专注执行。")
            findViewById<View>(R.id.mBtnRight).performClick()
        }
        assertEquals("新设律所，专注执行。", text(a, R.id.mLawFirmIntro))
        // The introduction is the last field that confirm depends on; tags are checked only on
        // click.
        assertTrue(view(a, R.id.mConfirm).isEnabled)
    }

    private fun confirmCreate(a: LawFirmCreateActivity) {
        click(a, R.id.mConfirm)
        // Creating asks for confirmation first, and the right button confirms.
        dialog<TextViewDialog>().findViewById<View>(R.id.mBtnRight).performClick()
    }

    @Test
    fun creatingAFirmUploadsTheLogoAndMakesTheCreatorItsHead() {
        signIn("13800000002")
        // OSS settings must be in place before the logo can upload.
        ossReady()
        val search = start<LawFirmSearchActivity>().get()
        click(search, R.id.mCreate)
        val a = open(search, LawFirmCreateActivity::class.java)
        fillFirm(a, "新星律师事务所")
        // Position 3 is stored as tagIds ["14"] on the new firm.
        clickItem(a.findViewById(R.id.mRecyclerView), 3)
        // `pick` wraps the click that opens the image picker.
        pick { click(a, R.id.mAvatar) }
        // img1 becomes non-empty once the logo has uploaded. The same key is then saved as
        // officeLogo and found in `server` storage.
        await { a.img1.isNotEmpty() }
        assertEquals(View.VISIBLE, view(a, R.id.mDelete).visibility)
        // The typed invite code is stored as the new firm's parentCode.
        type(view(a, R.id.mInviteCode), "MLS2024")
        confirmCreate(a)

        await { nextStarted(a) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        val office = server.state.offices.single { it["officeName"].asString == "新星律师事务所" }
        assertEquals(a.img1, office["officeLogo"].asString)
        assertNotNull(server.objectBytes(a.img1))
        assertEquals("北京市", office["province"].asString)
        assertEquals(20, office["groupNumber"].asInt)
        assertEquals("[\"14\"]", office["tagIds"].toString())
        assertEquals("MLS2024", office["parentCode"].asString)
        val u = server.user("13800000002")!!
        assertEquals(office["id"].asString, u["officeId"].asString)
        // The creator's topCode is set to the new firm's own invitationCode.
        assertEquals(office["invitationCode"].asString, u["topCode"].asString)
        val local = AppManager.getInstance().mUserInfo.value!!
        assertEquals(3, local.accountStatus)
        assertEquals(listOf("债权债务", "金融借款"), local.tagNames)
    }

    @Test
    fun creatingAFirmNeedsATagAndADuplicateNameShowsItsError() {
        signIn("13800000002")
        val a = start<LawFirmCreateActivity>().get()
        fillFirm(a, "明理律师事务所")
        click(a, R.id.mConfirm)
        // The missing-tag toast comes before any confirmation dialog or request.
        assertEquals("请选择擅长领域", lastToast())
        clickItem(a.findViewById(R.id.mRecyclerView), 0)
        assertEquals("1", text(a, R.id.mCheckedCount))
        confirmCreate(a)
        // Waits for exactly one showing TextViewDialog. The confirmation has closed by then, so
        // the one still showing is the backend's duplicate-name error.
        await { ShadowDialog.getShownDialogs().filterIsInstance<TextViewDialog>().count { it.isShowing } == 1 }
        assertEquals("律所已存在", dialog<TextViewDialog>().findViewById<TextView>(R.id.mTvContent).text.toString())
        assertEquals(null, nextStarted(a))
        // A failed create leaves the account at status 2.
        assertEquals(2, server.user("13800000002")!!["accountStatus"].asInt)
    }

    private fun userFragment(): Pair<MainActivity, UserFragment> {
        val main = start<MainActivity>().get()
        settle()
        val tabs = main.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        settle(200)
        // `single` fails if MainActivity holds no UserFragment, or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    @Test
    fun userTabShowsTheEntriesOfEachStatusAndOpensThem() {
        signIn("13800000003")
        val (main, f) = userFragment()
        val v = { id: Int -> f.requireView().findViewById<View>(id) }
        val shown = { id: Int -> v(id).visibility == View.VISIBLE }
        // The seeded user 13800000003 has status 3 and a topCode, so the firm entries show and the
        // bind and join entries stay hidden.
        assertTrue(shown(R.id.mColleague) && shown(R.id.mInvite) && shown(R.id.mOfficeInfo) && shown(R.id.mTransfer))
        assertFalse(shown(R.id.mBindLawFirm) || shown(R.id.mJoinOffice))
        assertEquals("明理律师事务所", (v(R.id.mOfficeName) as TextView).text.toString())
        // Reading nextStartedActivity consumes the intent, so each `opens` call sees only the
        // start its own click caused.
        val opens = { id: Int -> v(id).performClick(); shadowOf(main).nextStartedActivity.component!!.className }
        assertEquals(OfficeInfoEditActivity::class.java.name, opens(R.id.mOfficeInfo))
        assertEquals(LawyerListActivity::class.java.name, opens(R.id.mColleague))
        assertEquals(InviteCodeActivity::class.java.name, opens(R.id.mInvite))
        assertEquals(UserInfoActivity::class.java.name, opens(R.id.mLawyerName))

        val user = AppManager.getInstance().mUserInfo
        // Round-trips the current user through Gson to replace one field. Assigning a new object
        // to the LiveData lets the fragment react.
        val change = { key: String, v: Any? ->
            val j = Gson().toJsonTree(user.value).asJsonObject.apply { add(key, Gson().toJsonTree(v)) }
            user.value = Gson().fromJson(j, UserInfo::class.java)
        }
        // Without a topCode, the firm entry opens the read-only OfficeInfoActivity instead of the
        // editor.
        change("topCode", null)
        assertEquals(OfficeInfoActivity::class.java.name, opens(R.id.mOfficeInfo))
        // At status 2 the firm entries hide, and both the join entry and the avatar lead to
        // JoinLawFirmActivity.
        change("accountStatus", 2)
        settle(100)
        assertTrue(shown(R.id.mJoinOffice) && shown(R.id.mPurchase))
        assertFalse(shown(R.id.mColleague) || shown(R.id.mOfficeInfo) || shown(R.id.mBindLawFirm))
        assertEquals("未加入律所", (v(R.id.mOfficeName) as TextView).text.toString())
        assertEquals(JoinLawFirmActivity::class.java.name, opens(R.id.mJoinOffice))
        assertEquals(JoinLawFirmActivity::class.java.name, opens(R.id.mAvatar))
        // At status 0 only the certification entry is offered, and the name row shows the
        // uncertified label.
        change("accountStatus", 0)
        settle(100)
        assertTrue(shown(R.id.mBindLawFirm))
        assertFalse(shown(R.id.mTransfer) || shown(R.id.mJoinOffice))
        assertEquals("未实名认证", (v(R.id.mLawyerName) as TextView).text.toString())
        assertEquals(LawyerAuthActivity::class.java.name, opens(R.id.mBindLawFirm))
    }

    @Test
    fun firmInfoShowsTheFirmColleaguesAndInviteCode() {
        signIn("13800000004")
        val info = start<OfficeInfoActivity>().get()
        val content = info.findViewById<LinearLayout>(R.id.mLayoutContent)
        // Looks up each row by its key inside the content layout and reads it through IGetData.
        await { (field(content, "officeName") as IGetData).value == "明理律师事务所" }
        val value = { key: String -> (field(content, key) as IGetData).value }
        assertEquals("王明理", value("officeDirector"))
        assertEquals("office@mingli.example", value("officeEmail"))
        assertEquals("MLS2024", value("invitationCode"))
        // The three address parts are read from three separate rows.
        assertEquals(listOf("广东省", "广州市", "天河区"), listOf("province", "city", "county").map(value))
        assertEquals("不良资产处置；金融诉讼", (info.findViewById<View>(R.id.mGoodAt) as IGetData).value)
        val photos = info.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(2, photos.adapter!!.itemCount)
        // Taps the image inside the first photo item, which opens PhotoActivity.
        clickItem(photos, 0, R.id.mIvImage)
        assertEquals(PhotoActivity::class.java.name, nextStarted(info))

        val list = start<LawyerListActivity>().get()
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rows.adapter!!.itemCount == 2 }
        clickItem(rows, 1, R.id.mDistribute)
        // Row 1's distribute button shows its toast; the text is checked exactly.
        assertEquals("分配律师1", lastToast())
        // Compared as a set, so the assertion does not depend on the backend's row order.
        val names = (0 until 2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.mName).text.toString() }
        assertEquals(setOf("王明理", "赵成员"), names.toSet())
        // The colleague list is requested by the signed-in user's firm id.
        assertTrue(server.calls.any { it.contains("listByLawyerOfficeId?officeId=O2001") })

        val invite = start<InviteCodeActivity>().get()
        assertEquals("邀请你加入明理律师事务所", text(invite, R.id.mCompany))
        assertEquals("律所代码：MLS2024", text(invite, R.id.mInviteCode))
        // All four parts of the invite card must be on screen.
        assertTrue(listOf(R.id.mName, R.id.mCompany, R.id.mInviteCode, R.id.mCopy).all { onScreen(view(invite, it)) })
        click(invite, R.id.mCopy)
        assertEquals("律所代码复制成功", lastToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard holds only the code, without the label shown on screen.
        assertEquals("MLS2024", clip.getItemAt(0).text.toString())
    }

    @Test
    fun theHeadEditsTheFirmAfterEachCheck() {
        signIn("13800000003")
        ossReady()
        val a = start<OfficeInfoEditActivity>().get()
        val content = a.findViewById<LinearLayout>(R.id.mLayoutContent)
        // Each editable row keeps its EditText under the et_content id.
        val input = { key: String -> field(content, key).findViewById<EditText>(R.id.et_content) }
        await { input("officeEmail").text.toString() == "office@mingli.example" }
        // The certificate number cannot be edited here.
        assertFalse(input("officeCertificateNum").isEnabled)
        assertEquals("广东省-广州市-天河区", a.findViewById<View>(R.id.mArea).findViewById<TextView>(R.id.tv_content).text.toString())
        // Each required field is cleared on its own and then restored, so every check's toast is
        // hit in isolation.
        for ((key, toast) in listOf("officeDirector" to "律所主任不能为空", "groupNumber" to "律所规模不能为空", "officeEmail" to "律所邮箱不能为空")) {
            val old = input(key).text.toString()
            input(key).setText("")
            click(a, R.id.mSave)
            assertEquals(toast, lastToast())
            input(key).setText(old)
        }
        input("officeDirector").setText("赵成员")
        input("officeEmail").setText("new@mingli.example")
        click(a, R.id.mArea)
        // The default area selection saves province 北京市 and countyCode 110101.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
        click(a, R.id.mGoodAt)
        dialog<MultiChoiceDialog>().apply {
            val rv = findViewById<RecyclerView>(R.id.mRecyclerView)
            // Adding tag position 3 puts "14" into the saved tagIds.
            clickItem(rv, 3)
            findViewById<View>(R.id.mBtnConfirm).performClick()
        }
        val photos = a.findViewById<View>(R.id.mPhotos).findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(3, photos.adapter!!.itemCount)
        // Picks an image from the third photo item; after saving, the firm has three images and
        // the third is a new upload.
        pick { clickItem(photos, 2, R.id.mIvImage) }
        // The grid's submit value gains an "image/" key once the upload finishes.
        await { a.findViewById<PhotoGridView>(R.id.mPhotos).getSubmitValue().any { it.startsWith("image/") } }
        click(a, R.id.mSave)
        dialog<TextViewDialog>().findViewById<View>(R.id.mBtnRight).performClick()

        // The editor finishes only after a successful save.
        await { a.isFinishing }
        val o = server.state.office("O2001")!!
        assertEquals("赵成员", o["officeDirector"].asString)
        assertEquals("new@mingli.example", o["officeEmail"].asString)
        assertEquals("北京市", o["province"].asString)
        assertEquals("110101", o["countyCode"].asString)
        assertTrue(o["tagIds"].toString().contains("14"))
        val images = o["images"].asJsonArray.map { it.asString }
        assertEquals(3, images.size)
        assertNotNull(server.objectBytes(images[2]))
    }

    @Test
    fun leavingTheFirmTakesTheAccountBackToStatus2() {
        signIn("13800000004")
        val info = start<UserInfoActivity>().get()
        click(info, R.id.mOfficeName)
        val a = open(info, UnbindOfficeActivity::class.java)
        await { text(a, R.id.mOfficeName) == "明理律师事务所" }
        // The firm's area is shown as province and city joined by " | ".
        assertEquals("广东省 | 广州市", text(a, R.id.mArea))
        click(a, R.id.mUnbind)
        val d = dialog<TextViewDialog>()
        assertEquals("退出律所后，所有案件将解除绑定，请谨慎操作？", d.findViewById<TextView>(R.id.mTvContent).text.toString())
        // Confirms the warning, which then sends the leave request.
        d.findViewById<View>(R.id.mBtnRight).performClick()
        await { nextStarted(a) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        val u = server.user("13800000004")!!
        assertEquals(2, u["accountStatus"].asInt)
        // Leaving clears officeId on the backend as well as dropping the account to status 2.
        assertTrue(u["officeId"].isJsonNull)
        // Gives the refreshed user time to reach AppManager before it is read.
        settle(100)
        val local = AppManager.getInstance().mUserInfo.value!!
        assertEquals(2, local.accountStatus)
        assertEquals(null, local.officeName)
    }
}
