/*
 * Runs a popup scene for a package name: prepareTasks checks the name, then searches for that
 * app's APK on the IO dispatcher and returns the result. getTaskData then builds three tasks: stop
 * background processes, delete the file held in sessionRef, and wait. Each task pauses 700 ms and
 * reports true whatever its work returned. createCallback hands the base class callback to a
 * PreinstallFragment.
 */
package app.popup.manager.model

import android.graphics.Color
import app.database.dao.FileEntry
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import com.app.scenes.impl.ui.popup.manager.PopupScenesBase
import app.scenes.preinstall.ui.PreinstallFragment
import app.callback.BiCallback
import app.crash.report.Logger
import app.crash.report.ProcessUtils
import app.util.HighlightUtils
import androidx.fragment.app.Fragment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import app.util.SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : PopupScenesBase() {

    /**
     * Holds the FileEntry whose subtitle is used as the path for SizeFormatter.delete. While it is
     * null, the cleanup task deletes nothing.
     */
    @JvmField
    val sessionRef: AtomicReference<FileEntry> = AtomicReference()

    /** The keys of the installed apps whose APK file the scene found. */
    @JvmField
    val store = LinkedBlockingQueue<String>()

    override fun createConfig(): MenuOption {
        val option = MenuOption(
            6,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 120),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 126),
            "",
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 56),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 46),
            HighlightUtils.highlight(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41),
                arrayOf(),
                Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 51))
            ),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 254),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172),
            false,
            512
        )
        // Set after construction, so it replaces whatever position MenuOption would otherwise
        // hold.
        option.position = 20
        return option
    }

    override fun createCallback(callback: BiCallback<Fragment, Boolean>): Fragment {
        // The fragment reports its Boolean result back through the callback passed in by the base
        // class.
        return PreinstallFragment().apply { resultCallback = callback }
    }

    override suspend fun prepareTasks(param: Any?): Boolean {
        Logger.logInfo(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 247),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211) + param
        )
        // A null param, a non-String param and an empty package name all end preparation with
        // false before any IO work starts.
        val pkg = param as? String ?: return false
        if (pkg.isEmpty()) return false
        // The APK search runs off the caller's thread, and its Boolean result becomes the result
        // of prepareTasks.
        return withContext(Dispatchers.IO) { isAppInstalled(pkg) }
    }

    /** Whether the APK file of the just installed [pkg] lies on the storage (kept in [sessionRef]). */
    private suspend fun CoroutineScope.isAppInstalled(pkg: String) = FindApkCoroutine(this@AppInstallPopupScenes, pkg)(this)

    /** Deletes the APK file of the installed app. */
    private fun prefetchTasks() = sessionRef.get()?.let { SizeFormatter.delete(it.subtitle) } ?: false

    override fun getTaskData(): Section {
        val tasks = mutableListOf(
            TaskItem(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 133), suspend {
                ProcessUtils.killBackgroundProcesses()
                // With three 700 ms pauses, a full run of the section takes at least 2.1 s, for
                // example 3 × 700 = 2100 ms.
                delay(700L)
                true
            }),
            TaskItem(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 12), suspend {
                // The deletion result is discarded, so this task reports true even when sessionRef
                // was empty or delete returned false.
                withContext(Dispatchers.IO) {
                    prefetchTasks()
                }
                delay(700L)
                true
            }),
            TaskItem(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 119), suspend {
                // This last task does no work beyond its pause.
                delay(700L)
                true
            })
        )
        // The items keep their list order: processes first, then file deletion, then the plain
        // wait.
        return Section(
            title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 204),
            subtitle = "",
            items = tasks
        )
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 142)
        }
    }
}
