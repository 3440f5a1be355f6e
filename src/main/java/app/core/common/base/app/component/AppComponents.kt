package app.core.common.base.app.component

typealias AppComponents = app.base.di.AppComponentHolder
