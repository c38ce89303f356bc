/*
 * Gson type token capturing List<TransferCase>, used to parse the whole non-offline transfer
 * result.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

class TransferCaseListTypeToken : TypeToken<List<TransferCase>>()
