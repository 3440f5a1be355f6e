package com.common.base.ui.kit.image

/** Glide's request manager, under the name the photo pages cast it to. */
typealias ImageRequests = com.bumptech.glide.RequestManager
