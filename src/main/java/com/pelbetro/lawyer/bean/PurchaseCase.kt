/*
 * Holds one purchase listing as an immutable data class, with equals, hashCode and copy generated
 * over every constructor property; nullable properties need null checks before use.
 */
package com.pelbetro.lawyer.bean

/**
 * Amounts, discounts and the release time are kept as plain strings, not as numbers or dates.
 */
data class PurchaseCase(
    val address: String?,
    val city: String,
    val buyingAmount: String?,
    val discountMax: String?,
    val county: String,
    val buyingTypeTxt: String,
    val buyingPhone: String?,
    val buyingTitle: String,
    val assetPrincipalScopeTxt: String?,
    val createBy: String,
    val province: String,
    val viewCount: Int?,
    val assetTypeTxt: String,
    val discountMin: String?,
    val buyingDescribe: String?,
    val institutionName: String,
    val id: String,
    val assetStatus: String,
    val releaseTime: String,
    val mine: String,
    val number: String
)
