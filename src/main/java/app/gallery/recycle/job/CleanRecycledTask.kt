/*
 * Purges expired entries from the recycle bin. execute opens a VideoRepository over the gallery
 * DAO and launches an IO coroutine. That coroutine loads every recycled item and deletes each
 * expired one from disk and from the database. If any were removed, it sends their count through
 * EventBroadcaster.
 */
package app.gallery.recycle.job

import android.util.Log
import app.binding2.EventBroadcaster
import app.task.Task
import app.gallery.repository.VideoRepository
import app.video.util.TimeUtils
import app.util.SizeFormatter.FileResolver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.db.gallery.GalleryDatabase

class CleanRecycledTask : Task {

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 112)
        }
    }

    override fun execute(): Boolean {
        val repo = GalleryDatabase.galleryDatabase.galleryDao().let {
            VideoRepository(it)
        }
        // GlobalScope ties this work to no lifecycle, so execute returns true before any item is
        // read or deleted.
        GlobalScope.launch(Dispatchers.IO) {
            val items = repo.galleryDao.getRecycledItems()
            Log.d(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 190),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 223) + items.size
            )
            var expiredCount = 0
            for (item in items) {
                // items older than 7 days are deleted from disk and from the database
                val daysSince = TimeUtils.daysSince(item.extraValue)
                // The check is strictly greater than 7, so an item 7 days old stays and one 8 days
                // old is removed.
                if (daysSince > 7) {
                    Log.d(
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 52),
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 0) + item.path
                    )
                    expiredCount++
                    FileResolver.delete(item.path)
                    repo.delete(item)
                }
            }
            // Nothing is broadcast when no item expired, for example when the bin is empty.
            if (expiredCount > 0) {
                val countStr = expiredCount.toString()
                // The count is stored as text in flags under a key from oooOOo0o, and flags is
                // then handed to the broadcast call.
                val flags = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OO0OO(byteArrayOf(), 100, countStr).apply {
                    put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 66), countStr)
                }
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO0O0(byteArrayOf(), 166, EventBroadcaster, flags)
            }
        }

        return true
    }
}
