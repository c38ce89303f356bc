/*
 * Suspends on SystemRepository.examine() and returns its HttpBean as is, so it must be called from
 * a coroutine.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 版本更新
 */
private suspend fun examineRequest(): HttpBean {
    return SystemRepository.examine()
}
