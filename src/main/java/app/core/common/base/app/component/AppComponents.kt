package app.core.common.base.app.component

/** The app-wide component holder under the name its callers import. */
typealias AppComponents = app.base.di.AppComponentHolder
