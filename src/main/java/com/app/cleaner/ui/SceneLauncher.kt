package com.app.cleaner.ui

import android.content.Context
import app.route.ext.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard

/** Opens a scene's clean page by its route, with the arguments [customizer] puts on it. */
object SceneLauncher {
    fun launch(context: Context, path: String, customizer: (Postcard) -> Unit) =
        RouteNavigator.navigateWithCustomizer(context, path, customizer)
}
