package app.popup.manager.model

import app.bridedex.ApkScanner
import kotlinx.coroutines.CoroutineScope

/** After an app was removed: whether APK files lie on the storage for [scene]'s clean-up to offer. */
class FindApkContinuation(private val scene: AppRemovePopupScenes) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = ApkScanner.listApks().isNotEmpty()
}
