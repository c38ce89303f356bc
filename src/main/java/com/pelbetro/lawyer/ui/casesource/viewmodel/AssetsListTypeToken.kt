/*
 * Gson TypeToken subclass that records the full List<Assets> generic type for reflection.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Assets

class AssetsListTypeToken : TypeToken<List<Assets>>()
