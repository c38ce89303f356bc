/*
 * Holds one file to submit and passes it between Android components by writing and reading its
 * five strings in one fixed order.
 */
package com.pelbetro.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class SubmitFileInfo(
    var fileAddress: String? = null,
    var fileType: String,
    @Transient var localPath: String? = null,
    @Transient var localUri: String? = null,
    var fileName: String? =null
) : Parcelable {

    /**
     * A picked picture keeps its local URI as fileAddress until its upload succeeds; stored
     * pictures and the add tile have no localPath.
     */
    val isUploading: Boolean get() = localPath != null && fileAddress == localUri

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileAddress)
        out.writeString(fileType)
        out.writeString(localPath)
        out.writeString(localUri)
        out.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitFileInfo> {
            override fun createFromParcel(parcel: Parcel): SubmitFileInfo {
                // fileType is forced non-null with !!, so a parcel holding null there throws a
                // NullPointerException.
                return SubmitFileInfo(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SubmitFileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
