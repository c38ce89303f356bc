/*
 * Gson type token for List<ArchivesInfo>, used when "records" is absent.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.ArchivesInfo

class ArchivesInfoTypeToken : TypeToken<List<ArchivesInfo>>()
