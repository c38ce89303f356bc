/*
 * Gson type token capturing List<Marquee>, used to parse the whole result as a list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Marquee

class MarqueeListTypeToken : TypeToken<List<Marquee>>()
