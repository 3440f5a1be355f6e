package app.console

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.di.AppComponentHolder
import kotlinx.coroutines.launch

/**
 * Base of the console pages: a list of [Item]s, each a name and a value that the item loads itself; a click on a
 * row goes to its item. The pages name its steps in three ways (recyclerView/getRecyclerView,
 * createBinding/onCreateViewHolder/onCreateView, loadItems/buildItems/buildConsoleItems); each hands on to the next.
 */
abstract class ItemAdapter : Fragment() {

    private val items = ArrayList<Item>()

    open fun recyclerView(): RecyclerView = getRecyclerView()

    open fun getRecyclerView(): RecyclerView = recyclerView()

    open fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        onCreateViewHolder(inflater, group)

    open fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    open suspend fun loadItems(): ArrayList<Item> = buildItems()

    open suspend fun buildItems(): ArrayList<Item> = buildConsoleItems()

    internal open suspend fun buildConsoleItems(): ArrayList<Item> = ArrayList()

    /** Called before the items are (re)loaded. */
    open fun onRefresh() {}

    /** Called when the page's view stands. */
    open fun onEnter() {}

    protected fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = RowAdapter()
        onEnter()
        refresh()
    }

    /** Loads the items and each one's value, then shows them. */
    fun refresh() {
        onRefresh()
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = loadItems()
            for (item in loaded) {
                item.value = try {
                    item.load()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            items.clear()
            items.addAll(loaded)
            recyclerView().adapter?.notifyDataSetChanged()
        }
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.text.toString() + ": " + (item.value ?: "")
            holder.itemView.setOnClickListener { item.onClick(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }

    /** One row: its name ([text]) and the value it loads. */
    abstract class Item(var text: CharSequence) {
        var value: CharSequence? = null

        internal abstract suspend fun load(): CharSequence?

        open fun onClick(context: Context?, position: Int) {}

        protected fun appContext(): Context = AppComponentHolder.baseAppComponent.context()
    }

    open class Row(name: CharSequence) : Item(name) {
        open suspend fun loadText(): CharSequence = ""

        override suspend fun load(): CharSequence? = loadText()
    }

    abstract class ItemHolder(name: CharSequence) : Item(name) {
        abstract suspend fun getValue(): CharSequence

        override suspend fun load(): CharSequence? = getValue()
    }

    /** A row whose [next] may also change its own [text]; [fallback] is the value when there is none. */
    abstract class Part(sequence: CharSequence) : Item(sequence) {
        val fallback: CharSequence? = null

        abstract suspend fun next(): CharSequence?

        override suspend fun load(): CharSequence? = next()
    }
}
