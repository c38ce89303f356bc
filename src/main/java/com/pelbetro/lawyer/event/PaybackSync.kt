package com.pelbetro.lawyer.event

/**
 * Posted after a payback record was added, so the task list reloads.
 */
data class PaybackSync(val sync: Boolean)
