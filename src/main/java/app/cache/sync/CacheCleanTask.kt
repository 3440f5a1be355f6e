/*
 * Reads the files that sit directly inside each subfolder of a decoded path on external storage.
 * It keeps those whose names pass o000oOoO.oOOoooOo and reports them to the callback as one
 * MenuItem. The walk fills a MediaItem list first. Each entry is then turned into a MediaInfo
 * option while its durationMs is summed. The total and the options are attached only after the
 * whole walk ends, so the callback fires once per scan call, even when nothing matched.
 */
package app.cache.sync

import app.callback.Label
import app.callback.MediaInfo
import app.callback.MediaItem
import app.callback.MenuItem
import app.data.model.MediaItem as MediaRecord
import app.cache.util.StorageHelper
import app.text.PathDecoder
import app.text.StringDecoder
import app.text.TextDecoder
import java.io.File
import kotlin.random.Random
import o0O0000O.o0Oo0OoO.o000oOoO
import io.reactivex.rxjava3.functions.Consumer
import request.chain.base.BaseApkScanner

class CacheCleanTask : BaseApkScanner() {

    // Collects matching files one folder below the storage root and reports them with their total size.
    override fun scan(resultCallback: Consumer<MenuItem>): Boolean {
        // The header item is built before the walk, and its id and options are assigned at the
        // end, after every file has been seen.
        val stripItem = MenuItem(
            3,
            StringDecoder.decode(byteArrayOf(), 14),
            TextDecoder.decode(byteArrayOf(), 175),
            null,
            label = Label(
                StringDecoder.decode(byteArrayOf(), 146),
                TextDecoder.decode(byteArrayOf(), 182)
            )
        )

        val collected = ArrayList<MediaItem>()

        // The root is StorageHelper's external path with a decoded segment appended. If that is
        // not an existing directory, the walk is skipped and an item with id 0 and empty options
        // is still reported.
        val rootPath = PathDecoder.appendDecoded(
            byteArrayOf(),
            20,
            PathDecoder.newBuilder(StorageHelper.getExternalRootPath())
        )
        val base = File(rootPath)

        if (base.exists() && base.isDirectory) {
            // Only two levels are read: subfolders of base, then plain files directly inside each.
            // Deeper folders and files placed in base itself are ignored. A null listFiles result
            // skips that folder.
            base.listFiles()?.forEach { folder ->
                if (folder.isDirectory) {
                    folder.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            val fileName = file.name

                            if (o000oOoO.oOOoooOo(fileName, StringDecoder.decode(byteArrayOf(), 30), false, 2)) {
                                collected.add(
                                    MediaItem(
                                        file.lastModified(),
                                        file.absolutePath,
                                        file.length()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        var sliceTotal = 0L
        val crossAds = ArrayList<MediaInfo>()
        // Example: two matches with durationMs 100 and 250 give sliceTotal 350 and two options,
        // each with sizeBytes equal to its own item's durationMs.
        for (item in collected) {
            sliceTotal += item.durationMs
            crossAds.add(
                MediaInfo(
                    trackNumber = 0,
                    discNumber = 3,
                    albumArtist = StringDecoder.decode(byteArrayOf(), 142),
                    album = TextDecoder.decode(byteArrayOf(), 173),
                    durationMs = item.mediaId,
                    sizeBytes = item.durationMs,
                    genre = item.displayName,
                    extra = MediaRecord(
                        id = LongRange(1L, Long.MAX_VALUE).random(
                            Random.Default
                        ),
                        path = item.displayName,
                        source = TextDecoder.decode(byteArrayOf(), 237)
                    )
                )
            )
        }
        stripItem.id = sliceTotal
        stripItem.options = crossAds
        resultCallback.accept(stripItem)
        return true
    }

    override fun remove(item: MenuItem): Boolean {
        return true
    }
}
