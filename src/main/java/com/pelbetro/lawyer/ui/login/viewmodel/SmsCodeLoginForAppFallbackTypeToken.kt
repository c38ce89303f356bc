/*
 * Subclassing TypeToken lets Gson read the generic Login type at runtime.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

class SmsCodeLoginForAppFallbackTypeToken : TypeToken<Login>() {

}
