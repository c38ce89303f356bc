package com.pelbetro.lawyer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A collection method offered with a payback order, handed to its page through the fragment
 * arguments.
 */
@Parcelize
data class Payment(
    val url: String?,// 收款码图片地址
    val value: Int// 收款方式
) : Parcelable
