package app.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one item type in a list whose adapter hands each item to the delegate
 * registered for its class (see com.core.lib.base.common.adapter.ItemAdapter).
 */
abstract class AdapterDelegate {
    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)
}
