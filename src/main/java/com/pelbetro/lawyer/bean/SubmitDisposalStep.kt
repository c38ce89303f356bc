/*
 * Serializable disposal step where every field defaults to null, so an empty step can be built.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

data class SubmitDisposalStep(
    val id: String? = null,
    val assetId: String? = null,
    val stepSort: Int? = null,
    val stepTime: String? = null,
    var stepName: String? = null,
    var matchingNumber: String?=null
) : Serializable
