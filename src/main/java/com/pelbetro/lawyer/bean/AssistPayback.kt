/*
 * A Parcelable value object of twelve strings, so it can be passed between Android components.
 * writeToParcel writes the fields in constructor order and CREATOR reads them back positionally in
 * that same order, so the two sequences must stay aligned. Equality and hashing use only four of
 * the fields.
 */
package com.pelbetro.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class AssistPayback(
    val disposalName: String,
    val disposalId: String ,
    val createTime: String,
    val assetId: String,//资产id
    val assistMoney: String ,
    val implementMoney: String,//协助执行金额
    val lawyerOfficeId: String ,
    val remark: String ,
    val matchingNumber: String,
    val updateTime: String ,
    val id: String ,
    val lawyerId:String
):Parcelable{

    /**
     * The write order must match the positional reads in createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(disposalName)
        out.writeString(disposalId)
        out.writeString(createTime)
        out.writeString(assetId)
        out.writeString(assistMoney)
        out.writeString(implementMoney)
        out.writeString(lawyerOfficeId)
        out.writeString(remark)
        out.writeString(matchingNumber)
        out.writeString(updateTime)
        out.writeString(id)
        out.writeString(lawyerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssistPayback> {
        override fun createFromParcel(parcel: Parcel): AssistPayback {
            // Each read is asserted non-null, so a parcel holding fewer than twelve strings, or a
            // null entry, throws here.
            return AssistPayback(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<AssistPayback?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This replaces the data-class equality. Two records that differ only in id, timestamps or
     * money fields other than assistMoney compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssistPayback

        if (disposalName != other.disposalName) return false
        if (assetId != other.assetId) return false
        if (assistMoney != other.assistMoney) return false
        if (remark != other.remark) return false
        return true
    }

    /**
     * This hashes the same four fields as equals, so equal objects share a hash. The result is
     * ((h(disposalName)*31 + h(assetId))*31 + h(assistMoney))*31 + h(remark).
     */
    override fun hashCode(): Int {
        var result = disposalName.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + assistMoney.hashCode()
        result = 31 * result + remark.hashCode()
        return result
    }
}
