package app.modules.base.res

import android.content.res.Resources
import app.context.AppContext

/** The app's resources, for code that has no context at hand. */
object ResourcesHolder {
    fun getResources(): Resources = AppContext.getAppResources()
}
