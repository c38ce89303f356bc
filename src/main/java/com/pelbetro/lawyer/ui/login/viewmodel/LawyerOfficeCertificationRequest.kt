/*
 * Forwards an office certification submission from the view model to the repository layer.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.login.repository.LoginRepository

/**
 * Passes every argument unchanged and in the same order to
 * LoginRepository.lawyerOfficeCertification and returns its HttpBean; no validation happens here.
 */
internal suspend fun LoginViewModel.lawyerOfficeCertificationRequest(id: String, officeName: String, groupNumber: Int, setUpTime: String, province: String, provinceCode: String, city: String, cityCode: String, county: String, countyCode: String, officeLogo: String, officeCertificate: String, amountMoney: String, simpleInfo: String): HttpBean = LoginRepository.lawyerOfficeCertification(id, officeName, groupNumber, setUpTime, province, provinceCode, city, cityCode, county, countyCode, officeLogo, officeCertificate, amountMoney, simpleInfo)
