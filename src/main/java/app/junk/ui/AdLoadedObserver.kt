package app.junk.ui

/** Shows the junk page's empty state once the ad has loaded. */
typealias AdLoadedObserver<T> = VisibilityObserver<T>
