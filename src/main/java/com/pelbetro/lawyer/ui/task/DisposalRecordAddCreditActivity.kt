/*
 * Screen for adding a disposal record to one disposal step. The launcher passes the step, disposal
 * and asset details as serializable extras, and lazy properties read them back. The user picks
 * images, which are uploaded right away through OssManager and kept in mImages together with an
 * "add" placeholder tile. The user can also attach documents, fill in case numbers (only for the
 * "立案号" step) and enter optional fee fields. submit checks these inputs in order and passes
 * everything to FundsViewModel.insertDisposalRecord. Only when mInsertDisposalRecord emits does
 * the screen set RESULT_OK and close.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.CheckedValue
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.databinding.ActivityDisposalRecordAddCreditBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.ui.task.adapter.BalancePayImageAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.FundsViewModel
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.GlideEngine
import com.pelbetro.lawyer.widget.SingleChoiceView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class DisposalRecordAddCreditActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityDisposalRecordAddCreditBinding
    /**
     * TaskViewModel is used here only for its error messages; the observer on mDisposalRecordAdd
     * does nothing.
     */
    private val mViewModel by lazy {
        createViewModel(TaskViewModel::class.java)
    }
    private val mSystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    private val mFundsViewModel by lazy {
        createViewModel(FundsViewModel::class.java)
    }

    /**
     * The fee type from the last confirm in mFeeType, null until then; submit sends its value and
     * title, but validates through mFeeType.getSelectedValue() instead.
     */
    private var mCostType: CheckedValue? = null
    /**
     * Upload entries shown by mAdapter; the adapter and the picker limit both count the
     * placeholder, so the list always holds at least one entry once init has run.
     */
    private val mImages = mutableListOf<SubmitFileInfo>()
    /**
     * Placeholder entry the adapter shows as the "add" tile. It stays last in mImages while
     * picking images and is left out of the list sent in submit so it is not sent with the real files.
     */
    private val submitToDelete = SubmitFileInfo("add", "")

    /**
     * The adapter shares mImages itself, so every add or remove here must be followed by
     * notifyDataSetChanged to keep the grid in step.
     */
    private val mAdapter by lazy {
        BalancePayImageAdapter(mImages, MAX_NUM)
    }

    override fun getContentView(): View {
        mBinding =
            ActivityDisposalRecordAddCreditBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The !! and the cast make the screen throw on first access if the launcher left out the step
     * extra.
     */
    private val mDisposalStep by lazy {
        intent.getSerializableExtra(CHECKED_DATA)!! as DisposalStep
    }

    private val mDebtorName by lazy {
        intent.getStringExtra(DEBTOR_NAME)
    }

    private val mMatchingNumber by lazy {
        intent.getStringExtra(MATCHING_NUMBER)
    }

    /**
     * An unchecked cast of a possibly missing extra; both launchers in the companion always put
     * it, and submit is where it is first read.
     */
    private val mDisposal by lazy {
        intent.getSerializableExtra(DISPOSAL) as Disposal
    }

    private val mAssetsDetail by lazy {
        intent.getSerializableExtra(ASSETS_DETAIL) as AssetsDetail
    }

    override fun initListener() {
        mBinding.mProcessContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Live counter for the content field, e.g. 37 typed characters show "37/100".
            override fun afterTextChanged(s: Editable?) {
                val size = s?.length ?: 0
                mBinding.mTextCount.text = "${size}/100"
            }

        })

        mBinding.mRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val size = s?.length ?: 0
                mBinding.mTextCount2.text = "${size}/ 1000"

            }

        })

        // The first checkbox marks the step as a write-off: it reveals the fee section, turns on
        // the fee checks in submit and is sent as stepWriteOff 1 or 0.
        mBinding.mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.mSync.setTextColor(color(R.color.gold_CD947E))
                mBinding.mClBottom.visibility = View.VISIBLE
            } else {
                mBinding.mSync.setTextColor(color(R.color.gray_91929C))
                mBinding.mClBottom.visibility = View.GONE
            }
        }

        // Only the label colour changes here; submit reads isChecked directly for selfEnforcement.
        mBinding.mCheckBox2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.mSync2.setTextColor(color(R.color.gold_CD947E))
            } else {
                mBinding.mSync2.setTextColor(color(R.color.gray_91929C))
            }
        }

        mBinding.mFeeType.setOnConfirmClickedListener(object :
            SingleChoiceView.OnConfirmClickedListener {
            override fun onConfirmClicked(selectedItem: CheckedValue?, position: Int) {

                // Positions 0 to 4 of the dictionary list need a deadline date, e.g. confirming
                // position 2 shows mDate and position 5 hides it; submit requires a date only
                // while it is visible.
                if (position <= 4) {
                    mBinding.mDate.visibility = View.VISIBLE
                } else {
                    mBinding.mDate.visibility = View.GONE
                }
                mCostType = selectedItem
            }

        })

        mViewModel.mDisposalRecordAdd.observe(this) {
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }

        // The fee-type choices come from the "lawyer_cost_type" dictionary requested at the end of
        // init.
        mSystemViewModel.mDictItems.observe(this) { list ->
            mBinding.mFeeType.data = list.toMutableList()
        }

        mSystemViewModel.mError.observe(this) {
            showToast(it)
        }

        // The only success path: the server message is shown, then RESULT_OK lets the launching
        // screen refresh.
        mFundsViewModel.mInsertDisposalRecord.observe(this) {
            showToast(it)
            setResult(RESULT_OK)
            finish()
        }

        mFundsViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    /**
     * Every result, whatever its request code, is passed on to the attachments view after the base
     * class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.mAttachments.onActivityResult(requestCode, resultCode, data)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "新增处置记录"
        mBinding.mProcessName.text = mDisposalStep.stepName
        // For any step other than "立案号" the two case-number blocks and their times are hidden;
        // submit relies on this visibility to send null for all four filing fields.
        if ("立案号" != mDisposalStep.stepName) {
            arrayOf(
                mBinding.mLayoutCaseNo,
                mBinding.mLayoutCaseNo2,
                mBinding.mDateTime1,
                mBinding.mDateTime2
            ).forEach {
                it.visibility = View.GONE
            }
        }

        mBinding.mCaseNo.setText(mDisposalStep.beforeLitigationFilingNo)
        // The stored "yyyy-MM-dd HH:mm:ss" string is parsed and handed to the view as epoch
        // milliseconds in text form.
        mBinding.mDateTime1.value = DateTimeUtil.formatDateStr(
            mDisposalStep.beforeLitigationFilingNoTime,
            "yyyy-MM-dd HH:mm:ss"
        )?.time.toString()
        mBinding.mCaseNo2.setText(mDisposalStep.filingNo)
        mBinding.mDateTime2.value =
            DateTimeUtil.formatDateStr(mDisposalStep.filingNoTime, "yyyy-MM-dd HH:mm:ss")?.time.toString()

        // A step with defaultFlag 1 hides the self-enforcement toggle, so its current checked
        // state is what submit sends.
        if (mDisposalStep.defaultFlag == 1) {
            mBinding.mCheckBox2.visibility = View.GONE
            mBinding.mSync2.visibility = View.GONE
        }

        // The placeholder is added before the adapter is attached, so the "add" tile is the first
        // and, at that point, only item.
        mImages.add(submitToDelete)

        mBinding.mPictures.also {
            it.layoutManager = GridLayoutManager(this, 5)
            mAdapter.setOnAddClickListener(object : BalancePayImageAdapter.OnAddClickListener {
                override fun onAddClicked() {
                    // The gallery opens for images only, without cropping, and compresses them at
                    // quality 70 before returning.
                    PictureSelector.create(this@DisposalRecordAddCreditActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .isEnableCrop(false)
                        .freeStyleCropEnabled(false)
                        .isCompress(true)
                        .cutOutQuality(70)
                        .minimumCompressSize(1000)
                        .maxSelectNum(MAX_NUM - mImages.size + 1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: List<LocalMedia?>?) {
                                // A null or empty result changes nothing; otherwise each picked
                                // file is inserted and its upload started before the grid is
                                // refreshed once.
                                result?.takeIf { it.isNotEmpty() }?.let { list ->
                                    list.forEach {
                                        // The file URI is used twice, while the plain path goes in
                                        // the local-path slot that uploadPicture reads.
                                        val path = it?.filePath
                                        val fileInfo = SubmitFileInfo(
                                            Uri.fromFile(File(path)).toString(),
                                            it!!.mimeType, path,
                                            Uri.fromFile(File(path)).toString()
                                        )

                                        // keep the "add" placeholder as the last item
                                        mImages.add(mImages.size - 1, fileInfo)
                                        // Uploads run in parallel, one per picked image, and are
                                        // not awaited here; submit blocks while any entry still
                                        // reports isUploading.
                                        uploadPicture(fileInfo)
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }

            })
            it.adapter = mAdapter
        }

        mSystemViewModel.getDictItems("lawyer_cost_type", mLoadingDialog)
    }

    /**
     * Sends one image to object storage and updates its entry in place; the entry object is shared
     * with mImages, so the result shows up there.
     */
    private fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance.put(OssManager.Type.IMAGE,
            fileInfo.localPath!!,
            object : OssManager.OnPutListener {
                override fun onProgress(progress: Int) {
                    Log.e(TAG, "onProgress: $progress")
                }

                // The object key becomes fileAddress, which is what this entry carries into the
                // record in submit.
                override fun onSuccess(objectKey: String, path: String, url: String) {
                    Log.e(TAG, "objectKey: $objectKey, path: $path, url: $url")
                    fileInfo.fileAddress = objectKey
                }

                // Failure may be reported off the main thread, so the entry is removed and the
                // grid refreshed on the UI thread; the user must pick the image again.
                override fun onFailure(error: String) {
                    runOnUiThread {
                        showToast("图片上传失败，请稍候重试")
                        mImages.remove(fileInfo)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Runs from the layout's click binding; each check returns early with a toast, so at most one
     * message appears per tap.
     */
    fun submit(v: View) {
        if (mBinding.mProcessContent.isNullOrEmpty()) {
            showToast("请输入处置内容")
            return
        }

        if (mImages.any { it.isUploading }) {
            showToast("图片上传中，请稍候")
            return
        }

        // Chosen attachments are already uploaded and are rebuilt as entries from their storage
        // path, mapped type and display name.
        val files = mBinding.mAttachments.getSelectedAttachment().map {
            SubmitFileInfo(it.ossPath, getFileType(it.fileExtendName), null, null, it.name)
        }.toMutableList()

        // Case number and time must be given together: number empty with a time set asks for the
        // number, number set with no time asks for the time, and both empty passes.
        if ("立案号" == mDisposalStep.stepName) {
            if (mBinding.mCaseNo.isNullOrEmpty() && mBinding.mDateTime1.value.isNotEmpty()) {
                showToast("请输入诉前调案号")
                return
            }

            if (!mBinding.mCaseNo.isNullOrEmpty() && mBinding.mDateTime1.value.isEmpty()) {
                showToast("请输入诉前调案号时间")
                return
            }

            if (mBinding.mCaseNo2.isNullOrEmpty() && mBinding.mDateTime2.value.isNotEmpty()) {
                showToast("请输入正式立案号")
                return
            }

            if (!mBinding.mCaseNo2.isNullOrEmpty() && mBinding.mDateTime2.value.isEmpty()) {
                showToast("请输入正式立案号时间")
                return
            }
        }

        // Fee checks apply only to write-off records; an unchecked box skips them, although the
        // amount, fee type and date are still sent as they stand.
        if (mBinding.mCheckBox.isChecked) {
            if (mBinding.mFeeType.getSelectedValue() == null) {
                showToast("请选择费用类型")
                return
            }

            if (mBinding.mAmount.getContent().isBlank()) {
                showToast("请输入费用金额")
                return
            }

            if (mBinding.mDate.visibility == View.VISIBLE) {
                if (mBinding.mDate.value.isBlank()) {
                    showToast("请选择截止日期")
                    return
                }
            }
        }

        // Only once every check has passed, a list without the placeholder is built and the chosen
        // attachments are appended, so it holds images and documents together.
        val submitImages = mImages.filter { it !== submitToDelete }.toMutableList()
        // Images come first and attachments follow, in the order each was added.
        submitImages.addAll(files)

        // Arguments are positional, so their order must match insertDisposalRecord's parameter
        // list exactly.
        mFundsViewModel.insertDisposalRecord(
            //assetId
            mDisposalStep.assetId ?: "",
            //batchNumber
            mAssetsDetail.batchNumber ?: "",
            //companyId
            mAssetsDetail.companyId ?: "",
            //companyName
            mAssetsDetail.companyName ?: "",
            //writeOffAmount
            mBinding.mAmount.getContent(),
            //costType
            mCostType?.value,
            //costTypeName
            mCostType?.title,
            //adjustedAmount
            mBinding.mAmountBack.getContent(),
            //debtorName
            mDisposal.debtorName ?: "",
            //disposalContent
            mBinding.mProcessContent.getContent(),
            //disposalStepId
            mDisposalStep.id,
            //disposalStepName
            mDisposalStep.stepName ?: "",
            submitImages,
            //operatorId
            AppManager.getInstance().mUserInfo.value?.id!!,
            //operatorName
            AppManager.getInstance().mUserInfo.value?.lawyerName ?: "",
            //operatorOfficeId
            AppManager.getInstance().mUserInfo.value?.officeId ?: "",
            //operatorOfficeName
            AppManager.getInstance().mUserInfo.value?.officeName ?: "",
            //sourceNumber
            mDisposal.matchingNumber,
            //stepFilingDate
            mBinding.mDate.value,
            //principleValue
            mAssetsDetail.principleValue ?: "",
            //stepRemark
            mBinding.mRemark.getContent(),
            //stepWriteOff
            if (mBinding.mCheckBox.isChecked) 1 else 0,
            //debtorIdNumber
            mAssetsDetail.debtorIdNumber,
            //selfEnforcement
            if (mBinding.mCheckBox2.isChecked) 1 else 0,
            //filingNo
            if (mBinding.mLayoutCaseNo2.visibility != View.GONE && !mBinding.mCaseNo2.isNullOrEmpty()) mBinding.mCaseNo2.getContent() else null,
            //filingNoDate
            if (mBinding.mDateTime2.visibility != View.GONE && mBinding.mDateTime2.value.isNotEmpty()) mBinding.mDateTime2.value else null,
            //beforeFilingNo
            if (mBinding.mLayoutCaseNo.visibility != View.GONE && !mBinding.mCaseNo.isNullOrEmpty()) mBinding.mCaseNo.getContent() else null,
            //beforeFilingNoDate
            if (mBinding.mDateTime1.visibility != View.GONE && mBinding.mDateTime1.value.isNotEmpty()) mBinding.mDateTime1.value else null,
            mLoadingDialog
        )
    }

    /**
     * Maps an extension to the type sent with an attachment, e.g. "docx" becomes "word", "png"
     * stays "png" and null becomes an empty string.
     */
    private fun getFileType(extName: String?): String {
        return when (extName) {
            "doc" -> "word"
            "pdf" -> "pdf"
            "xls" -> "excel"
            "docx" -> "word"
            "xlsx" -> "excel"
            else -> extName ?: ""
        }
    }

    companion object {
        private const val CHECKED_DATA = "disposalStep"
        private const val DEBTOR_NAME = "debtorName"
        private const val MATCHING_NUMBER = "matchingNumber"
        private const val DISPOSAL = "disposal"
        private const val ASSETS_DETAIL = "assetsDetail"
        /**
         * Upper bound on images passed to the adapter and used to work out the picker limit.
         */
        const val MAX_NUM = 5

        /**
         * Entry point for a fragment: the result is delivered to that fragment's onActivityResult
         * with the given request code.
         */
        fun intentToForResult(
            context: Fragment,
            disposalStep: DisposalStep,
            debtorName: String?,
            matchingNumber: String?,
            disposal: Disposal,
            assetsDetail: AssetsDetail,
            requestCode: Int
        ) {
            Intent(context.context, DisposalRecordAddCreditActivity::class.java).apply {
                putExtra(CHECKED_DATA, disposalStep)
                putExtra(DEBTOR_NAME, debtorName)
                putExtra(MATCHING_NUMBER, matchingNumber)
                putExtra(DISPOSAL, disposal)
                putExtra(ASSETS_DETAIL, assetsDetail)
            }.let {
                context.startActivityForResult(it, requestCode)
            }
        }

        /**
         * Entry point for an activity: the result goes to the activity's onActivityResult.
         */
        fun intentForResult(
            activity: AppCompatActivity,
            disposalStep: DisposalStep,
            matchingNumber: String?,
            disposal: Disposal,
            assetsDetail: AssetsDetail,
            requestCode: Int
        ) {
            Intent(activity, DisposalRecordAddCreditActivity::class.java).apply {
                // This entry point puts no debtor name; mDisposal and mAssetsDetail, read in
                // submit, need the DISPOSAL and ASSETS_DETAIL extras.
                putExtra(CHECKED_DATA, disposalStep)
                putExtra(MATCHING_NUMBER, matchingNumber)
                putExtra(DISPOSAL, disposal)
                putExtra(ASSETS_DETAIL, assetsDetail)
            }.let {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
