/*
 * Holds nullable Case and page lists plus an integer type.
 */
package com.pelbetro.lawyer.bean

data class CaseResult(val json: List<Case>?, var page: List<String>?,val type:Int) {
}
