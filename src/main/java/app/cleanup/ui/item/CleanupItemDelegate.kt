/*
 * Supplies the list rows for `TypeLabel` items in a RecyclerView adapter. `createViewHolder`
 * inflates the point item layout and wraps it in `CleanupViewHolder`. Each holder's `init` routes
 * debounced root clicks to the adapter's item click listener. `bindItem` then sets icon, title and
 * description by matching the item's type against a fixed set of keys.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.cleanup.main.Drawables
import app.cleaner.cleanup.main.Layouts
import app.cleaner.cleanup.main.databinding.CleanupItemBinding
import app.model6.TypeLabel
import app.cleaner.route.ext.setOnClickDebounced
import app.ui.mvvm.BindingAdapter

class CleanupItemDelegate:BindingAdapter<TypeLabel>(){



    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {


        // Passing false leaves attaching to the RecyclerView; attaching the view here would make
        // it add a view that already has a parent.
        val view: View = inflater.inflate(Layouts.cleanup_item_point, parent, false)
        return CleanupViewHolder(view)

    }

    /**
     * Declared inner so the click handler can reach the enclosing delegate's adapter and
     * `itemClickListener`.
     */
    inner class CleanupViewHolder(view: View) :
        BindingViewHolder(view) {

        init {

            // Reports the clicked view, its position and the item at that position
            (binding as CleanupItemBinding).loadRoot.setOnClickDebounced {
                // Position is read when the click happens, not when the holder is created, so a
                // recycled holder reports the row it currently shows.
                val pos = layoutPosition
                // The listener is optional; with none set the click does nothing. The item is
                // looked up by position and cast, so the adapter's list is expected to hold
                // `TypeLabel` values.
                itemClickListener?.onItemClick(it, pos, this@CleanupItemDelegate.adapter.items[pos] as TypeLabel)
            }

        }

        /**
         * The `when` has no else branch, so a type matching no key leaves whatever icon and text a
         * previous bind set on this recycled holder.
         */
        override fun bindItem(data: TypeLabel) {

            // Icon, title and description depend on the point type
            when (data.type) {

                // Each key is computed on every bind from a byte array and a number. The first key
                // equal to `data.type` wins.
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 227) -> {

                    (binding as CleanupItemBinding).ivIcon.setImageResource(Drawables.cleanup_icon_point_auto_clean)

                    // The cast on the line above smart-casts `binding`, so later lines in this
                    // branch use it without casting again.
                    binding.tvTitle.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 10)

                    binding.tvDescribe.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114)
                }


                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 10) -> {

                    (binding as CleanupItemBinding).ivIcon.setImageResource(Drawables.cleanup_icon_point_win)

                    binding.tvTitle.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 225)

                    binding.tvDescribe.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 135)
                }

                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 75) -> {

                    (binding as CleanupItemBinding).ivIcon.setImageResource(Drawables.cleanup_icon_point_clean_alert)

                    binding.tvTitle.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 52)

                    binding.tvDescribe.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35)
                }


                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 164) -> {

                    (binding as CleanupItemBinding).ivIcon.setImageResource(Drawables.cleanup_icon_point_notify)

                    binding.tvTitle.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 179)

                    binding.tvDescribe.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 171)
                }


                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41) -> {

                    (binding as CleanupItemBinding).ivIcon.setImageResource(Drawables.cleanup_icon_point_win)

                    binding.tvTitle.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78)

                    binding.tvDescribe.text = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164)
                }



            }



        }



    }


}
