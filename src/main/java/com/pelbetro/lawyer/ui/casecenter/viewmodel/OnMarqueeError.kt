package com.pelbetro.lawyer.ui.casecenter.viewmodel

/**
 * 加载跑马灯错误，不做处理
 */
internal suspend fun CaseCenterViewModel.onMarqueeError(error: Pair<Int, String>) {

}
