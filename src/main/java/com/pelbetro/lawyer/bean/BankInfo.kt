/*
 * Parcelable bank record of three mutable strings, passable between Android components.
 */
package com.pelbetro.lawyer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInfo(
    var bankNumber: String, // 银行卡号
    var companyName: String, // 所属银行
    var address: String // 所属银行支行
) :
    Parcelable
