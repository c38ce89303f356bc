package com.pelbetro.lawyer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A good-at-field tag. checked is local selection state; it is not sent by the server.
 */
@Parcelize
data class LawyerTag(
    val id: String,
    val tagName: String,
    var checked: Boolean = false
) : Parcelable
