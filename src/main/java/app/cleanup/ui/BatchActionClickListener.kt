/*
 * Deletes the currently selected recycled items and then shows a cleanup confirmation dialog for
 * them. A click grabs the host activity's selection once and shows a loading dialog that cannot be
 * dismissed by tapping outside it. It then queues two StepRunner steps, ItemRemoveTask followed by
 * BatchActionTask, and runs them in the activity's lifecycleScope. Each step suspends until its
 * inner coroutine resumes its StepContinuation with true.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import ui.base.BackKeyListener
import app.ui.common.EventReporter
import app.album.guide.CleanupConfirmDialog
import app.gallery.flag.Flag
import app.page.model.RecycledItem
import app.task.ItemListStore
import app.task.SerialTaskQueue
import app.cleanup.ui.task.data.FileDeleteRequest
import app.gallery.recycle.job.CleanItemTask
import app.cleanup.ui.task.step.ItemFileEntry
import framework.app.base.helper.StepRunner
import app.gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BatchActionClickListener(
    private val host: RecycledGalleryActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This one snapshot of the selection is passed to both steps, so they act on the same
        // items.
        val selected = host.selectEntries()
        host.loadingDialog.setMessage(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 185))
        if (!host.loadingDialog.isShowing) host.loadingDialog.show()
        host.loadingDialog.setOnKeyListener(BackKeyListener)
        // The loading dialog stays up until BatchActionTask dismisses it.
        host.loadingDialog.setCanceledOnTouchOutside(false)
        val lifecycleOwner = host
        val scope = lifecycleOwner.lifecycleScope
        val queue = StepRunner(null)
        // The removal step is added before the dialog step.
        queue.add(BatchActionClickListener.ItemRemoveTask(this, selected))
        queue.add(BatchActionClickListener.BatchActionTask(this, selected))
        // Running in lifecycleScope ties the steps to the activity, so they are cancelled if it is
        // destroyed.
        scope.launch {
            queue.run()
        }
    }

    class ItemRemoveTask(
        private val outer: BatchActionClickListener,
        private val entries: List<RecycledItem>
    ) : StepRunner.Task() {
        override suspend fun execute(): Any? {
            // execute stays suspended until the launched IO coroutine calls
            // stepContinuation.resume.
            return suspendCoroutine<Any?> { cont ->
                val stepContinuation = StepRunner.StepContinuation(cont)
                EventReporter.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29))
                outer.host.lifecycleScope.launch(Dispatchers.IO) {
                    // Each item gets its own SerialTaskQueue holding one CleanItemTask, which
                    // deletes the file that ItemFileEntry resolves for that item.
                    entries.forEach { item ->
                        val queue = SerialTaskQueue()
                        val entry = ItemFileEntry(item)
                        queue.enqueue(CleanItemTask(FileDeleteRequest(entry.file)))
                    }
                    // This resumes once every item has been enqueued. An empty selection resumes
                    // at once.
                    stepContinuation.resume(true)
                }
            }
        }
    }

    class BatchActionTask(
        private val outer: BatchActionClickListener,
        private val entries: List<RecycledItem>
    ) : StepRunner.Task() {
        override suspend fun execute(): Any? {
            return suspendCoroutine<Any?> { cont ->
                val stepContinuation = StepRunner.StepContinuation(cont)
                // The dialog and fragment manager calls need the main thread.
                outer.host.lifecycleScope.launch(Dispatchers.Main) {
                    // Dismiss loading dialog
                    if (outer.host.loadingDialog.isShowing) {
                        outer.host.loadingDialog.dismiss()
                    }
                    // The dialog receives its own ArrayList copy rather than the shared selection
                    // list.
                    val arr = java.util.ArrayList<RecycledItem>()
                    arr.addAll(entries)
                    val dialog = CleanupConfirmDialog()
                    val title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 94)
                    dialog.submit(arr, title)
                    dialog.show(outer.host.supportFragmentManager, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75))
                    // The same entries are passed to the shared ItemListStore with the flag true.
                    ItemListStore.getInstance().updateItems(entries, true)
                    EventBus.getDefault().post(Flag(true))
                    // Resuming here ends this step, which is the last one queued.
                    stepContinuation.resume(true)
                }
            }
        }
    }
}
