/*
 * Keeps the generic type List<TransferCase> for Gson to use when deserializing at runtime.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyOfflineTransferRecordsTypeToken : TypeToken<List<TransferCase>>()
