/*
 * Gson type token for List<ArchivesInfo>, used by the catch branch.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.ArchivesInfo

class ArchivesInfoFallbackTypeToken : TypeToken<List<ArchivesInfo>>()
