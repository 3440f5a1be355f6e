/*
 * Builds a collapsible card with two vertical lists: junk batches that can be switched on and off,
 * and cleanup tasks. The card's view and bindings exist only after createView runs, so every
 * lateinit field and the expand toggle rely on it being called first. Clicks flow out through the
 * constructor callbacks, and setMenuItemForType later pushes menu items into matching tasks.
 */
package app.cleanup.junk.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MenuItem
import app.context.AppContext
import app.cleanup.adapter2.CleanupMenuAdapter
import app.cleanup.adapter2.JunkClassifyAdapter
import app.model3.Batch
import app.model3.ProfileInfo
import app.model3.Task
import app.cleanup.viewholder.CleanupDrawables
import com.cleanup.viewholder.CleanupIds
import app.cleanup.viewholder.LayoutRes
import com.cleanup.viewholder.databinding.JunkSectionBinding
import app.common.adapter.HomeController
import ui.base.BaseRecyclerAdapter
import com.framework.core.base.app.holder.AppComponentHolder
import com.framework.core.base.app.widget.drawable.DividerDecoration
import com.protect.calls.support.SpanStyler
import com.protect.strings.codec.bytes.ByteStringDecoder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 可复用的「垃圾分类 + 子任务列表」可折叠卡片。
 *
 * 回调通过构造器注入。
 */
class ExpandableJunkSection(
    context: Context,
    private val onActionClick: () -> Unit,
    private val onItemToggled: (Boolean, Batch) -> Unit,
    val onChildSelected: (Task) -> Unit,
) : BaseCardView<Any>(context) {

    /**
     * Set in createView; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: JunkSectionBinding
    lateinit var junkGroup: HomeController
    lateinit var childGroup: HomeController

    var headerGroup: ProfileInfo? = null
    var itemCount = 0
    var items = ArrayList<Batch>()

    // 展开状态:变化时切换箭头图标与子列表的可见性
    var expandedState by ArrowToggleObserver(true, this)

    /**
     * Delegate behind expandedState that updates the arrow and the childList visibility. It starts
     * at true without calling afterChange, so binding is not touched before createView.
     */
    internal class ArrowToggleObserver(
        initialValue: Boolean,
        private val section: ExpandableJunkSection,
    ) : ObservableProperty<Boolean>(initialValue) {
        // Runs on every assignment, even when the new value equals the old one, so the views are
        // always re-synced.
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean,
        ) {
            // True shows the down arrow and the childList; false shows the up arrow and hides
            // childList with GONE, so it takes no space.
            if (newValue) {
                section.binding.arrowIcon.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down)
                section.binding.childList.visibility = View.VISIBLE
            } else {
                section.binding.arrowIcon.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up)
                section.binding.childList.visibility = View.GONE
            }
        }
    }

    override fun createView(context: Context): View {
        val layoutId = LayoutRes.cleanup_tx_junk_container
        val root = LayoutInflater.from(context).inflate(layoutId, null, false)
        // Inflated with a null parent, so the root has no layout params until the RelativeLayout
        // params below are set.
        rootView = root

        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.layoutParams = lp

        // The non-null assertion throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind<JunkSectionBinding>(rootView)!!

        // A batch click flips its enabled flag, redraws the whole batch list, then reports the new
        // flag and the batch to onItemToggled.
        junkGroup = HomeController().also { g ->
            g.register(Batch::class,
                JunkClassifyAdapter().also { a ->
                    a.itemClickListener = BaseRecyclerAdapter.OnItemClickListener { _, _, batch -> batch.enabled = !batch.enabled; junkGroup.notifyDataSetChanged(); onItemToggled(batch.enabled, batch) }
                })
        }
        // Task clicks go to ItemClickBridge, which holds this section.
        childGroup = HomeController().also { g ->
            g.register(Task::class,
                CleanupMenuAdapter().also { a ->
                    a.itemClickListener = ItemClickBridge(this@ExpandableJunkSection)
                })
        }

        // The batch list goes into childList, the list that expandedState shows and hides.
        setupRecycler(binding.childList, junkGroup)
        setupRecycler(binding.ListHost, childGroup)

        // Each tap inverts expandedState, which fires the delegate's afterChange.
        binding.expandToggle.setOnClickListener { expandedState = !expandedState }
        binding.LoadTask.setOnClickListener { onActionClick() }

        binding.LoadTask.text = ByteStringDecoder.decode(byteArrayOf(), 52)
        // Draws the action text at half opacity.
        binding.LoadTask.alpha = 0.5f
        SpanStyler.setTextStyle(byteArrayOf(), 69, binding.LoadTask, false)

        return rootView
    }

    /**
     * Gives a list a vertical linear layout, a themed divider and the given controller as its
     * adapter.
     */
    private fun setupRecycler(list: RecyclerView, adapter: HomeController) {
        val lm = LinearLayoutManager(list.context)
        lm.orientation = LinearLayoutManager.VERTICAL
        list.layoutManager = lm

        val decoration = DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        // Adding 0.5 before truncating rounds to the nearest whole number, so a density of 2.75
        // gives 3.
        val density = (SpanStyler.getDisplayMetrics(byteArrayOf(), 132, resources).density * 1.0f + 0.5f).toInt()
        val divider = DividerDecoration(density)
        val tinted = ResourcesCompat.getDrawable(
            AppContext.getAppResources(),
            CleanupIds.cleanup_divider,
            null
        )
        divider.drawable = tinted
        decoration.setDrawable(divider)
        list.addItemDecoration(decoration)
        list.adapter = adapter
    }

    // 为指定类型的子任务设置菜单项并刷新子任务列表
    fun setMenuItemForType(type: Int, menuItem: MenuItem) {
        // Every task with a matching type gets the same menuItem. The list is refreshed even when
        // no task matches.
        for (task in childGroup.items as List<Task>) {
            if (type == task.type) {
                task.item = menuItem
            }
        }
        childGroup.notifyDataSetChanged()
    }
}
