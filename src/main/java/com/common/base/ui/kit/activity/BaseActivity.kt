package com.common.base.ui.kit.activity

/** The routed-page screen skeleton, under the name this package's callers use. */
typealias BaseActivity = com.common.base.ui.page.activity.BaseActivity
