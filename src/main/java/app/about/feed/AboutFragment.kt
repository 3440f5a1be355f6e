/*
 * Shows an About screen as a vertical list of rows, each with a title and a Runnable that runs
 * when the row is tapped. onCreateBinding inflates the layout and keeps its binding, so it must
 * run before onActivityCreated. onActivityCreated then builds four fixed rows (version,
 * agreementAction, privacyAction, LaunchFeedRunnable) and reads a stored skin id to pick an
 * optional skin row. It hands the fixed rows to AboutAdapter, whose AboutViewHolder binds each
 * AboutItem and runs its action on click.
 */
package app.about.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.ui.view.adapter.BaseListAdapter
import app.common.base.ui.view.adapter.BindingViewHolder
import app.common.base.ui.view.fragment.BaseAdFragment
import app.core.util.app.AppInfo
import app.core.util.app.AppLog
import app.core.util.app.action.VersionItemAction
import app.lifecycle.ActivityTracker
import app.open.feature.R
import app.open.feature.data.skin.AdSkin
import app.open.feature.databinding.OpenFragmentAboutBinding
import app.open.feature.databinding.OpenItemAboutOpt2Binding
import app.open.feature.model.SkinType
import app.shared.crypt.string.impl.StringDecoder
import app.shared.text.builder.StringBuilderHelper
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import lib.text.cipher.codec.TextCipher
import unnamed.ActivityUtils

@Route(path = "/open/fragment/about")
class AboutFragment : BaseAdFragment() {
    /**
     * Assigned in onCreateBinding; onActivityCreated reaches the same layout through
     * requireBinding() cast to OpenFragmentAboutBinding instead.
     */
    lateinit var binding: OpenFragmentAboutBinding

    /**
     * Inflates without attaching (false), leaving it to the fragment host to add the returned root
     * to container.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.open_fragment_about,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLog.log(StringDecoder.decode(byteArrayOf(), 105))
        activity?.title = TextCipher.decode(byteArrayOf(), 253)
        // Version row, its value shows the app version name
        val versionItem = AboutItem(
            0,
            TextCipher.decode(byteArrayOf(), 0),
            2,
            VersionItemAction(requireActivity())
        )
        // The version row alone gets a value; the rows after it keep the empty default from
        // AboutItem.
        versionItem.value = StringBuilderHelper.startWith('v').append(AppInfo.versionName).toString()
        // Row order here is display order; itemIds 0 to 3 follow that order, and type 2 marks rows
        // that show a value while type 1 rows do not.
        val items = arrayListOf(
            versionItem,
            AboutItem(
                1, TextCipher.decode(byteArrayOf(), 98),
                1,
                ActivityUtils.agreementAction
            ),
            AboutItem(
                2,
                StringDecoder.decode(byteArrayOf(), 157),
                1,
                ActivityUtils.privacyAction
            ),
            AboutItem(
                3, TextCipher.decode(byteArrayOf(), 181),
                1,
                LaunchFeedRunnable(this)
            )
        )
        val skinValue: String = AdSkin.instance.getValue(TextCipher.decode(byteArrayOf(), 220))
        // A stored value that is not an integer falls back to skin id 1: "7" gives 7, but "abc" or
        // "" gives 1.
        val pgd: Int = skinValue.toIntOrNull() ?: 1
        // Label of the stored skin id, empty hides the skin row
        val skinPkg: String = when (pgd) {
            SkinType.FIRST.id -> StringDecoder.decode(byteArrayOf(), 137)
            SkinType.SECOND.id -> TextCipher.decode(byteArrayOf(), 233)
            SkinType.THIRD.id -> TextCipher.decode(byteArrayOf(), 153)
            SkinType.FOURTH.id -> StringDecoder.decode(byteArrayOf(), 93)
            SkinType.FIFTH.id -> StringDecoder.decode(byteArrayOf(), 51)
            SkinType.SIXTH.id -> StringDecoder.decode(byteArrayOf(), 95)
            SkinType.SEVENTH.id -> StringDecoder.decode(byteArrayOf(), 173)
            SkinType.EIGHTH.id -> TextCipher.decode(byteArrayOf(), 50)
            SkinType.NINTH.id -> StringDecoder.decode(byteArrayOf(), 146)
            SkinType.TENTH.id -> TextCipher.decode(byteArrayOf(), 170)
            else -> StringDecoder.decode(byteArrayOf(), 252)
        }
        if (skinPkg.isNotEmpty()) {
            // The skin row is set on the fragment layout's own item variable, not added to the
            // adapter list, so it sits outside the RecyclerView.
            val skinItem = AboutItem(4, StringDecoder.decode(byteArrayOf(), 57), 2, ActivityUtils.skinAction).apply {
                value = skinPkg
            }
            (requireBinding() as OpenFragmentAboutBinding).item = skinItem
        }
        val context: Context = requireContext()
        val adapter = AboutAdapter(context)
        (requireBinding() as OpenFragmentAboutBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), 1, false)
        (requireBinding() as OpenFragmentAboutBinding).recyclerView.adapter = adapter
        adapter.submitList(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Objects.requireNonNull(ActivityTracker.instance)
    }

    override fun onInit() {}

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Only itemId, title and type take part in equality; value and the mutable action do not.
     */
    class AboutItem(
        val itemId: Int,
        val title: CharSequence,
        val type: Int,
        action: Runnable
    ) {
        var value: String = ""
        var action: Runnable? = action

        /**
         * Two distinct instances are equal when all three key fields match, even if their value or
         * action differ.
         */
        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                (other is AboutItem) && itemId == other.itemId && title == other.title && type == other.type
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            // Combines the same three fields equals uses, so equal items hash alike: itemId 2 and
            // type 1 give (62 + title.hashCode()) * 31 + 1.
            return ((itemId * 31 + title.hashCode()) * 31) + type
        }

        override fun toString(): String {
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 43)).append(itemId).append(
                StringDecoder.decode(byteArrayOf(), 230)).append(title).append(TextCipher.decode(byteArrayOf(), 173)).append(type)
            return StringBuilderHelper.appendAndBuild(byteArrayOf(-15), 216, builder)
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the enclosing fragment.
     */
    inner class AboutViewHolder(itemBinding: OpenItemAboutOpt2Binding) : BindingViewHolder(itemBinding),
        View.OnClickListener {

        override fun bind(value: Any?, position: Int) {
            val item = value as AboutItem
            (binding as OpenItemAboutOpt2Binding).layoutItem.setOnClickListener(this)
            binding.item = item
            // Applies the new item at once rather than on the next frame, so a reused row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val listHost = (binding as OpenItemAboutOpt2Binding).item
            // Does nothing if no item is bound or the item's action has been set to null.
            listHost?.action?.run()
        }
    }

    inner class AboutAdapter(context: Context) : BaseListAdapter<AboutItem>(context) {

        /**
         * Returns 1 or 2 for the shown rows, but onCreateViewHolder ignores viewType and inflates
         * the same row layout for both.
         */
        override fun getItemViewType(position: Int): Int =
            getItem(position).type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AboutViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.open_item_about_opt2,
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BindingViewHolder
            val item = getItem(position)
            // Binds only when getItem returns an item, so a null entry leaves the holder showing
            // whatever it last held.
            if (item != null) {
                viewHolder.bind(item, position)
            }
        }

    }
}
