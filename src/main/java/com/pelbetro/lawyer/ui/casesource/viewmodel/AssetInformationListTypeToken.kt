package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsData

/**
 * Holds the same List<AssetsData> type as AssetInformationListRecordsTypeToken.
 */
class AssetInformationListTypeToken : TypeToken<List<AssetsData>>()
