/*
 * Mirrors each emitted list into one confirmation fragment kept on the adapter, creating it lazily
 * on the first change and wiring its click handler back to this observer, whose owner is that
 * adapter.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.album.guide.RecycleConfirmFragment
import app.ui.text.PreviewAdapter

class ListObserver<T>(
    private val adapter: PreviewAdapter
) : Observer<List<T>>, NewsAdBinding {
    override val owner: PreviewAdapter get() = adapter

    override fun onChanged(t: List<T>) {
        // 如果确认片段未初始化，则创建新的片段并设置点击处理
        if (adapter.confirmFragment == null) {
            adapter.confirmFragment = RecycleConfirmFragment().apply {
                this.clickHandler = PreviewItemClickHandler(
                    this@ListObserver
                )
            }
        }

        // 获取确认片段
        adapter.confirmFragment?.let { fragment ->
            // 更新数据
            (fragment.items as MutableList<T>).run {
                // Clearing before adding replaces the contents, so an empty emission leaves the
                // fragment's list empty.
                clear()
                addAll(t)
            }

            fragment.getAdapter()
                .run {
                    submitList(fragment.items)
                    notifyDataSetChanged()
                }
        }
    }
}
