/*
 * Fetches marquee data from the repository and returns its HttpBean without any parsing.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository

/**
 * 加载跑马灯数据
 */
internal suspend fun CaseCenterViewModel.fetchMarquee(): HttpBean {
    return CaseCenterRepository.getMarquee()
}
