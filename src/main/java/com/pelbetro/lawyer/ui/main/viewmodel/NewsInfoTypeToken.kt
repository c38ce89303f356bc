/*
 * Gson type token for NewsInfo, decoding an unwrapped response object.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.NewsInfo

class NewsInfoTypeToken : TypeToken<NewsInfo>()
