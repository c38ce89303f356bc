/*
 * Gson type token that captures List<Report> as a runtime type for parsing.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.Report

class FindMyReportSubordinateListTypeToken :
    TypeToken<List<Report>>() {}
