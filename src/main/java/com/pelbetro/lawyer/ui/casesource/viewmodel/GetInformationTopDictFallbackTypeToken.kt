/*
 * Gson type token that captures List<TopDict> for the fallback parse of an array.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TopDict

class GetInformationTopDictFallbackTypeToken :
    TypeToken<List<TopDict>>() {}
