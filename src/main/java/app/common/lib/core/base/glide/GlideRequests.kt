package app.common.lib.core.base.glide

typealias GlideRequests = app.framework.common.base.core.glide.GlideRequests
