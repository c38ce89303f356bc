/*
 * Gson type token for Login, used by loginSuccess when no records key is present.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

internal class LoginTypeToken: TypeToken<Login>()
