/*
 * TypeToken subclass that exposes AssetsDetail as a Gson runtime type.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsDetail

class DisposalInfoRecordsTypeToken : TypeToken<AssetsDetail>()
