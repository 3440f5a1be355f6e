package app.web.browser

/** The routed provider of a web page's interceptor, under the name the web page uses. */
typealias InterruptProvider = RouterInterruptProvider
