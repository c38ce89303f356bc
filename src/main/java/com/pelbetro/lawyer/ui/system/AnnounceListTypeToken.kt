package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Announce

/**
 * Same captured type as AnnounceListRecordsTypeToken: List<Announce> for Gson deserialisation.
 */
class AnnounceListTypeToken : TypeToken<List<Announce>>()
