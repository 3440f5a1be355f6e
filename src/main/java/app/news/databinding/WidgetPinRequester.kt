/*
 * Adapts the Uploader interface to the news feature, with every method reaching the app through
 * AppContextHolder's context. openStream packs the stream id and identity into fragment arguments,
 * isReady checks for placed widgets, and flush hands its callback to the news cache load.
 * isEnabled sends a real pin request for BalanceWidgetProvider and returns its outcome.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import app.support.bundle.core.BundleFactory
import app.support.strings.core.impl.StringDecoder
import app.callback.ValueCallback2
import app.cache.util.AppContextHolder
import app.log.upload.DefaultLogger
import app.log.upload.Uploader
import app.news.cache.NewsCacheManager
import app.news.container.NewsContainerFragment
import app.widget.hot.WidgetUpdater
import app.widget.BalanceWidgetProvider
import lib.text.codec.impl.TextDecoder
import androidx.fragment.app.Fragment

/**
 * Requests pinning of the news app widget and supplies the news container fragment
 * for a stream id and identity.
 */
class WidgetPinRequester : Uploader {
    override fun openStream(streamId: Int, identity: String): Fragment {
        // Both values are stored under decoded keys, which the reading fragment must match.
        val bundle = BundleFactory.create(byteArrayOf(), 223, identity).apply {
            putInt(StringDecoder.decode(byteArrayOf(), 200), streamId)
            putString(
                StringDecoder.decode(byteArrayOf(), 36),
                identity
            )
        }
        // Each call builds a fresh fragment; nothing is cached.
        return NewsContainerFragment().apply {
            arguments = bundle
        }
    }

    override fun isReady(): Boolean {
        return WidgetUpdater.hasWidgets(AppContextHolder.getContext())
    }

    override fun flush(callback: ValueCallback2<Boolean>) {
        // The Boolean result reaches the caller only through the callback.
        NewsCacheManager.getInstance().load(callback)
    }

    override fun isEnabled(): Boolean {
        val context = AppContextHolder.getContext()
        // Pin APIs exist only from API 26, so older devices return false early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val appWidgetManager = WidgetUpdater.getWidgetManager(context)
        val provider = ComponentName(context, BalanceWidgetProvider::class.java)
        val successCallback = if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // The launcher fires this broadcast after pinning; FLAG_CANCEL_CURRENT replaces any
            // earlier intent with request code 0.
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        // Null means pinning is unsupported, which is logged and reported as false.
        if (successCallback == null) {
            DefaultLogger.info(
                TextDecoder.decode(byteArrayOf(), 236),
                StringDecoder.decode(byteArrayOf(), 112)
            )
            return false
        }

        // True means the system accepted the request, not that the user pinned the widget.
        return appWidgetManager.requestPinAppWidget(provider, null, successCallback).also { pinned ->
            DefaultLogger.info(
                TextDecoder.decode(byteArrayOf(), 148),
                StringDecoder.decode(byteArrayOf(), 48) + pinned
            )
        }
    }
}
