/*
 * Supplies the List<AssistPayback> type for assistListSuccess when the result object has no
 * "records" key.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssistPayback

class AssistPaybackListTypeToken :
    TypeToken<List<AssistPayback>>()
