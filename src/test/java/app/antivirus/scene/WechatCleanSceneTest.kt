package app.antivirus.scene

import app.callback.MenuItem
import app.callback.MenuSection
import app.jobs.executor.JunkExecutor
import app.scene.cache.FeatureFlags
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.chain.base.BaseApkScanner

@RunWith(RobolectricTestRunner::class)
class WechatCleanSceneTest {

    // The registry serves the WeChat/QQ clean and speed-up scenes by their card types, each with the types it
    // recommends next. (Their background scans read the junk rules, whose table SQL is a hidden string, and their
    // result texts parse hidden colour strings: neither can run here.)
    @Test
    fun registryServesTheCleanScenesByType() {
        val flags = FeatureFlags.getInstance()
        assertEquals(listOf(21, 100, 1, 10, 8, 16), (flags.getScene(21) as WechatCleanScene).getTypes())
        assertEquals(listOf(25, 101, 1, 10, 8, 16), (flags.getScene(25) as QQCleanScene).getTypes())
        assertEquals(listOf(1, 10, 16, 8), (flags.getScene(7) as SpeedTestScene).getTypes())
        assertEquals(listOf(1, 10, 16, 8), (flags.getScene(3) as WechatSpeedScene).getTypes())
    }

    // The executor runs each scanner of the chain and hands on one section: every group found and their total.
    @Test
    fun executorSumsTheChainsGroups() {
        fun scanner(vararg sizes: Long) = object : BaseApkScanner() {
            override fun scan(callback: Consumer<MenuItem>): Boolean {
                sizes.forEach { callback.accept(MenuItem(id = it)) }
                return true
            }
            override fun remove(item: MenuItem) = false
        }
        val chain = JunkExecutor(JunkExecutor.Builder().setItems(listOf(scanner(100, 50), scanner(), scanner(7))))
        var found: MenuSection? = null
        runBlocking { JunkExecutor.instance().scan(chain) { found = it } }
        assertEquals(157L, found!!.sizeBytes)
        assertEquals(listOf(100L, 50L, 7L), found!!.discNumber!!.map { it.id })
        assertTrue(found!!.items!!.all { it.items == null })
    }
}
