/*
 * Fixes app.callback.ValueCallback2's type argument to Any? under one name.
 */
package com.common.base.callback

typealias ValueCallback = app.callback.ValueCallback2<Any?>
