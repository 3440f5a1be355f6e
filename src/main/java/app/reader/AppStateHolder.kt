package app.reader

import app.base.di.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe

/** The app's own state that the display limits read. */
object AppStateHolder {
    /** The time the app was installed, which the after-install limit counts from; empty if it can't be read. */
    fun getLastShown(): Maybe<Long> = Maybe.fromCallable {
        val context = AppComponentHolder.baseAppComponent.provideContext()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime.takeIf { it > 0L }
    }
}
