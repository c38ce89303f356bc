/*
 * Gson type token for List<ArchivesInfo>, used for the "records" array.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.ArchivesInfo

class ArchivesInfoRecordsTypeToken : TypeToken<List<ArchivesInfo>>()
