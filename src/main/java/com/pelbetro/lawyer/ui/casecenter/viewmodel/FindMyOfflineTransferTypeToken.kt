/*
 * Lets Gson deserialize into List<TransferCase> despite erasure of the generic type.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyOfflineTransferTypeToken : TypeToken<List<TransferCase>>()
