/*
 * A named Gson TypeToken subclass that captures UserInfo for typed fromJson calls.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.UserInfo

class LawyerCertificationFallbackTypeToken : TypeToken<UserInfo>()
