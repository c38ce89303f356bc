/*
 * Fetches announcements for a display platform through SystemRepository.
 */
package com.pelbetro.lawyer.ui.system

import com.pelbetro.lawyer.bean.HttpBean

//公告-公告列表
suspend fun announcementMarquee(displayPlatform: Int): HttpBean {
    return SystemRepository.announcementMarquee(displayPlatform)
}
