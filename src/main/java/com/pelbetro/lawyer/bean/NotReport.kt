/*
 * Holds a record's fields together with paging and query fields (pageNo, pageSize, queryType) in
 * one mutable data class, which gets equality, hashing, toString and copy from its constructor
 * properties.
 */
package com.pelbetro.lawyer.bean

/**
 * Every property is non-null and has no default, so each value must be passed when the object is
 * constructed.
 */
data class NotReport(
    var artificial: Int,
    var assetIds: List<String>,
    var createBy: String,
    var createTime: String,
    var debtorName: String,
    var expireTime: String,
    var id: String,
    var lawyerId: String,
    var lawyerOfficeId: String,
    var lawyerOfficeName: String,
    var list: Any,
    var matchingId: String,
    var matchingLawyerOfficeId: String,
    var matchingNumber: String,
    var pageNo: Int,
    var pageSize: Int,
    var queryType: Int,
    var reasonsForApplication: String,
    var reasonsForRejection: String,
    var replyStatus: Int,
    var sendLawOfficeIds: List<String>,
    var sendTime: String,
    var status: Int,
    var trackStatus: Int,
    var updateBy: String,
    var updateTime: String
)
