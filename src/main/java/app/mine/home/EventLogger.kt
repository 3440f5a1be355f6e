package app.mine.home

/** The mine page's view-model factory under the name the page creates it by. */
typealias EventLogger = TabRouterFactory
