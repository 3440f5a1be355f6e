package app.base

/** The routed-page screen skeleton ([com.common.base.ui.page.activity.BaseActivity]) that shows pages of type [T]. */
abstract class BaseActivity<T> : com.common.base.ui.page.activity.BaseActivity()
