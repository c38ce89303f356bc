/*
 * Supplies the List<AssistPayback> type for parsing the "records" array in assistListSuccess.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssistPayback

class AssistPaybackListRecordsTypeToken :
    TypeToken<List<AssistPayback>>()
