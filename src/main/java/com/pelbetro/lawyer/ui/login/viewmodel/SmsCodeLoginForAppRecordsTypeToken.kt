/*
 * A named Gson TypeToken for Login, the same type as its fallback counterpart.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Login

class SmsCodeLoginForAppRecordsTypeToken : TypeToken<Login>() {

}
