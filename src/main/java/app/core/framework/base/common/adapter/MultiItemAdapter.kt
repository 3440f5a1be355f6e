package app.core.framework.base.common.adapter

/** The list adapter that hands each item to the delegate registered for its class, under the wallpaper tab page's name. */
typealias MultiItemAdapter = com.core.lib.base.common.adapter.ItemAdapter
