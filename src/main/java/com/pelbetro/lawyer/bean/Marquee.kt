package com.pelbetro.lawyer.bean

/**
 * One line of the case-source ticker on the home page.
 */
data class Marquee(
    val type: Int,// 0：处置，1：债转，2：求购
    var city: String?,
    val province: String?,
    val amount: String?
)
