package app.core.di.graph.base.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
