/*
 * A Gson TypeToken subclass that fixes UserInfo as the deserialization target type.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.UserInfo

class LawyerCertificationRecordsTypeToken : TypeToken<UserInfo>()
