package com.app.lib.common.widget

/** The ad event a red packet state handler branches on, under the name its callers import. */
typealias ChangeBgDialogTipsBinding = app.session.model.AdEvent
