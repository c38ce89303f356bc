/*
 * Captures List<Assets> as a runtime Gson type through an anonymous TypeToken subclass.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Assets

class AssetsListRecordsTypeToken : TypeToken<List<Assets>>()
