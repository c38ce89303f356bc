/*
 * Preserves List<TransferCase> past generic erasure so that Gson can deserialize into it.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyTransferTypeToken : TypeToken<List<TransferCase>>()
