/*
 * Lists images from a view model scoped to this fragment. setupViews starts loading in the view
 * model's coroutine scope and pushes each published list into a PhotoAdapter through
 * PhotoListObserver. A tap logs the position, broadcasts an event and resets ImageSource's shared
 * markers. It then shows a toast if the item has no URL, or routes onward with the URL as a string
 * extra.
 */
package app.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.recycler.quick.base.BaseMagicItemProvider
import app.adapter.recycler.quick.base.listener.ModelItemClickListener
import app.binding2.EventBroadcaster
import app.camera.binding.CacheFileResolver
import app.databinding.ImageSource
import app.encoding.strings.codec.runtime.StringDecoder
import app.framework.android.base.common.support.AppComponentHolder
import app.framework.android.base.common.support.BaseAdFragment
import app.framework.android.base.logging.util.AbLogger
import app.gallery.pager.PhotoAdapter
import app.gallery.pager.PhotoItem
import app.routing.core.navigation.launcher.Router
import kotlinx.coroutines.launch
import shared.text.runtime.codec.TextDecoder

class PhotoFragment : BaseAdFragment() {

    companion object {
        /**
         * Written into ImageSource.lastIndex on every tap, and its value is 0, so it is not a
         * negative sentinel.
         */
        const val NO_POSITION = 0
    }

    /**
     * Created lazily through ViewModelProvider for this fragment, so repeated access returns the
     * same instance.
     */
    val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this)[PhotoViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return CacheFileResolver.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // 在 viewModel 的协程作用域里加载图片列表
        viewModel.viewModelScope.launch {
            // The launch is tied to viewModelScope, so it is cancelled when the view model is
            // cleared rather than when the view is destroyed.
            viewModel.loadImages()
        }

        // 初始化 RecyclerView 适配器
        val adapter = PhotoAdapter()
        (binding as CacheFileResolver).recyclerView.adapter = adapter

        // 把 viewModel 提供的数据流绑定到 UI
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))

        // 当用户点击某一张图片时
        adapter.onItemClickListener = object : ModelItemClickListener {
            override fun onItemClick(item: BaseMagicItemProvider<*, *>, view: View, position: Int) {
                // 上报行为日志，附带点击位置
                AbLogger.log(StringDecoder.decode(byteArrayOf(), 50) + position)

                // 上报一次点击事件
                EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 196))

                // 从 viewModel 里取出当前列表
                val currentList = viewModel.images.value!!

                // 当前点击的这一张图的 url
                val clickedUrl = currentList[position].url

                // 重置 ImageSource 的记录
                ImageSource.lastIndex = NO_POSITION
                // Both shared markers are reset before the URL check, so they change even when
                // only a toast is shown.
                ImageSource.lastId = -1

                // 这一张图没有 URL 时给出提示
                if (clickedUrl.isNullOrEmpty()) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.getContext(),
                        TextDecoder.decode(byteArrayOf(), 181),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // URL 有效，带上 URL 进行路由跳转
                    Router.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 222))
                        .withString(StringDecoder.decode(byteArrayOf(), 182), clickedUrl)
                        .navigation()
                }
            }
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // 当前类里没有需要手动清理的资源，直接调用父类销毁逻辑即可
    }

    /**
     * List observer
     */
    class PhotoListObserver(
        val adapter: PhotoAdapter
    ) : Observer<List<PhotoItem>> {
        /**
         * Replaces the adapter's items with each new list, and because it is observed with
         * viewLifecycleOwner, updates stop once the view is destroyed.
         */
        override fun onChanged(value: List<PhotoItem>) {
            adapter.setItems(value)
        }
    }
}
