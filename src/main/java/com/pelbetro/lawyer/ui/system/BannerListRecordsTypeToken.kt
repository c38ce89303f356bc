/*
 * Lets Gson parse JSON into a List of Banner, keeping generics.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Banner

class BannerListRecordsTypeToken : TypeToken<List<Banner>>()
