/*
 * Immutable data class holding seven optional text fields about a company, asset and debtor.
 */
package com.pelbetro.lawyer.bean

/**
 * Every field is nullable and has no default, so callers must pass null explicitly.
 */
data class NewParameter(
    val companyId: String?,
    val assetId: String?,
    val principleValue: String?,
    val companyName: String?,
    val matchingNumber: String?,
    val debtorName: String?,
    val batchNumber:String?
)
