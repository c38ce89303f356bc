/*
 * Lets Gson parse JSON into a List of Announce, keeping generics.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Announce

class AnnounceListRecordsTypeToken : TypeToken<List<Announce>>()
