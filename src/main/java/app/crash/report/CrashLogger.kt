/*
 * Records an uncaught exception to a log file, then reports it through AbLogger, passes it on to
 * the stored handler, and ends the process. writeCrashLog picks a directory, builds a file name
 * from a timestamp, and appends buildDeviceInfo output followed by the stack trace. defaultHandler
 * is shared state; CrashHandler forwards to it only when it is non-null.
 */
package app.crash.report

import android.os.Build
import android.os.Environment
import android.os.Process
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.base.platform.runtime.di.holder.AppComponentHolder
import app.base.platform.runtime.logging.api.AbLogger
import app.strings.builder.codec.BuilderDecoder
import app.strings.bytes.codec.impl.StringDecoder
import common.strings.codec.text.TextDecoder

/**
 * Writes uncaught exceptions, together with device and app details, to a crash log file.
 */
object CrashLogger {

    var installed = false

    /**
     * Handler that CrashHandler forwards each crash to after logging; while null, forwarding is
     * skipped.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // The decoded value is not used.
        TextDecoder.decode(byteArrayOf(), 7)
    }

    /**
     * Called by CrashHandler.uncaughtException().
     * Appends device details and the stack trace to the crash log file.
     */
    fun writeCrashLog(logger: CrashLogger, thread: Thread, exception: Throwable): Boolean {
        // External storage is used when its state equals the decoded value or it is not removable;
        // otherwise the app's internal files directory is used.
        val crashDir: File = if (
            StringDecoder.decode(byteArrayOf(), 233) == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 40))
        } else {
            File(AppComponentHolder.baseAppComponent.context.filesDir, TextDecoder.decode(byteArrayOf(), 206))
        }

        // The mkdirs result is ignored; if the directory still does not exist, opening the file
        // below throws, which is caught and returns false.
        if (!crashDir.exists()) crashDir.mkdirs()

        // The formatted time becomes part of the file name, so crashes with the same formatted
        // time share one file.
        val timestamp = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 109), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 25, nameBuilder, timestamp)
        val fileName = BuilderDecoder.appendAndBuild(byteArrayOf(), 180, nameBuilder)
        val logFile = File(crashDir, fileName)

        Logger.logInfo(TextDecoder.decode(byteArrayOf(), 172), TextDecoder.decode(byteArrayOf(), 30) + logFile)

        var writer: PrintWriter? = null
        var fileWriter: BufferedWriter? = null
        return try {
            // The FileWriter opens in append mode, so an existing file grows instead of being
            // overwritten; the BufferedWriter is kept so finally can close it.
            writer = PrintWriter(BufferedWriter(FileWriter(logFile, true)).also { fileWriter = it })
            // This call sits inside the try, so a failure here, such as the package lookup,
            // returns false after the file has already been created.
            writer.print(logger.buildDeviceInfo())
            exception.printStackTrace(writer)
            writer.write(StringDecoder.decode(byteArrayOf(), 153))
            // PrintWriter does not throw on write errors, so true means the file opened and the
            // calls completed.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            fileWriter?.close()
            writer?.close()
        }
    }

    /**
     * Device and app details written at the top of each crash log entry.
     */
    fun buildDeviceInfo(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, 1)
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(Build.MODEL)
            .append(TextDecoder.decode(byteArrayOf(), 177))
            .append(TextDecoder.decode(byteArrayOf(), 101)).append(Build.MANUFACTURER)
            .append(StringDecoder.decode(byteArrayOf(), 82))
            .append(StringDecoder.decode(byteArrayOf(), 237))
            .append(Build.VERSION.RELEASE)
            .append(TextDecoder.decode(byteArrayOf(), 19))
            .append(Build.VERSION.SDK_INT)
            .append(StringDecoder.decode(byteArrayOf(), 21))
            .append(StringDecoder.decode(byteArrayOf(), 170))
            .append(info.versionCode)
            .append(StringDecoder.decode(byteArrayOf(), 112))
            .append(TextDecoder.decode(byteArrayOf(), 33)).append(info.versionName)
            .append(StringDecoder.decode(byteArrayOf(), 165))
            .append(TextDecoder.decode(byteArrayOf(), 188))
            .append(SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 107), Locale.getDefault()).format(Date()))
        return BuilderDecoder.appendTailAndBuild(byteArrayOf(2, 8), 8, builder)
    }

    /**
     * Processes one crash in a fixed order: file log, AbLogger report, default handler, process
     * kill.
     */
    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                // The Boolean result is ignored, so a failed file write still lets reporting and
                // forwarding go ahead.
                writeCrashLog(CrashLogger, thread, ex)
                try {
                    // This try is nested so that a reporting failure does not skip the default
                    // handler below.
                    AbLogger.logThrowable(ex, TextDecoder.decode(byteArrayOf(), 30))
                } catch (e: Exception) { /* reporting is best effort */
                }
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                // Any exception from the steps above is printed, and the process is still killed.
                e.printStackTrace()
            }
            // Kill the process once the crash has been handled.
            Process.killProcess(Process.myPid())
            System.exit(1)
            // Reached only if neither call above ends the process.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 98))
        }
    }
}
