/*
 * Pairs an optional name with a money amount held as Double.
 */
package com.pelbetro.lawyer.bean

data class CaseDetail(var name: String?, var money: Double)
