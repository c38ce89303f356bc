/*
 * An anonymous subclass of TypeToken keeps List<TransferCase> for Gson at runtime.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.TransferCase

private class FindMyTransferFallbackTypeToken : TypeToken<List<TransferCase>>()
