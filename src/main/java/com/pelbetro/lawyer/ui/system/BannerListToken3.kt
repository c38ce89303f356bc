package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Banner

/**
 * Same captured type as BannerListToken1: List<Banner> for Gson deserialisation.
 */
class BannerListToken3 : TypeToken<List<Banner>>()
