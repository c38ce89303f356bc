/*
 * Named TypeToken subclass whose superclass keeps List<AssistPayback>, for assistListSuccess's
 * fallback parse.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssistPayback

class AssistPaybackListFallbackTypeToken :
    TypeToken<List<AssistPayback>>()
