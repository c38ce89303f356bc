/*
 * Gson type token capturing List<TransferCase>, used for the records array of offline transfers.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

class OfflineTransferCaseListRecordsTypeToken : TypeToken<List<TransferCase>>()
