package core.log

/** The app's error log. */
object Log {
    fun onError(message: String) {
        android.util.Log.e("App", message)
    }
}
