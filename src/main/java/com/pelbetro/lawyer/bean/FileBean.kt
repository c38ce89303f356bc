/*
 * Describes a stored file plus its upload progress, serializable and usable as a multi-type list
 * item.
 */
package com.pelbetro.lawyer.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FileBean(
    var id: Int? = 0,
    var name: String? = null,
    var fileMD5: String? = null,
    var fileSize: Long? = 0,
    var fileExtendName: String? = null,
    var folderId: Int? = 0,
    var updateTime: Long? = 0,
    var ossPath: String? = null,
    var fileUploadId: String? = null,
    var isUploading: Boolean = false,
    var progress: Int? = 0,
    var isUploadError: Boolean = false
) : Serializable ,MultiItemEntity{
    /**
     * Declared outside the constructor, so localPath is left out of the generated equals,
     * hashCode, toString and copy.
     */
    var localPath: String? = null

    /**
     * The item type is the id itself, or 0 when id is null, so each distinct id is a distinct view
     * type.
     */
    override val itemType: Int
        get() = id?:0
}
