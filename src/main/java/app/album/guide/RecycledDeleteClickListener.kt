/*
 * On click, moves to an IO thread and enqueues a full-delete job for each of the dialog's items,
 * then returns to the main thread to notify the listener and dismiss the dialog.
 */
package app.album.guide

import android.view.View
import app.task.SerialTaskQueue
import app.album.gallery.recycle.data.DeleteRequest
import app.gallery.recycle.job.CompletelyDeleteJob
import app.gallery.recycle.job.ItemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycledDeleteClickListener(val dialog: CleanupConfirmDialog): View.OnClickListener {

    override fun onClick(view: View?) {
        GlobalScope.launch(Dispatchers.IO) {
            for (item in dialog.items) {
                SerialTaskQueue().enqueue(CompletelyDeleteJob(DeleteRequest(ItemHolder(item).value)))
            }

            // Runs even when items is empty; UI work must happen on Main.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
