package app.popup.manager.model

import app.bridedex.ApkScanner
import app.codec.ByteStringDecoder
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the scanned APK whose label matches [packageName] and, when found,
 * keeps it on [scenes] and records its key.
 */
class FindApkCoroutine(
    private val scenes: AppInstallPopupScenes,
    private val packageName: String?
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val match = ApkScanner.listApks()
            .firstOrNull { it.fileName == packageName }
        return if (match != null) {
            scenes.sessionRef.set(match)
            scenes.store.put(match.fileName + ByteStringDecoder.decode(byteArrayOf(), 241))
            true
        } else false
    }
}
