package com.pelbetro.lawyer.event

import com.pelbetro.lawyer.bean.MyReport

/**
 * Posted after a case-source report changed, carrying the report with its new state.
 */
data class CaseSourceEvent(val report: MyReport)
