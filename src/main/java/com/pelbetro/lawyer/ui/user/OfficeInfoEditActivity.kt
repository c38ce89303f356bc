/*
 * Loads the lawyer's office record and its tag list, fills a form from it, and sends the edited
 * form back. Two view models feed observers registered in initListener, while init only fires the
 * requests. The office response is copied into the form by reflection, matching each field name to
 * a view key. On save, the visible child views are read back into one Gson object, checked for
 * required keys, and sent after a confirmation dialog. mOffice is shared between the load and save
 * paths so the record id goes out with the edit.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.KeyMapBean
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.databinding.ActivityOfficeInfoEditBinding
import com.pelbetro.lawyer.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.AreaView
import com.pelbetro.lawyer.widget.IGetData
import com.pelbetro.lawyer.widget.MultiChoiceDialogView
import com.pelbetro.lawyer.widget.PhotoGridView
import com.pelbetro.lawyer.widget.TextViewDialog
import org.json.JSONObject

class OfficeInfoEditActivity : BaseStatusActivity() {

    companion object {
        /**
         * Starts the screen with no extras, because init fetches everything it shows.
         */
        fun intentTo(activity: AppCompatActivity) =
            activity.startActivity(Intent(activity, OfficeInfoEditActivity::class.java))
    }

    private lateinit var mBinding: ActivityOfficeInfoEditBinding

    private val mViewModel: AuthViewModel by lazy { createViewModel(AuthViewModel::class.java) }

    private val mSystemViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    override fun getContentView(): View {
        mBinding = ActivityOfficeInfoEditBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Each tag becomes a KeyMapBean of id and name, which are the options the good-at picker
        // offers.
        mViewModel.mLawyerTags.observe(this) { tagList ->
            mBinding.mGoodAt.setData(
                tagList.map { KeyMapBean(it.id, it.tagName) }.toMutableList(),
            )
        }

        mViewModel.mError.observe(this) { showToast(it) }

        // loopFields must run first, since the editable check reads the office number it has just
        // written into mOfficeNo.
        mSystemViewModel.mLawyerOffice.observe(this) {
            mOffice = it
            loopFields(it)
            // The office number can only be filled in while it is still empty
            mBinding.mOfficeNo.setEditable(mBinding.mOfficeNo.value.isBlank())

            // The area view takes one JSON string with three name and code pairs for province,
            // city and county.
            val areaJsonObj = JSONObject()
            areaJsonObj.put("province", it.province)
            areaJsonObj.put("provinceCode", it.provinceCode)
            areaJsonObj.put("city", it.city)
            areaJsonObj.put("cityCode", it.cityCode)
            areaJsonObj.put("county", it.county)
            areaJsonObj.put("countyCode", it.countyCode)
            mBinding.mArea.setValue(areaJsonObj.toString())

            // Tags already on the office are passed with the third argument true, which sets them
            // apart from the option list built from mLawyerTags.
            mBinding.mGoodAt.setSelectedData(it.tagVOS.map { tag ->
                KeyMapBean(tag.id, tag.tagName, true)
            }.toMutableList())
            mBinding.mLogo.setDefaultText(it.officeName)
            // The detail images go to the photo grid as a JSON string.
            mBinding.mPhotos.setValue(Gson().toJsonTree(it.detailImgs).toString())
        }
        // A successful edit shows the returned message and closes the screen.
        mSystemViewModel.mEditLawyerOffice.observe(this) {
            showToast(it)
            finish()
        }
        mSystemViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "律所信息"
        mViewModel.lawyerOfficeTagList(mLoadingDialog)
        mSystemViewModel.findOfficeByLawyer(mLoadingDialog)
    }

    /**
     * Stays null until the office arrives, so a save before then sends a null id.
     */
    private var mOffice: LawyerOffice? = null

    // Copies every field of the office into the form view whose key matches the field name
    private fun loopFields(data: LawyerOffice) {
        // Every declared field, private ones included, is made readable, and a null field value is
        // passed on as null.
        data::class.java.declaredFields.forEach {
            it.isAccessible = true
            setData(it.name, it.get(data)?.toString(), mBinding.mLayoutContent)
        }
    }

    private fun setData(name: String, value: String?, layout: ViewGroup) {
        // Only direct children of the layout are searched, so a view nested inside a child group
        // is never filled.
        for (i in 0..layout.childCount) {
            val view = layout.getChildAt(i)
            if (view is IGetData && name == view.key) view.value = value
        }
    }

    fun save(v: View) {
        val submitJsonObj = JsonObject()
        submitJsonObj.addProperty("id", mOffice?.id)
        for (i in 0..mBinding.mLayoutContent.childCount) {
            val view = mBinding.mLayoutContent.getChildAt(i) ?: continue
            // Hidden views are left out, so their keys are missing from the submission.
            if (view.visibility == View.VISIBLE) {
                if (view is AreaView) {
                    // The area pairs are added flat at the top level, which is where the province
                    // check below reads them.
                    view.getSubmitValue().forEach { (key, value) ->
                        submitJsonObj.addProperty(key, value)
                    }
                } else if (view is MultiChoiceDialogView) {
                    // Choices are stored as a nested JSON value under the view key rather than as
                    // a string.
                    submitJsonObj.add(
                        view.key,
                        Gson().toJsonTree(view.getSubmitValue())
                    )
                } else if (view is PhotoGridView) {
                    // "add" is the placeholder item of the photo grid, not a real image
                    submitJsonObj.add(
                        view.key,
                        Gson().toJsonTree(view.getSubmitValue().filter { it != "add" })
                    )
                } else if (view is IGetData) {
                    // Any other form view contributes its value as a plain string property.
                    submitJsonObj.addProperty(view.key, view.value)
                }
            }
        }

        // This copy is only for the checks; optString returns an empty string for a missing key,
        // so a missing key counts as blank.
        val jsonObj = JSONObject(submitJsonObj.toString())

        // The checks run in order and the first blank key shows its toast and returns, so nothing
        // is sent.
        if (jsonObj.optString("officeCertificateNum").isBlank()) {
            showToast("营业执照号不能为空")
            return
        }
        if (jsonObj.optString("officeDirector").isBlank()) {
            showToast("律所主任不能为空")
            return
        }
        if (jsonObj.optString("setUpTime").isBlank()) {
            showToast("成立时间不能为空")
            return
        }
        if (jsonObj.optString("province").isBlank()) {
            showToast("律所区域不能为空")
            return
        }
        if (jsonObj.optString("groupNumber").isBlank()) {
            showToast("律所规模不能为空")
            return
        }
        if (jsonObj.optString("officeEmail").isBlank()) {
            showToast("律所邮箱不能为空")
            return
        }

        // Only the right button sends the request, and it sends the Gson object, not the checked
        // copy.
        val dialog = TextViewDialog(this)
        dialog.init(
            content = "是否要修改律所消息",
            left = "取消",
            right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mSystemViewModel.editLawyerOfficeInfo(submitJsonObj, mLoadingDialog)
                dialog.dismiss()
            }).show()
    }
}
