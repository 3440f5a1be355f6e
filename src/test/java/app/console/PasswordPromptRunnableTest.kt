package app.console

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.gallery.recycle.job.RecycleBin
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordPromptRunnableTest {

    private fun sheetOf(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ConsoleSheetDialog>().firstOrNull()

    // Locked: only the eighth run asks for the password (the expected one is an inline-decoded hidden string).
    @Test
    fun eighthRunAsksForThePassword() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prompt = PasswordPromptRunnable(activity)
        prompt.store.encode(prompt.prefKey, false)
        repeat(7) { prompt.run() }
        assertNull(prompt.dialog)

        prompt.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompt.dialog!!.isShowing)
        assertNull(sheetOf(activity))
    }

    // Unlocked once: the eighth run opens the console sheet, whose pager shows the console pages. The version page
    // stops at its inline-decoded asset folder name (an empty array): the app's crash handler would end the run, so
    // the test keeps what the page's load throws until it has come.
    @Test
    fun unlockedOpensTheConsoleSheet() {
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val prompt = PasswordPromptRunnable(activity)
            prompt.store.encode(prompt.prefKey, true)
            repeat(8) { prompt.run() }
            shadowOf(Looper.getMainLooper()).idle()

            val sheet = sheetOf(activity)!!
            val pager = sheet.requireView() as ViewPager2
            pager.measure(1080, 1920)
            pager.layout(0, 0, 1080, 1920)
            RecycleBin.waitFor { thrown.any { it is ArrayIndexOutOfBoundsException } }
            assertNull(prompt.dialog)
            assertTrue(sheet.childFragmentManager.fragments.any { it is WbVerConsoleFragment })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
