/*
 * Gson type token for List<LawyerNews> taken from a records array.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.LawyerNews

class LawyerNewsListRecordsTypeToken : TypeToken<List<LawyerNews>>()
