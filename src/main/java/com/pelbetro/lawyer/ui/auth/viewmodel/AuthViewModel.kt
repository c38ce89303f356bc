/*
 * Drives the lawyer verification and law-firm screens. Each public method runs one AuthRepository
 * call through the base class's launch. On success it posts the parsed result to a LiveData field,
 * and on error it posts the error text to mError. Every method except the office search shows the
 * given loading dialog first and dismisses it in both callbacks. Results arrive untyped and become
 * beans through toBean, which round-trips them through JSON, so callers observe the fields instead
 * of getting return values.
 */
package com.pelbetro.lawyer.ui.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.CreateOffice
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.bean.LawyerTag
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.ui.auth.repository.AuthRepository
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

@Suppress("unused", "MemberVisibilityCanBePrivate")
class AuthViewModel : BaseViewModel() {

  /**
   * Filled by both lawyerTagList and lawyerOfficeTagList, so an observer holds whichever of the
   * two lists was posted last.
   */
  val mLawyerTags = MutableLiveData<List<LawyerTag>>()//律师标签
  val mAuth = MutableLiveData<String>()//认证
  val mLawyerOffices = MutableLiveData<List<LawyerOffice>>()//所列表
  val mBindLawFirm = MutableLiveData<UserInfo>()//  绑定并入驻律所
  val mBindLawFirmNotIn = MutableLiveData<String>()//  绑定并入驻律所 未入驻
  val mCreateOffice = MutableLiveData<CreateOffice>()//创建律所
  /**
   * Shared by every error branch; it receives the second element of the value that launch hands to
   * error.
   */
  val mError = MutableLiveData<String>()

  /** 律师标签列表 */
  fun lawyerTagList(loadingDialog: LoadingDialog) {
    loadingDialog.show()
    // The dismiss call appears in both the error and success branch, so the dialog stays up only
    // while the request is pending.
    launch(block = {
      AuthRepository.lawyerTagList()
    }, error = {
      mError.value = it.second
      loadingDialog.dismiss()
    }, success = {
      mLawyerTags.value = it.result.toBean<List<LawyerTag>>()
      loadingDialog.dismiss()
    })
  }

  /** 律所标签 */
  fun lawyerOfficeTagList(loadingDialog: LoadingDialog) {
    loadingDialog.show()
    launch(block = {
      AuthRepository.lawyerOfficeTagList()
    }, error = {
      mError.value = it.second
      loadingDialog.dismiss()
    }, success = {
      mLawyerTags.value = it.result.toBean<List<LawyerTag>>()
      loadingDialog.dismiss()
    })
  }

  /**
   * 律师认证信息填写
   *
   * @param lawyerCertificateCode 执业证号码
   * @param lawyerName            律师姓名
   * @param operationTime         执业时间
   * @param tagIds                律师标签
   */
  fun lawyerInformation(
      id: String,
      lawyerCertificateCode: String,
      lawyerName: String,
      operationTime: String,
      tagIds: List<String>,
      loadingDialog: LoadingDialog
  ) {
    loadingDialog.show()
    // On success only the server message is published; no result body is parsed.
    launch(block = {
      AuthRepository.lawyerInformation(id,
          lawyerCertificateCode,
          lawyerName,
          operationTime,
          tagIds
      )
    }, error = {
      mError.value = it.second
      loadingDialog.dismiss()
    }, success = {
      mAuth.value = it.message
      loadingDialog.dismiss()
    })
  }

  /** 查找律所 */
  fun findOfficeByOfficeNameOrCode(officeName: String) {
    // Unlike the other requests it shows no dialog and writes only mLawyerOffices or mError.
    launch(block = {
      AuthRepository.findOfficeByOfficeNameOrCode(officeName)
    }, error = {
      mError.value = it.second
    }, success = {
      mLawyerOffices.value = it.result.toBean<List<LawyerOffice>>()
    })
  }

  /** 绑定并入驻律所 */
  fun lawyerBindOffice(id: String, officeName: String, loadingDialog: LoadingDialog) {
    loadingDialog.show()
    launch(block = {
      AuthRepository.lawyerBindOffice(id, officeName)
    }, error = {
      mError.value = it.second
      loadingDialog.dismiss()
    }, success = {
      if ("当前律所未入驻，是否创建律所！" == it.message) {
        // This branch is taken only when the message equals that prompt exactly. Any other success
        // message, even a differently worded one, falls to the else branch and is parsed as
        // UserInfo.
        mBindLawFirmNotIn.value = it.message
      } else {
        mBindLawFirm.value = it.result.toBean<UserInfo>()
      }
      loadingDialog.dismiss()
    })
  }

  /** 创建律所 */
  fun lawyerCreateOffice(
      officeName: String,
      officeCertificateNum: String,
      officeDirector: String,
      setUpTime: String,
      province: String,
      provinceCode: String,
      city: String,
      cityCode: String,
      county: String,
      countyCode: String,
      groupNumber: Int,
      tagIds: List<String>,
      parentCode: String?,
      simpleInfo: String,
      officeLogo: String?,
      loadingDialog: LoadingDialog
  ) {
    loadingDialog.show()
    // The nullable parentCode and officeLogo are passed through unchanged, and the result is
    // parsed as CreateOffice.
    launch(block = {
      AuthRepository.lawyerCreateOffice(
          officeName,
          officeCertificateNum,
          officeDirector,
          setUpTime,
          province,
          provinceCode,
          city,
          cityCode,
          county,
          countyCode,
          groupNumber,
          tagIds,
          parentCode,
          simpleInfo,
          officeLogo
      )
    }, error = {
      mError.value = it.second
      loadingDialog.dismiss()
    }, success = {
      mCreateOffice.value = it.result.toBean<CreateOffice>()
      loadingDialog.dismiss()
    })
  }

  /** 将结果转为 JSON 后解析；含 "records" 时只解析该数组 */
  private inline fun <reified T> Any?.toBean(): T {
    // Serializing whatever result holds lets it be re-read as T. The anonymous TypeToken keeps T's
    // full generic form, such as List<LawyerTag>, because the function is inline and reified.
    val json = Gson().toJson(this)
    return try {
      val jsonObject = JSONObject(json)
      // A paged object like {"records":[...],"total":2} yields only its array, so T must then be a
      // list type.
      if (jsonObject.has("records")) {
        Gson().fromJson(jsonObject.getJSONArray("records").toString(), object : TypeToken<T>() {}.type)
      } else {
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
      }
    } catch (e: Exception) {
      // Reached when json is not an object. For example, a list serializes to "[{...}]",
      // JSONObject throws, and the whole text is parsed directly.
      e.printStackTrace()
      Gson().fromJson(json, object : TypeToken<T>() {}.type)
    }
  }

}
