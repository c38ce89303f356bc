/*
 * Gson type token for a nullable CaseCenterDisposal list, used by CaseCenterViewModel.caseCentre's
 * catch branch.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.CaseCenterDisposal

class CaseCenterDisposalListFallbackTypeToken : TypeToken<List<CaseCenterDisposal>?>()
