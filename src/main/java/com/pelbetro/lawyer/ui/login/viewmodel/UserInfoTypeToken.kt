/*
 * Gson type token for UserInfo, used when the certification result has no records.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.UserInfo

internal class UserInfoTypeToken: TypeToken<UserInfo>()
