/*
 * Replaces the task list shown by the fragment, attaching the shared adapter to the RecyclerView
 * when the adapter lookup returns null.
 */
package app.scenes.ui

import androidx.lifecycle.Observer
import com.app.core.databinding.SceneBinding2
import com.runtime.view.helper.SpanStyler

internal class ScenesListObserver<T>(val fragment: ScenesFragment) :
    Observer<List<Any>> {
    override fun onChanged(taskItems: List<Any>) {
        if (SpanStyler.findAdapter(
                byteArrayOf(),
                3, (fragment.binding as SceneBinding2).recyclerView
            ) == null
        ) (fragment.binding as SceneBinding2).recyclerView.setAdapter(
            fragment.adapter
        )
        fragment.adapter.items = taskItems
        // A full refresh is used because the whole list is replaced at once.
        fragment.adapter.notifyDataSetChanged()
    }
}
