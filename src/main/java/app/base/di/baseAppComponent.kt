package app.base.di

/** The app-wide component, read without its holder. */
val baseAppComponent: CoreAppComponent
    get() = AppComponentHolder.baseAppComponent
