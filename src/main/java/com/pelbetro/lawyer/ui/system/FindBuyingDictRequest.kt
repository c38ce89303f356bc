/*
 * Suspends on SystemRepository.findBuyingDict() and hands back its HttpBean, so callers need a
 * coroutine.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 查询需求类型数据字典
 */
private suspend fun findBuyingDictRequest(): HttpBean {
    return SystemRepository.findBuyingDict()
}
