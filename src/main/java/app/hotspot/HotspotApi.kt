package app.hotspot

/** The hot-search service; the app calls none of its requests yet. */
interface HotspotApi
