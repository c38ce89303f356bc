package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsData

/**
 * Holds the same List<AssetsData> type as AssetInformationListToken1.
 */
class AssetInformationListToken2 : TypeToken<List<AssetsData>>()
