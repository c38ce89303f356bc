/*
 * Gson type token describing List<AssetsData> for Gson deserialization.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsData

class AssetInformationListFallbackTypeToken : TypeToken<List<AssetsData>>()
