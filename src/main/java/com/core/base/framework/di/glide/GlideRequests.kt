package com.core.base.framework.di.glide

typealias GlideRequests = app.framework.common.base.core.glide.GlideRequests
