/*
 * A Parcelable message record whose Parcel code is generated by @Parcelize; msgStatus is its only
 * mutable field and defaults to 0.
 */
package com.pelbetro.lawyer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LawyerNews(
    val orderId: String?,
    val certificate: String?,
    val paymentMethodName: String?,
    val type: Int,
    val title: String,
    var msgStatus: Int? = 0,
    val content: String,
    val sendTime: Long,
    val createTime: String,
    val paymentMethodValue: String?,
    val reasonForRejection: String?,
    val id: String,
    val lawyerId: String,
    val status: Int?,
    val newGroup: Int
) : Parcelable
