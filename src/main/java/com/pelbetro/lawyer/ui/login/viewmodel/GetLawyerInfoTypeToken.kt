/*
 * A named TypeToken subclass giving Gson the UserInfo type to decode into.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.UserInfo

class GetLawyerInfoTypeToken : TypeToken<UserInfo>()
