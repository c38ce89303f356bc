/*
 * Gson type token for Login, used by loginSuccess to map the first record.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

internal class LoginRecordsTypeToken: TypeToken<Login>()
