package app.ad.core.api.view.factory

/** The ad view factory under the open-ad views' name. */
typealias ViewFactory = ads.view.factory.ViewFactory
