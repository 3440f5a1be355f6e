package com.track.core.page

/** The page tracker, under the name the photo pages use. */
typealias PageTracker = app.common.stats.PageTracker
