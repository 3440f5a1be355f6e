package com.app.modules.mine.fragment

/** The mine module's view model and its factory, under the names the account detail page uses. */
typealias MineViewModel = app.mine.home.TabRouter

typealias MineViewModelFactory = app.mine.home.TabRouterFactory
