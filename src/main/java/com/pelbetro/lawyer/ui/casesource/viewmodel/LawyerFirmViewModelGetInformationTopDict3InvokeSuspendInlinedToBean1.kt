package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TopDict

/**
 * Element type for the list read from the "records" array.
 */
class LawyerFirmViewModelGetInformationTopDict3InvokeSuspendInlinedToBean1 :
    TypeToken<List<TopDict>>() {}
