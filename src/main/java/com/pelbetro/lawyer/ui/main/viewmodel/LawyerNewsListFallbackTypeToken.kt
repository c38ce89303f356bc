/*
 * Keeps List<LawyerNews> at runtime so Gson can deserialise that list type.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.LawyerNews

class LawyerNewsListFallbackTypeToken : TypeToken<List<LawyerNews>>()
