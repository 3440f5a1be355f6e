/*
 * Forwards a step, with its owner and runner unchanged, to app.helper.addStep under this package.
 */
package com.support.lib.coroutine.step.ext

import androidx.lifecycle.LifecycleOwner
import app.helper.StepRunner
import kotlin.coroutines.Continuation

fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) =
    app.helper.addStep(owner, runner, block)
