package app.feed

/** The feedback page's manager; the about page makes sure it stands before opening the page. */
class FeedManager private constructor() {

    companion object {
        private val INSTANCE: FeedManager by lazy { FeedManager() }

        fun instance(): FeedManager = INSTANCE
    }
}
