package com.pelbetro.lawyer.event

/**
 * Posted after the disposal steps were edited, so the task lists reload them.
 */
data class FlowRefresh(val refresh: Boolean)
