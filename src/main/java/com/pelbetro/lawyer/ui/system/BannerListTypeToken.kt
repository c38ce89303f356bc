package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Banner

/**
 * Same captured type as BannerListRecordsTypeToken: List<Banner> for Gson deserialisation.
 */
class BannerListTypeToken : TypeToken<List<Banner>>()
