/*
 * Subclasses Gson TypeToken so the generic List<Assets> type survives erasure at runtime.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Assets

class AssetsListFallbackTypeToken : TypeToken<List<Assets>>()
