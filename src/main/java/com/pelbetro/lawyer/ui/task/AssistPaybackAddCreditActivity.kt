/*
 * Screen for creating or editing an assist-payback cost record for one disposal. The intent extras
 * supply the disposal and asset detail. AppManager's mAssistPaybackCredit decides the mode: when
 * it is set, initData prefills the form and submit calls updateCost, otherwise submit calls
 * insertCost. Picked images go into mImages ahead of a trailing "add" placeholder and are uploaded
 * to OSS one by one, each upload writing its object key back into the same SubmitFileInfo. Success
 * LiveData from the ViewModel shows a toast, sets RESULT_OK and finishes, and onDestroy clears the
 * shared record so the next open starts in create mode.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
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
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.databinding.ActivityAssistPaybackAddCreditBinding
import com.pelbetro.lawyer.event.PaybackSync
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.ui.task.adapter.BalancePayImageAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.FundsViewModel
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.GlideEngine
import com.pelbetro.lawyer.widget.SingleChoiceView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.regex.Pattern

class AssistPaybackAddCreditActivity : BaseStatusActivity() {

    companion object {
        /**
         * Upper bound on images; it is also the grid's column count and the limit handed to the
         * image adapter.
         */
        const val MAX_NUM = 5


        /**
         * Callers must pass non-null disposal and assetsDetail, because the lazy properties cast
         * these extras to non-null types and throw when first read in submit.
         */
        fun intentTo(
            activity: AppCompatActivity,
            matchingNumber: String?,
            disposal: Disposal?,
            assetsDetail: AssetsDetail?,
            requestCode: Int
        ) {
            val intent = Intent(activity, AssistPaybackAddCreditActivity::class.java).apply {
                putExtra("matchingNumber", matchingNumber)
                putExtra("disposal", disposal)
                putExtra("assetsDetail", assetsDetail)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var mBinding: ActivityAssistPaybackAddCreditBinding
    private val mViewModel: FundsViewModel by lazy { createViewModel(FundsViewModel::class.java) }
    private val mSystemViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private val mMatchingNumber: String? by lazy { intent.getStringExtra("matchingNumber") }// 匹配码
    private val mDisposal: Disposal by lazy { intent.getSerializableExtra("disposal") as Disposal }
    private val mAssetsDetail: AssetsDetail by lazy { intent.getSerializableExtra("assetsDetail") as AssetsDetail }
    /**
     * Backing list of the image grid; submitToDelete is kept as its last element, so real images
     * are always inserted at size - 1.
     */
    private val mImages = mutableListOf<SubmitFileInfo>()
    /**
     * Placeholder entry that the adapter shows as the add tile; submit removes it only while
     * building the upload list.
     */
    private val submitToDelete = SubmitFileInfo("add", "")
    private val mImageAdapter by lazy { BalancePayImageAdapter(mImages, MAX_NUM) }


    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackAddCreditBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // The filter rebuilds the text as it would read after the edit: dest before dstart, then
        // source, then dest after dend. It accepts the edit only if that result is "0" or a number
        // of up to ten digits with no leading zero, optionally followed by a dot and up to two
        // decimals. Deletions have an empty source and pass through unchecked.
        val filter = InputFilter { source, _, _, dest, dstart, dend ->
            if (source.isNullOrEmpty()) return@InputFilter ""
            // Example: with "12.3" in the field, typing "4" gives "12.34", which is accepted.
            // Typing "5" next gives "12.345", which is rejected, so "" is inserted and the text
            // stays "12.34". Typing "1" after "0" gives "01", which is also rejected.
            val pattern = Pattern.matches(
                "^(([1-9]{1}\\d{0,9})|(0{1}))(\\.\\d{0,2})?\$",
                "${dest?.subSequence(0, dstart)}$source${dest?.subSequence(dend, dest.length)}"
            )
            return@InputFilter if (pattern) source else ""
        }
        // The same filter instance is shared by both amount fields.
        arrayOf(mBinding.mAmount, mBinding.mAmountBack).forEach { it.filters = arrayOf(filter) }

        mBinding.mRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter after every change; a null Editable counts as 0.
                mBinding.mTextCount.text = "${s?.length ?: 0}/1000"
            }

        })
        mBinding.mRemark2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.mTextCount2.text = "${s?.length ?: 0}/100"
            }

        })

        mBinding.mFeeType.setOnConfirmClickedListener(object : SingleChoiceView.OnConfirmClickedListener{
            override fun onConfirmClicked(selectedItem: CheckedValue?, position: Int) {
                // Fee types at positions 0 to 3 need a deadline, so the date row is shown; any
                // other position hides it. Submit only requires a date while the row is visible.
                if (position < 4)
                    mBinding.mDate.visibility = View.VISIBLE
                else
                    mBinding.mDate.visibility = View.GONE
            }

        })

        // Checking the box reveals the sync section. Submit then requires mRemark2 to be non-empty
        // and sends 1 as the sync flag.
        mBinding.mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.mSync.setTextColor(color(R.color.gold_CD947E))
                mBinding.mClBottom.visibility = View.VISIBLE
            } else {
                mBinding.mSync.setTextColor(color(R.color.gray_91929C))
                mBinding.mClBottom.visibility = View.GONE
            }
        }


        // Only a successful insert posts PaybackSync(true) to EventBus subscribers; the update
        // path below only shows a toast and finishes.
        mViewModel.mInsertCost.observe(this, Observer<String> {
            EventBus.getDefault().post(PaybackSync(true))
            showToast(it)
            // The caller's onActivityResult for requestCode sees success.
            setResult(RESULT_OK)
            finish()
        })
        mViewModel.mUpdateCost.observe(this,{
            showToast(it)
            setResult(RESULT_OK)
            finish()
        })
        mViewModel.mError.observe(this){
            showToast(it)
        }
        // Fee types load asynchronously. When editing, setValue preselects the record's
        // costTypeName, and the index lookup repeats the position-below-4 rule. indexOf gives -1
        // when nothing is selected, and this branch only ever shows the date row, never hides it.
        mSystemViewModel.mDictItems.observe(this) {
            mBinding.mFeeType.data = it.toMutableList()
            mBinding.mFeeType.setValue(AppManager.getInstance().mAssistPaybackCredit?.costTypeName)
            val position = mBinding.mFeeType.data!!.indexOf(mBinding.mFeeType.getSelectedValue())
            if (position < 4 && position != -1)
                mBinding.mDate.visibility = View.VISIBLE


        }

        mSystemViewModel.mError.observe(this){
            showToast(it)
        }
    }

    override fun init() {
        // Default title for create mode; initData overwrites it when a record is being edited.
        mBinding.titleBar.mTitle.text = "新建协助催款"

        // Flow options come from AppManager's disposal steps, with the step id as the value and
        // stepName as both title and text.
        mBinding.mFlowSelect.data = AppManager.getInstance().mDisposalSteps.map { CheckedValue(value = it.id, title = it.stepName, text = it.stepName) }.toMutableList()

        // Adds the placeholder before anything else so it starts as the last item.
        mImages.add(submitToDelete)
        mBinding.mPictures.let {
            it.layoutManager = GridLayoutManager(this, MAX_NUM)
            mImageAdapter.setOnAddClickListener(object : BalancePayImageAdapter.OnAddClickListener {
                override fun onAddClicked() {
                    PictureSelector.create(this@AssistPaybackAddCreditActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .isEnableCrop(false)
                        .freeStyleCropEnabled(false)
                        .isCompress(true)
                        .cutOutQuality(70)
                        .minimumCompressSize(1000)//小于1000kb的图片不压缩
                        .maxSelectNum((MAX_NUM - mImages.size) + 1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                result?.let {
                                    if (it.size > 0) {
                                        it.forEach { data ->
                                            var path = data.filePath
                                            SubmitFileInfo(
                                                Uri.fromFile(File(path)).toString(),
                                                data.mimeType,
                                                path,
                                                Uri.fromFile(File(path)).toString()
                                            ).apply {
                                                // Each image is inserted just before the placeholder
                                                // and its upload starts at once. The adapter is
                                                // notified only once, after the whole batch.
                                                mImages.add(mImages.size - 1, this)
                                                uploadPicture(this)
                                            }
                                        }
                                        mImageAdapter.notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            })
            it.adapter = mImageAdapter
        }

        // Results arrive through the mDictItems observer registered in initListener.
        mSystemViewModel.getDictItems("lawyer_cost_type", mLoadingDialog)
        initData()

    }

    /**
     * Runs only in edit mode. It fills the form from the shared record and disables the fee type
     * selector, so the cost type cannot change during an edit.
     */
    private fun initData(){
        var cost = AppManager.getInstance().mAssistPaybackCredit
        cost?.let {
            mBinding.titleBar.mTitle.text = "修改协助催款"

            mBinding.mFlowSelect.value = it.disposalName

            mBinding.mAmount.setText(it.costAmount)
            mBinding.mAmountBack.setText(it.currentPayment)

            // The server deadline "yyyy-MM-dd HH:mm:ss" is shown as "yyyy-MM-dd".
            mBinding.mDate.value = DateTimeUtil.changeFormat(it.paymentDeadline, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

            mBinding.mRemark.setText(it.remark)


            val fileImageList = it.fileImageList

            // Existing images already have a fileAddress, so they are not uploaded again. Each
            // gets localUri set to its OSS URL for display and is inserted before the placeholder.
            mImages.addAll(mImages.size-1,fileImageList.map { info ->
                info.apply {
                    localUri = OssManager.instance.getUrl(info.fileAddress)
                }
            }.toMutableList())
            mImageAdapter.notifyDataSetChanged()

            // Existing attachments are shown as finished uploads, with progress at 100.
            mBinding.mAttachments.setData(it.fileList.map {
                FileBean(
                    name = it.fileName,
                    fileExtendName = it.fileType,
                    ossPath = it.fileAddress,
                    progress = 100
                )
            }.toMutableList())


            mBinding.mFeeType.setIsEnable(false)



        }
    }



    /**
     * Uploads one image from its localPath, which the picker always fills before this is called.
     * Success only records the object key on fileInfo. Failure switches to the UI thread, removes
     * the entry from the grid and refreshes it.
     */
    fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance.put(
            OssManager.Type.IMAGE,
            fileInfo.localPath!!,
            object : OssManager.OnPutListener {
                override fun onProgress(progress: Int) {
                    Log.e(TAG, "onProgress: $progress")
                }

                override fun onSuccess(objectKey: String, path: String, url: String) {
                    Log.e(TAG, "objectKey: $objectKey, path: $path, url: $url")
                    fileInfo.fileAddress = objectKey
                }

                override fun onFailure(error: String) {
                    runOnUiThread {
                        showToast("图片上传失败，请稍候重试")
                        mImages.remove(fileInfo)
                        mImageAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Forwards results to the attachments view so its own file picker gets its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.mAttachments.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks run in order: flow, fee type, amount, date, then uploads. The first failing check
     * shows a toast and returns without sending anything.
     */
    fun submit(v: View) {
        val selectedFlow = mBinding.mFlowSelect.getSelectedValue() ?: return showToast("请选择流程")
        val selectedFeeType = mBinding.mFeeType.getSelectedValue() ?: return showToast("请选择费用类型")
        val cost = mBinding.mAmount.getContent().takeIf { it.isNotBlank() } ?: return showToast("请输入费用金额")
        val date = mBinding.mDate.value
        if (mBinding.mDate.visibility == View.VISIBLE && date.isEmpty()) {
            showToast("请输入截止日期")
            return
        }

        // Blocks submission while any image is still uploading, so no entry is sent without its
        // object key.
        if (mImages.any { it.isUploading }) {
            showToast("图片上传中，请稍候")
            return
        }

        // Takes the placeholder out so it is not sent. The + below builds a new list, so adding
        // the placeholder back afterwards restores the grid without touching fileList.
        mImages.remove(submitToDelete)

        // selected attachments first, then the uploaded images
        val fileList = mBinding.mAttachments.getSelectedAttachment().map {
            // Attachments carry only their OSS path, extension and name, with no local path or
            // URI.
            SubmitFileInfo(it.ossPath, it.fileExtendName ?: "", null, null, it.name)
        }.toMutableList() + mImages
        mImages.add(submitToDelete)

        // Stays empty unless the sync box is checked.
        var flow = ""

        if (mBinding.mCheckBox.isChecked) {
            flow = if (mBinding.mRemark2.isNullOrEmpty())
                return showToast("请输入处置内容")
            else
                mBinding.mRemark2.getContent()
        }

        // An existing shared record means update, sending that record's id. Otherwise insertCost
        // runs, which also sends the debtor's ID number.
        var isChange = false
        AppManager.getInstance().mAssistPaybackCredit?.let {
            mViewModel.updateCost(
                mDisposal.id,
                mAssetsDetail.batchNumber ?: "",
                mAssetsDetail.companyId ?: "",
                mAssetsDetail.companyName ?: "",
                cost,
                selectedFeeType.value,
                selectedFeeType.title,
                mBinding.mAmountBack.getContent(),
                mDisposal.debtorName ?: "",
                flow,
                selectedFlow.value,
                selectedFlow.title ?: "",
                fileList,
                it.id,
                AppManager.getInstance().mUserInfo.value?.id!!,
                AppManager.getInstance().mUserInfo.value?.lawyerName ?: "",
                AppManager.getInstance().mUserInfo.value?.officeId ?: "",
                AppManager.getInstance().mUserInfo.value?.officeName ?: "",
                mDisposal.matchingNumber,
                date,
                mAssetsDetail.principleValue ?: "",
                mBinding.mRemark.getContent(),
                if (mBinding.mCheckBox.isChecked) 1 else 0,
                mLoadingDialog

            )
            isChange = true
        }

        if (!isChange)mViewModel.insertCost(
            mDisposal.id,
            mAssetsDetail.batchNumber ?: "",
            mAssetsDetail.companyId ?: "",
            mAssetsDetail.companyName ?: "",
            cost,
            selectedFeeType.value,
            selectedFeeType.title,
            mBinding.mAmountBack.getContent(),
            mDisposal.debtorName ?: "",
            flow,
            selectedFlow.value,
            selectedFlow.title ?: "",
            fileList,
            AppManager.getInstance().mUserInfo.value?.id!!,
            AppManager.getInstance().mUserInfo.value?.lawyerName ?: "",
            AppManager.getInstance().mUserInfo.value?.officeId ?: "",
            AppManager.getInstance().mUserInfo.value?.officeName ?: "",
            mDisposal.matchingNumber,
            date,
            mAssetsDetail.principleValue ?: "",
            mBinding.mRemark.getContent(),
            if (mBinding.mCheckBox.isChecked) 1 else 0,
            mAssetsDetail.debtorIdNumber,
            mLoadingDialog

        )
    }


    /**
     * Clears the shared edit record so the next launch of this screen starts in create mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().mAssistPaybackCredit = null
    }
}
