/*
 * Gson type token for Login, used by loginSuccess after a parsing exception.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

internal class LoginFallbackTypeToken: TypeToken<Login>()
