/*
 * Shows one tab's images in a two-column staggered grid and opens a routed screen when an item is
 * tapped. initView reads the tab name from the arguments, records it through StoreConfig, and
 * subscribes to the activity-scoped ChangeBgMainViewModel's selected items and the fragment-scoped
 * ChangeBgItemGrouper's items. It then wires the RecyclerView. The adapter wraps the fragment's
 * own items list, while a tap passes the grouper's current list. Glide requests pause during
 * scrolling and resume once scrolling stops.
 */
package app.background.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.analytics.sdk.event.EventReporter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.photo.studio.app.databinding.ChangeBgFragmentTabBinding
import app.base.mvvm.BaseVmBindingFragment as BaseBindingFragment
import app.image.adapter.ImageCardAdapter
import app.ui.guide.ItemSpacingDecoration
import app.image.model.ImageItem
import app.camera.imageutil.StoreConfig
import com.photo.studio.common.tracking.ClickTracker
import app.camera.result.swapgender.ChangeBgItemGrouper
import app.camera.result.swapgender.ChangeBgMainViewModel

class ChangeBgFragment : BaseBindingFragment<ChangeBgFragmentTabBinding, ChangeBgItemGrouper>() {
    var tabName: String? = ""
    lateinit var adapter: ImageCardAdapter
    private val items: MutableList<ImageItem> = mutableListOf()

    /**
     * Each fragment instance gets its own grouper, created on first access; NewInstanceFactory
     * needs ChangeBgItemGrouper to have a public no-argument constructor.
     */
    val itemViewModel: ChangeBgItemGrouper by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgItemGrouper::class.java)
    }
    // Activity 级别的 ViewModel
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        // Keyed to the host activity, so every fragment in that activity shares one instance;
        // requireActivity() throws if first accessed while the fragment is detached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangeBgFragmentTabBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    /**
     * viewModel and viewModel5 both return the same lazily created grouper.
     */
    override val viewModel: ChangeBgItemGrouper
        get() = itemViewModel

    val viewModel5: ChangeBgItemGrouper
        get() = itemViewModel

    /** The page the pager shows: only it is resumed. */
    val selected: Boolean
        get() = isResumed

    override fun initView(savedInstanceState: Bundle?) {
        // The key comes from a helper call with an empty byte array and 34; if the argument is
        // missing, tabName is null and the !! below throws.
        tabName = arguments?.getString(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                byteArrayOf(), 34
            )
        )
        val tab = tabName!!
        // Records a helper-derived prefix followed by the tab name.
        StoreConfig.instance.openStore().record(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                byteArrayOf(), 147
            ) + tab
        )

        // Both observers are tied to the fragment's lifecycle, not the view's, and each receives
        // the fragment; InitParams also receives the tab name.
        activityViewModel.selectedItems.observe(
            this,
            InitParams(this, tab)
        )
        itemViewModel.itemsLiveData.observe(
            this,
           ImagesChangeObserver<Any?>(this)
        )
        // 设置 RecyclerView
        adapter = ImageCardAdapter(items)
        // The adapter starts over the items list, which is empty here, and the grid lays out two
        // vertical columns.
        binding.recyclerView.apply {
            adapter = this@ChangeBgFragment.adapter
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            // 禁用默认动画
            itemAnimator = null
            // The guard stops a second initView on the same RecyclerView from stacking another
            // 10-spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemSpacingDecoration(10))
            }
            // 添加滚动监听器，控制 Glide 加载
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state resumes loading; dragging and settling both take the
                    // else branch and pause requests.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止时加载图片
                        Glide.with(this@ChangeBgFragment)
                            .resumeRequests()
                        StoreConfig.instance.openStore()
                            .record(
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                                byteArrayOf(), 82
                            )
                            )
                    } else {
                        // 滚动时暂停加载
                        Glide.with(this@ChangeBgFragment).pauseRequests()
                        StoreConfig.instance.openStore().record(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                                byteArrayOf(), 230
                            )
                        )
                    }
                }
            })
            // 设置点击监听器
            this@ChangeBgFragment.adapter.setOnItemClickListener(
                object : OnItemClickListener {
                    // A tap counts the click, reports an event with the tab name as its one
                    // parameter, then navigates with the tapped position and the grouper's current
                    // list; the cast needs itemsLiveData to hold a non-null ArrayList, and the
                    // position points at the right entry only if that list matches the adapter's
                    // items in order.
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        ClickTracker.instance.onClick()
                        EventReporter.report(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                                byteArrayOf(), 10
                            ),
                            mapOf(
                                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                                    byteArrayOf(), 169
                                ) to tabName!!
                            )
                        )

                        // 使用 ARouter 导航
                        ARouter.getInstance()
                            .build(
                                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                                    byteArrayOf(), 68
                                )
                            )
                            .withInt(
                                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                                    byteArrayOf(), 247
                                ), position
                            )
                            .withParcelableArrayList(
                                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                                    byteArrayOf(), 131
                                ),
                                itemViewModel.itemsLiveData.value as ArrayList<ImageItem>
                            )
                            .navigation()

                    }
                })
        }
    }

    companion object {
        /**
         * Runs the helper once when the class loads, with an empty byte array and 50, and discards
         * the result.
         */
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                byteArrayOf(),
                50
            )
        }
    }

    /**
     * All setup happens in initView, so initData and initEvent do no work.
     */
    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
