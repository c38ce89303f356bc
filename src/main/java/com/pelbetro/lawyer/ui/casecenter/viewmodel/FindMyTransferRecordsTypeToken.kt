/*
 * Keeps the full List<TransferCase> type at runtime so Gson can read transfer lists.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyTransferRecordsTypeToken : TypeToken<List<TransferCase>>()
