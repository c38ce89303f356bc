package com.pelbetro.lawyer.event

/**
 * Posted when a case-search condition page closes; type is the condition list it edited.
 */
data class CaseSearchEvent(val type: Int)
