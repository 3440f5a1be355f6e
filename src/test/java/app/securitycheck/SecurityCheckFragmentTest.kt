package app.securitycheck

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityCheckFragmentTest {

    // The security check page runs its holder's steps: the installed apps (system ones aside) are counted and the
    // progress moves by a third a step. The page itself stops at opening: it parses its colour from a hidden string.
    @Test
    fun countsTheInstalledAppsAndShowsProgress() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        listOf("com.example.game" to 0, "com.example.notes" to 0, "com.example.system" to ApplicationInfo.FLAG_SYSTEM).forEach { (name, flags) ->
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
            })
        }
        val holder = ViewModelProvider(ViewModelStore(), NetworkCheckHolderFactory()).get(NetworkCheckHolder::class.java)

        val progress = holder.status().actions!!.map { step ->
            runBlocking { step.block() }
            step.state = 3
            holder.progressLiveData.value
        }

        assertEquals(2, holder.countLiveData.value)
        assertEquals(listOf(33, 66, 100), progress)
    }
}
