package app.cleanup.base.ext

import android.content.res.Resources

/** The application's resources. */
val appResources: Resources
    get() = app.context.appResources
