package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 按律所 id 请求律师列表
 */
internal suspend fun lawyerListByLawyerOfficeIdRequest(
    officeId: String
): HttpBean = SystemRepository.lawyerListByLawyerOfficeId(officeId)
