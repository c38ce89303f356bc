/*
 * Gson type token for UserInfo, used by both certification handlers after a parsing exception.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.UserInfo

internal class UserInfoFallbackTypeToken: TypeToken<UserInfo>()
