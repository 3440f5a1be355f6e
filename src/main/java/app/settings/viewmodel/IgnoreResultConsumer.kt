package app.settings.viewmodel

import app.infra.cache.core.CacheEntry
import reactive.callback.ResultCallback

object IgnoreResultConsumer : ResultCallback<CacheEntry?> {
    override fun accept(value: CacheEntry?) {
        // The loaded entry is not used.
    }
}
