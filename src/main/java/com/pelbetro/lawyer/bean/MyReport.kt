/*
 * Holds one quote record and turns its deadline, file lists, giveType, trackStatus and lawyerId
 * (compared with the logged-in user's id) into an integer status code. initDebtStatus writes that
 * code and timeOut into debtStatus straight away. getDebtStatus instead works it out lazily
 * through getStatus, and setDebtStatus can replace it. Equality and hashing use only matchingId,
 * matchingNumber and creditorCompany.
 */
package com.pelbetro.lawyer.bean

import com.alnonor.frame.util.DateUtil
import com.pelbetro.lawyer.manager.AppManager
import java.io.Serializable

/**
 * 我的报价数据bean
 */
data class MyReport(
    var matchingId: String,//匹配ID
    var matchingNumber: String,//配单号
    var matchingLawyerOfficeId: String,//配单律所ID
    var creditorCompany: String,//债权机构
    var lawyerOfficeId: String,//律所id
    var lawyerId: String? = null,//律师id
    var userLawyerId: String,//登录用户的律师ID
    var lawyerName: String,//律师名称
    var deadline: String,//截止日期
    var trackStatus: Int,
    var totalAmount: String,//总金额
    var programmeFileInfos: MutableList<FileInfo> = mutableListOf(),//方案
    var contractFileInfos: MutableList<FileInfo> = mutableListOf(),//合同
    var giveTime: String,//给出方案时间
    var giveType: Int,//方案类型
    var assetIds: MutableList<String> = mutableListOf(),//已报单数据id
    internal var debtStatus: Int = -1,
    var timeOut: Boolean = false//是否超时
) : Serializable {

    /**
     * Rules run in sequence without returning, so each later match overwrites debtStatus and the
     * last one that applies wins. Example: no programme files before the deadline sets 1, but if
     * lawyerId is another user's id the next block changes it to 7. If deadline cannot be parsed,
     * the null falls back to 0, so the first check is false and the final check sets 8 when there
     * are no programme files.
     */
    fun initDebtStatus() {
        //未报单
        if (System.currentTimeMillis() <= (DateUtil.formatToTimeStampAndPlusOneDay(
                deadline,
                "yyyy-MM-dd HH:mm:ss"
            ) ?: 0)
        ) {
            if (programmeFileInfos.isEmpty()) {
                debtStatus = 1
            }
        }
        when {
            // A null or blank lawyerId skips this branch, so only a different assigned lawyer or a
            // trackStatus of -1 gives 7.
            !lawyerId.isNullOrBlank() && lawyerId != AppManager.getInstance().mUserInfo.value?.id -> {
                debtStatus = 7
            }
            trackStatus == -1 -> {
                debtStatus = 7
            }
        }
        when {
            !lawyerId.isNullOrBlank() && lawyerId == AppManager.getInstance()
                .mUserInfo.value?.id && contractFileInfos.isEmpty() && giveType == 2 -> {//委托
                debtStatus = 5
            }
            !lawyerId.isNullOrBlank() && contractFileInfos.isNotEmpty() && giveType == 2 -> {//委托中
                debtStatus = 6
            }
        }
        if (programmeFileInfos.isNotEmpty()) {
            when {
                //给出方案且没确定合作律师
                contractFileInfos.isEmpty() && trackStatus != -1 && giveType == 0 -> {
                    debtStatus = 2
                    timeOut =
                        System.currentTimeMillis() > (DateUtil.formatToTimeStampAndPlusOneDay(
                            deadline,
                            "yyyy-MM-dd HH:mm:ss"
                        ) ?: 0)
                }
            }
        }
        if (programmeFileInfos.isNotEmpty() && giveType == 1 && lawyerId == AppManager.getInstance().mUserInfo.value?.id) {
            debtStatus = 3
            timeOut =
                System.currentTimeMillis() > (DateUtil.formatToTimeStampAndPlusOneDay(
                    deadline,
                    "yyyy-MM-dd HH:mm:ss"
                ) ?: 0)
        }
        if (programmeFileInfos.isEmpty() && System.currentTimeMillis() > (DateUtil.formatToTimeStampAndPlusOneDay(
                deadline,
                "yyyy-MM-dd HH:mm:ss"
            ) ?: 0)
        ) {//截止没有报单
            debtStatus = 8
        }
    }

    /**
     * Same rules as initDebtStatus, but it returns the first match, so results can differ: no
     * programme files before the deadline returns 1 even when another lawyer is assigned, where
     * initDebtStatus ends with 7. It never touches timeOut, and 9 is returned when nothing
     * matches.
     */
    private fun getStatus(): Int {
        //未报单
        if (System.currentTimeMillis() <= (DateUtil.formatToTimeStampAndPlusOneDay(
                deadline,
                "yyyy-MM-dd HH:mm:ss"
            )
                ?: 0)
        ) {
            if (programmeFileInfos.isEmpty()) {
                return 1
            }
        }
        when {
            !lawyerId.isNullOrBlank() && lawyerId != AppManager.getInstance().mUserInfo.value?.id -> {
                return 7
            }
            trackStatus == -1 -> {
                return 7
            }
        }
        when {
            !lawyerId.isNullOrBlank() && lawyerId == AppManager.getInstance()
                .mUserInfo.value?.id && contractFileInfos.isEmpty() && giveType == 2 -> {//委托
                return 5
            }
            !lawyerId.isNullOrBlank() && contractFileInfos.isNotEmpty() && giveType == 2 -> {//委托
                return 6
            }
        }
        if (programmeFileInfos.isNotEmpty()) {
            when {
                //给出方案且没确定合作律师
                contractFileInfos.isEmpty() && trackStatus != -1 && giveType == 0 -> {
                    return 2
                }
            }
        }
        if (programmeFileInfos.isNotEmpty() && giveType == 1 && lawyerId == AppManager.getInstance().mUserInfo.value?.id) {//方案比较
            return 3
        }
        if (programmeFileInfos.isEmpty() && System.currentTimeMillis() > (DateUtil.formatToTimeStampAndPlusOneDay(
                deadline,
                "yyyy-MM-dd HH:mm:ss"
            ) ?: 0)
        ) {//截止没有报单
            return 8
        }
        return 9
    }

    fun setDebtStatus(status: Int) {
        debtStatus = status
    }

    // Lazily computes the status when it has not been set yet
    fun getDebtStatus(): Int {
        // Both -1 and 0 count as unset. getStatus never returns either value, so the status is
        // computed once and cached. Later field changes or a passed deadline are not reflected
        // until setDebtStatus stores -1 or 0 again.
        if (debtStatus == -1 || debtStatus == 0) {
            debtStatus = getStatus()
        }
        return debtStatus
    }


    /**
     * Two reports with the same three ids but different files, lawyers or statuses compare equal,
     * which affects list lookups and set membership.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as MyReport

        if (matchingId != other.matchingId) return false
        if (matchingNumber != other.matchingNumber) return false
        if (creditorCompany != other.creditorCompany) return false

        return true
    }

    /**
     * Built from the same three fields as equals, so equal reports always share a hash code.
     */
    override fun hashCode(): Int {
        var result = matchingId.hashCode()
        result = 31 * result + matchingNumber.hashCode()
        result = 31 * result + creditorCompany.hashCode()
        return result
    }
}
