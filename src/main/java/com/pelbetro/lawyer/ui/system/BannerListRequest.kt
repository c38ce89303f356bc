/*
 * Fetches the banner list; both repository arguments are fixed at zero.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

//公告-轮播图列表
suspend fun bannerList(): HttpBean {
    return SystemRepository.bannerList(0, 0)
}
