/*
 * Gson type token capturing List<TransferCase>, used as the bare-list parse for offline transfers.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

class OfflineTransferCaseListFallbackTypeToken : TypeToken<List<TransferCase>>()
