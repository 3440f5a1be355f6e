package platform.widget.transition

/** The default ad view ([sdk.render.factory.DefaultTransition]) under the banner loader's name. */
typealias DefaultTransition = sdk.render.factory.DefaultTransition
