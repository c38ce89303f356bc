package com.pelbetro.lawyer.bean

data class VersionInfo(
    val version: String?,// 版本号
    val updateInfo: String?,// 更新内容
    val forceUpdate: Int,// 1：强制更新
    val address: String?// 安装包下载地址
)
