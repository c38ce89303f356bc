/*
 * Gson type token that captures List<TopDict> for parsing the array under "records".
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TopDict

class GetInformationTopDictRecordsTypeToken :
    TypeToken<List<TopDict>>() {}
