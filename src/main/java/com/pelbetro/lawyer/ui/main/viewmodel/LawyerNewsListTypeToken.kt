/*
 * Gson type token for List<LawyerNews> bodies lacking a records wrapper.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.LawyerNews

class LawyerNewsListTypeToken : TypeToken<List<LawyerNews>>()
