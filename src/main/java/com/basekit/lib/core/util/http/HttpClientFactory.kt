package com.basekit.lib.core.util.http

/** The app's HTTP client factory, under the base kit's name. */
typealias HttpClientFactory = app.network.http.client.factory.HttpClientFactory
