package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 请求退出登录
 */
internal suspend fun logoutRequest(): HttpBean = SystemRepository.logout()
