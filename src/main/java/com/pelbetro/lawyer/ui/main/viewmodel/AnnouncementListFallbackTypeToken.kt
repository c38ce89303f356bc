package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Announce

/**
 * Keeps List<Announce> at runtime for the catch-branch fallback parse.
 */
class AnnouncementListFallbackTypeToken : TypeToken<List<Announce>>()
