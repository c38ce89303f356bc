/*
 * Holds one file's name, type, URL, related id and creator and update fields; TransferInfo carries
 * a list of these.
 */
package com.pelbetro.lawyer.bean

data class TransferFileInfo(
	val id: String,
	val fileName: String,
	val fileType: String,
	val relationId: String,
	val url: String,
	val createBy: String,
	val createTime: String,
	val updateBy: Any,
	val updateTime: Any
)
