/*
 * Gson type token that captures List<Clues> for parsing the array under "records".
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Clues

class GetClueByAssetIdRecordsTypeToken :
    TypeToken<List<Clues>>() {}
