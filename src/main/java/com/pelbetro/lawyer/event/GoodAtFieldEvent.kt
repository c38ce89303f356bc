package com.pelbetro.lawyer.event

import com.pelbetro.lawyer.bean.LawyerTag

/**
 * Carries the good-at-field tags the user picked.
 */
data class GoodAtFieldEvent(val goodAtFields: ArrayList<LawyerTag>?)
