package app.console

import java.util.concurrent.atomic.AtomicReference

/** Whether the app was installed today, worked out once per process by the console's date row. */
object InstallState {
    val recentInstall: AtomicReference<Boolean?> = AtomicReference(null)
}
