/*
 * Handles a click in GalleryPreviewActivity by running a CleanItemTask on a background coroutine
 * for the item at the activity's current index. The item is wrapped in turn by JobHolder,
 * Task.TaskHolder and CleanItemTask, and the task is enqueued on a new SerialTaskQueue.
 * Afterwards, on the main thread, it removes that item from the shared ItemListStore, passes
 * Flag(true) to another call and shows a dialog.
 */
package app.cleanup.ui

import android.view.View
import app.gallery.flag.Flag
import app.task.ItemListStore
import app.task.SerialTaskQueue
import app.task.Task
import app.gallery.recycle.job.CleanItemTask
import app.gallery.recycle.job.JobHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.gallery.preview.GalleryPreviewActivity

/**
 * @property[host][GalleryPreviewActivity]
 */
class PreviewClickListener(val host: GalleryPreviewActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * 后台为当前条目执行任务，完成后切回主线程移除该条目、发送事件并弹出提示。
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        GlobalScope.launch {
            // A fresh queue is created on each click, so tasks from separate clicks are not put on
            // one queue.
            val jobQueue = SerialTaskQueue()
            val jobHolder = JobHolder(host.items[host.currentIndex])
            val taskHolder = Task.TaskHolder(jobHolder.job)
            val job = CleanItemTask(taskHolder)
            jobQueue.enqueue(job)
            // The store removal and the dialog run on Dispatchers.Main because GlobalScope.launch
            // with no dispatcher runs on Dispatchers.Default.
            withContext(Dispatchers.Main) {
                val current = host.items[host.currentIndex]
                ItemListStore.getInstance().removeItem(current)
                oo0OO0OO.oo00O00.oOOOOoOO.O000O000.oo00O00().O0O00O(Flag(true))
                val text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 59)
                // Both callbacks passed to showDialog are empty lambdas.
                GalleryPreviewActivity.showDialog(host, text, {}, {})
            }
        }
    }
}
