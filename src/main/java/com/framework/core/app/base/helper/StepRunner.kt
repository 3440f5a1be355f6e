/*
 * Exposes the step runner, app.helper.StepRunner, under this package's name.
 */
package com.framework.core.app.base.helper

typealias StepRunner = app.helper.StepRunner
