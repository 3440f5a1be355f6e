/*
 * Base for androidx.startup initializers: create registers an AdaptCallback wrapping this instance
 * on the AdaptSettings enabled state and reports true; subclasses supply initialize.
 */
package app.init5

import android.content.Context
import androidx.startup.Initializer
import sdk.core.common.AdaptCallback
import app.ad.mapper.AdaptSettings

abstract class BaseInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        AdaptSettings.getInstance().enabledState.addListener(AdaptCallback(this))
        return true
    }

    abstract fun initialize()

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
