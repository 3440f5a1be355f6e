package com.common.ui.util

/** The app's toast helper under the name the background editor imports. */
typealias ToastUtil = ui.widget.ToastUtils
