/*
 * Subclassing TypeToken keeps List<TransferCase> at runtime, so Gson can build that list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyOfflineTransferFallbackTypeToken : TypeToken<List<TransferCase>>()
