package app.framework.common.base.core.glide

/** Glide's request manager under the name the pages cast Glide.with(...) to. */
typealias GlideRequests = com.bumptech.glide.RequestManager
