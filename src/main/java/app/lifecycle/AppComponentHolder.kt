package app.lifecycle

/**
 * Holds the app-wide component; the Application sets it when it starts.
 */
object AppComponentHolder {

    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}
