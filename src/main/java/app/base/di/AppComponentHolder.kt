package app.base.di

/** Holds the app-wide component. */
object AppComponentHolder {

    @JvmStatic
    val baseAppComponent: CoreAppComponent
        get() = CoreAppComponent
}
