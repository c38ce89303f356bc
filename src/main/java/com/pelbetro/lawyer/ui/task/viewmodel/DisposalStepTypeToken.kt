/*
 * Supplies the DisposalStep type for taskDetailSuccess when the result object has no "records"
 * key.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.DisposalStep

class DisposalStepTypeToken :
    TypeToken<DisposalStep>()
