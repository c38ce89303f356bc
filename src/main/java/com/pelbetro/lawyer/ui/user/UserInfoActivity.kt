/*
 * Shows the signed-in lawyer's profile from the shared AppManager user info and lets the user edit
 * it before saving. Name and practice years are edited in place through dialogs, and the profile
 * text comes back through onActivityResult. A new avatar and new tags arrive as EventBus events
 * and are kept in mImageUrl and mTagNames until save. save validates the fields and calls the view
 * model. When mEditLawyer fires, the edited values are copied into the shared user info, which is
 * re-posted, and the screen closes.
 */
package com.pelbetro.lawyer.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.ext.nonNullValue
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.databinding.ActivityUserInfoBinding
import com.pelbetro.lawyer.bean.LawyerTag
import com.pelbetro.lawyer.event.ChangeAvatarEvent
import com.pelbetro.lawyer.event.GoodAtFieldEvent
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.widget.AvatarLayout
import com.pelbetro.lawyer.widget.EditTextDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseStatusActivity() {

    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private lateinit var mBinding: ActivityUserInfoBinding

    /**
     * Stays null until a ChangeAvatarEvent arrives, so saving without picking a new avatar sends
     * null and keeps the stored avatar on success.
     */
    private var mImageUrl: String? = null
    /**
     * Null until a GoodAtFieldEvent arrives; while null, save sends null tag ids and the stored
     * tagNames are left unchanged.
     */
    private var mTagNames: ArrayList<LawyerTag>? = null

    override fun getContentView(): View {
        mBinding = ActivityUserInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }

        // Runs after editLawyerInfo reports success. The shared user info object is changed in
        // place, then posted so its observers are notified of the new values.
        mViewModel.mEditLawyer.observe(this) {
            showToast("您已修改成功")

            val userInfo = AppManager.getInstance().mUserInfo.value
            userInfo?.apply {
                mImageUrl?.also { avatar = it }
                lawyerName = mBinding.mUserName.getContent()
                // The years dialog is set up with maxLength 2 and numeric input, and save has
                // already parsed this text as an Int before the request was sent.
                operationTime = mBinding.mPracticeYears.getContent().toInt()
                mTagNames?.also { tags -> tagNames = tags.map { it.tagName } }
                simpleInfo = mBinding.mSimpleInfo.getContent()
            }
            AppManager.getInstance().mUserInfo.postValue(userInfo)

            finish()
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.setText("个人信息")

        AppManager.getInstance().mUserInfo.value?.apply {
            // With no tags, the tag text is hidden and the "go fill in" prompt and red dot are
            // shown in its place; otherwise the reverse.
            if (tagNames.isNullOrEmpty()) {
                mBinding.mGoodAt.visibility = View.GONE
                mBinding.mGotoFull.visibility = View.VISIBLE
                mBinding.mIvRedDot.visibility = View.VISIBLE
            } else {
                mBinding.mGoodAt.visibility = View.VISIBLE
                mBinding.mGotoFull.visibility = View.GONE
                mBinding.mIvRedDot.visibility = View.GONE
            }

            val placeholder = BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default)
            mBinding.mAvatar.init(avatar, lawyerName, null, userTextSize = 16f, bitmap = placeholder)
            mBinding.mUserName.setText(lawyerName)
            mBinding.mPracticeYears.setText(operationTime.toString())
            // distinct drops repeated tag names before they are joined with a full-width comma, so
            // ["a","b","a"] displays as "a，b".
            mBinding.mGoodAt.setText(tagNames?.distinct()?.joinToString("，"))
            mBinding.mCertificateNo.setText(lawyerCertificateCode)
            mBinding.mOfficeName.setText(officeName)
            mBinding.mSimpleInfo.setText(simpleInfo)
        }

        // Paired with unregister in onDestroy; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the profile editor's result is handled here. A missing "profile" extra sets the
        // text to null.
        if (requestCode == REQUEST_CODE_EDIT_PROFILE && resultCode == Activity.RESULT_OK) {
            val profile = data?.getStringExtra("profile")
            mBinding.mSimpleInfo.setText(profile)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun previewAvatar(v: View) {
        val userInfo = AppManager.getInstance().mUserInfo.value
        // Previews the avatar stored in the shared user info, not one picked during this session
        // and not yet saved.
        userInfo?.also { AvatarActivity.intentTo(mActivity, it.avatar, it.lawyerName) }
    }

    fun editUsername(v: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            title = "请输入姓名",
            content = mBinding.mUserName.getContent(),
            hint = "请输入姓名",
            left = "取消",
            right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mUserName.setText(dialog.getContent())
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editYears(v: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            title = "请输入执业年限",
            content = mBinding.mPracticeYears.getContent(),
            maxLength = 2,
            inputType = InputType.TYPE_CLASS_NUMBER,
            hint = "请输入执业年限",
            left = "取消",
            right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mPracticeYears.setText(dialog.getContent())
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editField(v: View) {
        // Passes the current selection, which is null before any pick. The new choice comes back
        // as a GoodAtFieldEvent.
        GoodAtFieldActivity.intentTo(mActivity, mTagNames)
    }

    fun unbindOffice(v: View) {
        UnbindOfficeActivity.intentTo(mActivity)
    }

    fun personalProfile(v: View) {
        val profile = mBinding.mSimpleInfo.getContent()
        PersonalProfileActivity.intentForResult(mActivity, profile, REQUEST_CODE_EDIT_PROFILE)
    }

    fun save(view: View) {
        // Exceptions thrown by nonNullValue or by toInt are caught below, and their messages are
        // shown as a toast, so an invalid field stops the save.
        try {
            val name = mBinding.mUserName.nonNullValue("请输入律师姓名")
            val practiceYears = mBinding.mPracticeYears.nonNullValue("请输入执业年限").toInt()
            AppManager.getInstance().mUserInfo.value?.apply {
                // Nothing is sent when there is no user info or it has no id.
                id?.also {
                    // Tag ids are sent only when the tags were changed in this session; otherwise
                    // null.
                    val tagIds = mTagNames?.map { tag -> tag.id }?.toMutableList()
                    mViewModel.editLawyerInfo(
                        it,
                        mImageUrl,
                        name,
                        practiceYears,
                        tagIds,
                        mBinding.mSimpleInfo.getContent(),
                        mLoadingDialog
                    )
                }
            }
        } catch (e: Exception) {
            e.message?.also { showToast(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarUpdated(event: ChangeAvatarEvent) {
        mImageUrl = event.avatar
        // An empty name is passed, leaving only the new avatar URL for the view to show.
        mBinding.mAvatar.init(event.avatar, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodAtFieldUpdated(event: GoodAtFieldEvent) {
        mTagNames = event.goodAtFields
        // distinct here compares whole LawyerTag objects, so two tags with the same name but
        // different fields both stay.
        mBinding.mGoodAt.setText(mTagNames?.distinct()?.joinToString("，") { it.tagName })
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the profile editor's result.
         */
        const val REQUEST_CODE_EDIT_PROFILE = 257

        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
