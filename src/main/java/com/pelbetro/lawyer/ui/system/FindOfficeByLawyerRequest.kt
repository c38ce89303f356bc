/*
 * Suspends on SystemRepository.findOfficeByLawyer() and returns its HttpBean, so it has to run
 * inside a coroutine.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

/**
 * 查询已绑定的律所
 */
private suspend fun findOfficeByLawyerRequest(): HttpBean {
    return SystemRepository.findOfficeByLawyer()
}
