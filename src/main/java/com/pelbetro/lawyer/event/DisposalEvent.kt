package com.pelbetro.lawyer.event

/**
 * A disposal's status changed; id is the disposalId.
 */
data class DisposalEvent(val id: String?, val disposalStatus: Int)
