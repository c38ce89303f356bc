/*
 * Gson type token capturing List<Marquee>, used to parse a paged result's records array.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Marquee

class MarqueeListRecordsTypeToken : TypeToken<List<Marquee>>()
