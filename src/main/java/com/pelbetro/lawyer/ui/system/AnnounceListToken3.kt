package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Announce

/**
 * Same captured type as AnnounceListToken1: List<Announce> for Gson deserialisation.
 */
class AnnounceListToken3 : TypeToken<List<Announce>>()
