/*
 * Holds one asset transfer record with its paging fields, money amounts kept as nullable strings,
 * and nested lists of areas, pawn types and attached files.
 */
package com.pelbetro.lawyer.bean

data class TransferInfo(
	val pageNo: Int,
	val pageSize: Int,
	val id: String,
	val assetName: String,
	val assetType: Int,
	val assetTypeStr: String,
	val assetAttributes: Int,
	val assetAttributesStr: String?,
	val assetTotalAmount: String?,
	val assetInterest: String?,
	val assetPrincipal: String?,
	val debtorDescribe: String?,
	val guarantorDescribe: String?,
	val transferName: String?,
	val transferPhone: String?,
	val transferArea: Any,
	val institutionName: Any,
	val releaseTime: Any,
	val transferAreaList: List<TransferArea>,
	val pawnTypeList: List<PawnType>,
	val createBy: String,
	val viewCount: Int,
	val mine: Any,
	val transferGuidePrice: String?,
	val creatorPhone: String?,
	val interestClosingDate: String?,
	val penaltyInterestRate: String?,
	val fileInfoList: List<TransferFileInfo>,
	val number: String
)
