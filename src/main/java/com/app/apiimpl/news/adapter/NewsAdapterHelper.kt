package com.app.apiimpl.news.adapter

/** The news list set-up under the name this package's callers use. */
typealias NewsAdapterHelper = app.helper.NewsAdapterHelper
