/*
 * Gson type token capturing List<Marquee>, used when the whole result is parsed as a bare list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Marquee

class MarqueeListFallbackTypeToken : TypeToken<List<Marquee>>()
