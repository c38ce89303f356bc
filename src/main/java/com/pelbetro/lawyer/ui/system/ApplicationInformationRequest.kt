/*
 * Submits an asset-package material request, passing every field to SystemRepository.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

//资产包-申请资料
suspend fun applicationInformation(
    assetId: String?,
    creditorType: Int?,
    batchNumber: String,
    creditorCompany: String,
    debtorName: String,
    reason: String,
): HttpBean {
    // assetId and creditorType may be null and are forwarded as is, in this order.
    return SystemRepository.applicationInformation(
        assetId,
        creditorType,
        batchNumber,
        creditorCompany,
        debtorName,
        reason,
    )
}
