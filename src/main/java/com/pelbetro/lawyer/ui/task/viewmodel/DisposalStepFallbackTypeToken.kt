/*
 * Supplies the DisposalStep type for taskDetailSuccess's fallback parse after the JSONObject step
 * throws.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.DisposalStep

class DisposalStepFallbackTypeToken :
    TypeToken<DisposalStep>()
