/*
 * Builds JSON request bodies for sign-up, login, password reset, SMS codes and lawyer and
 * law-office certification, then awaits the matching call on HttpManager.mLoginService. Every
 * method follows the same path: it fills a fresh Gson JsonObject with the arguments under fixed
 * key names, passes it to the service, and returns the HttpBean unchanged. The methods keep no
 * state between calls. Several read AppManager's pushId at call time, so whatever value it holds
 * then is what goes into the request.
 */
package com.pelbetro.lawyer.ui.login.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.HttpManager

object LoginRepository {
    /**
     * 发送短信验证码
     */
    suspend fun sendSms(phone : String, type : Int) : HttpBean {
        // The numeric type goes under "verifyCodeType", as a JSON number rather than a string.
        val jsonObject = JsonObject()
            jsonObject.addProperty("phone" , phone)
            jsonObject.addProperty("verifyCodeType" , type)
        // await() suspends the coroutine until the call finishes. Nothing here catches errors, so
        // any exception it throws reaches the caller.
        return HttpManager.mLoginService.sendSms(jsonObject).await()
    }

    /**
     * 注册
     */
    suspend fun register(phone : String , verifyCode : String , invitationCode : String , password : String) : HttpBean {
        val jsonObject = JsonObject()
            jsonObject.addProperty("phone" , phone)
            jsonObject.addProperty("verifyCode" , verifyCode)
            jsonObject.addProperty("invitationCode" , invitationCode)
            jsonObject.addProperty("password" , password)
            // pushId is read from the AppManager singleton on each call, not cached, so a value
            // set after startup is still picked up.
            jsonObject.addProperty("pushId" , AppManager.getInstance().pushId)
        return HttpManager.mLoginService.register(jsonObject).await()
    }
    /**
     * 忘记密码
     */
    suspend fun forgetPassword(phone : String , verifyCode : String , password : String , newPassword : String) : HttpBean {
        val jsonObject = JsonObject()
            jsonObject.addProperty("phone" , phone)
            jsonObject.addProperty("verifyCode" , verifyCode)
            jsonObject.addProperty("password" , password)
            // Both password and newPassword are sent exactly as given; no comparison happens here.
            jsonObject.addProperty("newPassword" , newPassword)
        return HttpManager.mLoginService.forgetPassword(jsonObject).await()
    }

    /**
     * 密码登录
     */
    suspend fun  login(phone : String , password : String) : HttpBean {
        val jsonObject = JsonObject()
            jsonObject.addProperty("phone" , phone)
            jsonObject.addProperty("password" , password)
            jsonObject.addProperty("pushId" , AppManager.getInstance().pushId)
        return HttpManager.mLoginService.login(jsonObject).await()
    }

    /**
     * 验证码登录
     */
    suspend fun smsCodeLoginForApp(phone : String , verifyCode : String) : HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("phone" , phone)
        jsonObject.addProperty("verifyCode" , verifyCode)
        jsonObject.addProperty("pushId" , AppManager.getInstance().pushId)
        return HttpManager.mLoginService.smsCodeLoginForApp(jsonObject).await()
    }

    /**
     * 律师认证
     */
    suspend fun lawyerCertification(id: String?, lawyerName: String?, operationTime: Int, goodAtField: String?, lawyerCertificateCode: String?, invitationCode: String?) : HttpBean {
        val jsonObject = JsonObject()
        // Gson's addProperty stores a null String as JsonNull, so null arguments here appear as
        // explicit JSON nulls rather than being left out.
        jsonObject.addProperty("id" ,id)
        jsonObject.addProperty("lawyerName" ,lawyerName)
        // operationTime is a non-null Int, so it is always sent as a number.
        jsonObject.addProperty("operationTime" ,operationTime)
        jsonObject.addProperty("goodAtField" ,goodAtField)
        jsonObject.addProperty("lawyerCertificateCode" ,lawyerCertificateCode)
        jsonObject.addProperty("invitationCode" ,invitationCode)
        jsonObject.addProperty("pushId" , AppManager.getInstance().pushId)
        return HttpManager.mLoginService.lawyerCertification(jsonObject).await()
    }

    /**
     *律师事务所认证
     */
    suspend fun lawyerOfficeCertification(
      id: String?, officeName: String?, groupNumber: Int, setUpTime: String?, province: String?, provinceCode: String?, city: String?, cityCode: String?, county: String?, countyCode: String?, officeLogo: String?, officeCertificate: String?, amountMoney: String?, simpleInfo: String?
    ) : HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id" ,id)
        jsonObject.addProperty("officeName" ,officeName)
        // groupNumber is the only numeric field in this body; every other argument is a nullable
        // String sent as a string or JSON null.
        jsonObject.addProperty("groupNumber" ,groupNumber)
        jsonObject.addProperty("setUpTime" ,setUpTime)
        jsonObject.addProperty("province" ,province)
        jsonObject.addProperty("provinceCode" ,provinceCode)
        jsonObject.addProperty("city" ,city)
        jsonObject.addProperty("cityCode" ,cityCode)
        jsonObject.addProperty("county" ,county)
        jsonObject.addProperty("countyCode" ,countyCode)
        jsonObject.addProperty("officeLogo" ,officeLogo)
        jsonObject.addProperty("officeCertificate" ,officeCertificate)
        jsonObject.addProperty("amountMoney" ,amountMoney)
        jsonObject.addProperty("simpleInfo" ,simpleInfo)
        jsonObject.addProperty("pushId" , AppManager.getInstance().pushId)
        return HttpManager.mLoginService.lawyerOfficeCertification(jsonObject).await()
    }
    /**
     * 获取用户认证信息
     */
    suspend fun getLawyerInfo(id : String) : HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id" , id)
        return HttpManager.mLoginService.getLawyerInfo(jsonObject).await()
    }
    /**
     * 编辑律师信息
     */
    suspend fun editLawyerInfo(id: String?, avatar: String?, lawyerName: String?, operationTime: Int, tagIds: List<String>?, simpleInfo: String?) : HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id" ,id)
        // Unlike lawyerName and simpleInfo, a null avatar leaves out the "avatar" key entirely
        // instead of sending JSON null.
        if (avatar != null) {
            jsonObject.addProperty("avatar" ,avatar)
        }
        jsonObject.addProperty("lawyerName" ,lawyerName)
        jsonObject.addProperty("operationTime" ,operationTime)
        if (tagIds != null) {
            // toJsonTree turns the list into a JSON array, for example ["3","7"]. An empty list
            // still sends [], while null leaves out the key.
            jsonObject.add("tagIds" ,Gson().toJsonTree(tagIds))
        }
        jsonObject.addProperty("simpleInfo" ,simpleInfo)
        return HttpManager.mLoginService.editLawyerInfo(jsonObject).await()
    }

    /**
     * 补充资料
     */
    suspend fun additionalMaterials(invitationCode : String) : HttpBean {
        val jsonObject = JsonObject()
        // The body holds only the invitation code; no pushId or user id is added here.
        jsonObject.addProperty("invitationCode" , invitationCode)
        return HttpManager.mLoginService.additionalMaterials(jsonObject).await()
    }

}
