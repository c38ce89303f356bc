package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsDetail

/**
 * Holds AssetsDetail as a Gson Type, the same type DisposalInfoRecordsTypeToken captures.
 */
class DisposalInfoTypeToken : TypeToken<AssetsDetail>()
