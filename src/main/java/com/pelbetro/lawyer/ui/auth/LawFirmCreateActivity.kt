/*
 * A form for creating a law firm. Seven fields control whether the confirm button is enabled.
 * Dialogs fill in the setup date, the area and the intro, and a Flexbox list of tags loaded
 * through AuthViewModel records the chosen specialties. A picked avatar is shown on screen,
 * uploaded through OssManager, and its object key is kept in img1. On confirmation,
 * lawyerCreateOffice is called; its result either shows an error dialog, or replaces and saves the
 * user info (keeping the previous tagNames) and opens MainActivity.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.load
import coil.transform.CircleCropTransformation
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.LawyerTag
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.databinding.ActivityLawFirmCreateBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.auth.adapter.LawyerAuthAdapter
import com.pelbetro.lawyer.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.GlideEngine
import com.pelbetro.lawyer.widget.AreaView
import com.pelbetro.lawyer.widget.DateSelectDialog
import com.pelbetro.lawyer.widget.MultiLineEditTextDialog
import com.pelbetro.lawyer.widget.TextViewDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class LawFirmCreateActivity : BaseDayModeActivity() {

    private lateinit var mBinding: ActivityLawFirmCreateBinding
    private val mViewModel by lazy { createViewModel(AuthViewModel::class.java) }
    /**
     * Holds the adapter's data. It starts empty and grows only through addData in the mLawyerTags
     * observer.
     */
    private val mTagList = arrayListOf<LawyerTag>()
    private val mAdapter by lazy { LawyerAuthAdapter(mTagList) }

    /**
     * mProvince and mCity are set only by selectAreaDialog and are read with non-null assertions
     * in confirm.
     */
    private var mProvince : Province? = null
    private var mCity : Province? = null

    /**
     * Read lazily from the extra that intentTo puts, so it is null when the caller passes no name.
     */
    private val officeName by lazy { intent.getStringExtra("officeName") }

    override fun getContentView(): View {
        mBinding = ActivityLawFirmCreateBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        arrayListOf(
            mBinding.mOfficeName, mBinding.mCertificateNo, mBinding.mDirector, mBinding.mSetupTime, mBinding.mArea, mBinding.mLawyerCount, mBinding.mLawFirmIntro
        ).forEach { view ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    // Runs after any of the seven views changes and enables the button only when
                    // every one of them is non-empty, so the invite code and the avatar never
                    // affect it.
                    mBinding.mConfirm.isEnabled = (!mBinding.mOfficeName.isNullOrEmpty() && !mBinding.mCertificateNo.isNullOrEmpty() && !mBinding.mDirector.isNullOrEmpty()
                            && !mBinding.mSetupTime.isNullOrEmpty() && !mBinding.mArea.isNullOrEmpty() && !mBinding.mLawyerCount.isNullOrEmpty() && !mBinding.mLawFirmIntro.isNullOrEmpty())
                }
            })
        }
        // On error a dialog is shown and the observer returns early, so the stored user info stays
        // untouched.
        mViewModel.mCreateOffice.observe(this) { bean ->
            if (bean.errorMsg != null) {
                TextViewDialog(this).apply {
                    init("请注意", bean.errorMsg!!, right = "确定", rightColor = color(R.color.white),
                        rightBackground = R.drawable.bg_shape_cd947e_radius_23dp, leftVisible = View.GONE,
                        rightClick = { dismiss() }, gravity = Gravity.CENTER)
                }.show()
                return@observe
            }

            // Copies tagNames from the current user so the new user object keeps them; with no
            // current user, tagNames is set to null.
            var tags: List<String>? = null
            AppManager.getInstance().mUserInfo.value?.let {
                tags = it.tagNames
            }
            bean.successData?.tagNames = tags

            // Updates the in-memory user first and then saves the same object as JSON under
            // "user_info", so both copies match before MainActivity opens.
            AppManager.getInstance().mUserInfo.value = bean.successData
            sharedPreference().apply {
                put(this@LawFirmCreateActivity, "user_info", Gson().toJson(bean.successData))
            }
            MainActivity.intentTo(mActivity)
        }
        // Every emission appends to the adapter, and the total label shows the size of the latest
        // list only.
        mViewModel.mLawyerTags.observe(this) { list ->
            mAdapter.addData(list)
            mBinding.tvAllCount.text = "/${list.size}"
        }
        mViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()
        mBinding.mOfficeName.apply {
            setText(officeName)
            // Puts the caret after the prefilled name, or at position 0 when no name was passed.
            setSelection(officeName?.length?:0)
        }
        mBinding.mRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(this@LawFirmCreateActivity)
            adapter = mAdapter.apply {
                //设置item点击事件
                setOnItemClickListener { _, _, position ->
                    check(position)
                    // Recounted after each check, so the label turns gold at one or more
                    // selections and gray again at zero.
                    val selected = getSelectedItems().size
                    mBinding.mCheckedCount.apply {
                        text = selected.toString()
                        setTextColor(color(if (selected > 0) R.color.gold_CD947E else R.color.gray_91929C))
                    }
                }
            }
        }
        // Starts the tag request whose result arrives in the mLawyerTags observer set up in
        // initListener.
        mViewModel.lawyerOfficeTagList(mLoadingDialog)
    }

    fun selectDateDialog(view: View) {
        DateSelectDialog(this, true, "yyyy-MM-dd", false).apply {
            // Writes the chosen date back in the same yyyy-MM-dd pattern that the dialog was
            // opened with.
            setOnSelectedListener { date ->
                mBinding.mSetupTime.text = DateTimeUtil.formatTime(date.timeInMillis, "yyyy-MM-dd")
            }
        }.show()
    }

    fun selectAreaDialog(v : View) {
        AreaView(mContext).setOnAreaSelectedListener(object : AreaView.OnAreaSelectedListener {
            override fun onAreaSelected(province: Province?, city: Province?, county: Province?) {
                // Joins the province and city names with no separator; a missing name is
                // interpolated as the text "null".
                mBinding.mArea.text = "${province?.name}${city?.name}"
                mProvince = province
                mCity = city
            }
        }).showProvince(false)
    }

    fun chooseAvatar(v: View) {
        // Lets the user pick exactly one image from the gallery, cropped and compressed, before
        // the result callback runs.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70)
            .minimumCompressSize(1000)
            .freeStyleCropMode(1)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let {
                        if (it.size > 0) {
                            val path = it[0].filePath
                            // Each pick gets a new sequence number so that a slower, older upload
                            // cannot overwrite a newer key. For example, pick A gets 1 and pick B
                            // gets 2; if A's upload finishes after B's, 1 != 2 and img1 keeps B's
                            // key.
                            val seq = ++mAvatarSeq
                            mBinding.mAvatar.load(Uri.fromFile(File(path))) {
                                transformations(CircleCropTransformation())
                            }
                            mBinding.mDelete.visibility = View.VISIBLE

                            // The local file is displayed right away, while the upload runs
                            // separately and reports its key later.
                            OssManager.instance.put(OssManager.Type.IMAGE, path, object : OssManager.OnPutListener {

                                override fun onProgress(progress: Int) {
                                    Log.e(TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    if (seq == mAvatarSeq) img1 = objectKey
                                }

                                // A failed upload is only logged and does not change img1.
                                override fun onFailure(error: String) {
                                    Log.e(TAG, "onFailure: $error")
                                }

                            })
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Clears the preview and the key, and bumps the sequence so an upload still in progress cannot
     * set img1 back after the deletion.
     */
    fun deleteImage(v : View) {
        mBinding.mDelete.visibility = View.GONE
        mBinding.mAvatar.setImageResource(R.mipmap.ic_add_picture_round)
        img1 = ""
        mAvatarSeq++
    }

    /**
     * Object key of the uploaded avatar, or empty when there is none; it is sent as the last data
     * argument of lawyerCreateOffice.
     */
    var img1 = ""

    private var mAvatarSeq = 0

    /**
     * Opens with the current intro text and a 300-character limit; only the right button copies
     * the edited text back.
     */
    fun desc(v: View) {
        MultiLineEditTextDialog(this).apply {
            init("律所简介", mBinding.mLawFirmIntro.content, "输入内容", maxLength = 300, left = "取消", right = "确定", leftClick = { this@apply.dismiss() }) {
                mBinding.mLawFirmIntro.text = this@apply.content
                this@apply.dismiss()
            }
        }.show()
    }

    /**
     * Requires at least one selected tag, then shows a second dialog warning that the firm's
     * details cannot be changed after creation. Only its right button sends the request.
     */
    fun confirm(view: View) {
        if (mAdapter.getSelectedItems().isNullOrEmpty()) {
            showToast("请选择擅长领域")
            return
        }
        TextViewDialog(this).run {
            init("请注意", "请确认律所信息输入正确，创建成功后不能更改", left = "取消", right = "确定",
                rightColor = color(R.color.white), rightBackground = R.drawable.bg_shape_cd947e_radius_23dp,
                leftClick = { dismiss() }, rightClick = {
                dismiss()
                mViewModel.lawyerCreateOffice(
                    mBinding.mOfficeName.content,
                    mBinding.mCertificateNo.content,
                    mBinding.mDirector.content,
                    mBinding.mSetupTime.content,
                    mProvince!!.name, mProvince!!.code, mCity!!.name, mCity!!.code, "", "",
                    mBinding.mLawyerCount.content.toInt(), mAdapter.getSelectedIds(), mBinding.mInviteCode.content, mBinding.mLawFirmIntro.content, img1, mLoadingDialog
                )
            }, gravity = Gravity.CENTER)
        }.show()
    }

    companion object {

        /**
         * Starts this screen, passing the optional prefill name under the "officeName" extra.
         */
        fun intentTo(activity: AppCompatActivity, officeName : String? = null) {
            val intent = Intent(activity, LawFirmCreateActivity::class.java)
            intent.putExtra("officeName", officeName)
            activity.startActivity(intent)
        }
    }
}
