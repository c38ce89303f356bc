/*
 * Captures AssetsDetail as a Gson Type through a TypeToken subclass.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsDetail

class DisposalInfoFallbackTypeToken : TypeToken<AssetsDetail>()
