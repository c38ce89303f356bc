package com.pelbetro.lawyer.bean

/**
 * Link and route may both be null, so a banner can have neither.
 */
data class Banner(
    /**
     * 可以拼接路径进行外链URL 可为null
     */
    val fileCompleteAddress: String?,
    /**
     * 可以做路由  跳转指定页面 可为null
     */
    val route: String?,
    /**
     * 认证通过才能点击
     */
    val isDelicateCase: Int
)
