package app.splash.databinding

/** The splash ad page's binding under the name its observers use. */
typealias SplashAdBinding = app.open.splash.databinding.OpenLayoutSplashAdBinding
