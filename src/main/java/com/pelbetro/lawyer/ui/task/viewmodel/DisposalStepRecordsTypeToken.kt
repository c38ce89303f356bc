/*
 * Supplies the DisposalStep type that taskDetailSuccess uses when the result holds a "records"
 * key.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.DisposalStep

class DisposalStepRecordsTypeToken :
    TypeToken<DisposalStep>()
