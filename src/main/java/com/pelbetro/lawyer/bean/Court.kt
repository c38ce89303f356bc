/*
 * Describes a court as parsed by Gson, possibly with nested child courts. The alternate serialized
 * names let one class read responses that key the code, parent code and name differently. The two
 * mutable flags carry selection state and count toward data-class equality.
 */
package com.pelbetro.lawyer.bean

import com.google.gson.annotations.SerializedName

data class Court(
    //法院课代码
    @SerializedName(value = "courtCode", alternate = [("id"), ("docCode")])
    val courtCode: String,
    val docType: String,
    //法院组织机构
    @SerializedName(value = "courtParentCode", alternate = [("docParentCode")])
    val courtParentCode: String,
    //法院名称
    @SerializedName(value = "courtName", alternate = [("text"), ("docName")])
    val courtName: String,
    val docAscription: String,
    val docRank: String,
    val children: List<Court>?,
    var checked: Boolean = false,
    var parentChecked: Boolean = false
) {
    /**
     * Each child prints its own children in turn, so a deep tree yields a long string.
     */
    override fun toString(): String {
        return "Court(courtCode='$courtCode', docType='$docType', courtParentCode='$courtParentCode', courtName='$courtName', docAscription='$docAscription', docRank='$docRank', children=$children, checked=$checked, parentChecked=$parentChecked)"
    }
}
