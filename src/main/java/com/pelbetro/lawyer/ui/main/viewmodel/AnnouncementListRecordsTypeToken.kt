package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Announce

/**
 * Keeps List<Announce> at runtime for reading the "records" array.
 */
class AnnouncementListRecordsTypeToken : TypeToken<List<Announce>>()
