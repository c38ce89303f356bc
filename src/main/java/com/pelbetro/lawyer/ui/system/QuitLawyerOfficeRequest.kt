package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 请求退出律所
 */
internal suspend fun quitLawyerOfficeRequest(): HttpBean = SystemRepository.quitLawyerOffice()
