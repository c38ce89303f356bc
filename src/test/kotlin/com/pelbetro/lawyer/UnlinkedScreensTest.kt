/*
 * Starts screens directly by intent and checks both their validation order and what they write to
 * the stub backend. The two certification tests press submit, expect the toast for the first
 * missing field, fill that field, and repeat. They then confirm that MainActivity was started and
 * that the server records hold the entered values and uploaded images. The last test only checks
 * that the approval screens open and that PhotoDialog reports each choice to its listener.
 */
package com.pelbetro.lawyer

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelbetro.lawyer.ui.approve.ApproveAssistActivity
import com.pelbetro.lawyer.ui.approve.ApprovingActivity
import com.pelbetro.lawyer.ui.auth.LawFirmAuthActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuth2Activity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.widget.CustomDateDialog
import com.pelbetro.lawyer.widget.PhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The screens of this area that nothing opens, started by an intent. */
class UnlinkedScreensTest : FirmJobsBase() {

    @Test
    fun lawyerAuth2UploadsBothPhotosAndCertifies() {
        signIn("13800000001")
        // ossReady is called before any photo is picked.
        ossReady()
        val a = start<LawyerAuth2Activity>(Intent(app, LawyerAuth2Activity::class.java)
            .putExtra("lawyerName", "张新").putExtra("operationTime", 3).putExtra("goodAtField", "合同纠纷")).get()
        // Submitting with no photos names the portrait photo as missing first, and then the
        // certificate.
        click(a, R.id.mAuth)
        assertEquals("请上传免冠照", lastToast())
        pick { click(a, R.id.mAvatar) }
        await { a.img1.isNotEmpty() }
        click(a, R.id.mAuth)
        assertEquals("请上传执业证书", lastToast())
        pick { click(a, R.id.mCertificate) }
        await { a.img2.isNotEmpty() }
        click(a, R.id.mAuth)
        // Success starts MainActivity; nextStarted gives the class name of the next started
        // activity.
        await { nextStarted(a) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        val u = server.user("13800000001")!!
        // The server keeps account status 2 and the operationTime passed in the intent, and both
        // image keys must have stored bytes.
        assertEquals(2, u["accountStatus"].asInt)
        assertEquals(3, u["operationTime"].asInt)
        assertNotNull(server.objectBytes(a.img1))
        assertNotNull(server.objectBytes(a.img2))
    }

    @Test
    fun lawFirmAuthChecksEachFieldThenCertifiesTheFirm() {
        signIn("13800000002")
        ossReady()
        val a = start<LawFirmAuthActivity>(Intent(app, LawFirmAuthActivity::class.java).putExtra("lawyer_id", "L1002")).get()
        // Each pair holds the toast shown when submit is pressed with the fields filled so far,
        // and the action that fills that field. Since each press reports only the first gap, the
        // list order must match the screen's check order.
        val steps = listOf<Pair<String, () -> Unit>>(
            "请输入律所名称" to { type(view(a, R.id.mLawFirmName), "启明律师事务所") },
            "请输入律所规模" to { type(view(a, R.id.mGroupNumber), "8") },
            "请输入律所成立时间" to {
                click(a, R.id.mTime)
                // Confirming the date dialog without changing it fills the date field.
                dialog<CustomDateDialog>().findViewById<View>(R.id.mBtnConfirm).performClick()
                await { text(a, R.id.mTime).isNotEmpty() }
            },
            "请选择律所位置" to {
                click(a, R.id.mPosition)
                // Confirming the area dialog at its first entries gives the position text checked
                // below.
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
                assertEquals("北京市市辖区东城区", text(a, R.id.mPosition))
            },
            "请上传免冠照" to { pick { click(a, R.id.mAvatar) }; await { a.img1.isNotEmpty() } },
            "请上传执业证书" to { pick { click(a, R.id.mCertificate) }; await { a.img2.isNotEmpty() } },
            "请选择接包意向金额" to { click(a, R.id.mCheckBox2); click(a, R.id.mCheckBox4) },
            "请输入律所简介" to { type(view(a, R.id.mSimpleInfo), "新所。") },
        )
        for ((toast, fill) in steps) {
            click(a, R.id.auth_btn)
            assertEquals(toast, lastToast())
            fill()
        }
        click(a, R.id.auth_btn)
        await { nextStarted(a) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        val o = server.state.offices.single { it["officeName"].asString == "启明律师事务所" }
        // The two ticked amount boxes are stored as "2, 4", the position as county code 110101,
        // and the office logo as the first uploaded image key; the user's officeId then points to
        // the new office.
        assertEquals("2, 4", o["amountMoney"].asString)
        assertEquals("110101", o["countyCode"].asString)
        assertEquals(a.img1, o["officeLogo"].asString)
        assertEquals(o["id"].asString, server.user("13800000002")!!["officeId"].asString)
    }

    @Test
    fun approvalScreensAndThePhotoDialogOpen() {
        // ApprovingActivity must not finish itself when started.
        val approving = start<ApprovingActivity>().get()
        assertFalse(approving.isFinishing)
        val assist = start<ApproveAssistActivity>().get()
        assertEquals("审批助手", text(assist, R.id.mTitle))

        val chosen = mutableListOf<PhotoDialog.Type>()
        val d = PhotoDialog(assist, object : PhotoDialog.OnPhotoDialogClickListener {
            override fun onClick(dialog: PhotoDialog, type: PhotoDialog.Type) { chosen += type }
        })
        // Camera and album taps each call the listener, in order, and leave the dialog showing;
        // only cancel dismisses it.
        d.show()
        d.findViewById<TextView>(R.id.mTvCamera).performClick()
        d.findViewById<TextView>(R.id.mTvAlbum).performClick()
        assertEquals(listOf(PhotoDialog.Type.CAMERA, PhotoDialog.Type.ALBUM), chosen)
        assertTrue(d.isShowing)
        d.findViewById<TextView>(R.id.mBtnCancel).performClick()
        assertFalse(d.isShowing)
    }
}
