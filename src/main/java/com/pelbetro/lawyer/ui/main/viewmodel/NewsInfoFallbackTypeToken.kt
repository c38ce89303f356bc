/*
 * Gson type token for NewsInfo, used when JSONObject parsing throws.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.NewsInfo

class NewsInfoFallbackTypeToken : TypeToken<NewsInfo>()
