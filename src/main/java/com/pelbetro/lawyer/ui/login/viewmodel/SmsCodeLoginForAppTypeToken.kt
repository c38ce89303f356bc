package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

/**
 * Yields the same Login type as SmsCodeLoginForAppRecordsTypeToken; either one works with Gson.
 */
class SmsCodeLoginForAppTypeToken : TypeToken<Login>() {

}
