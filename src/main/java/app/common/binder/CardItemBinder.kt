package app.common.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.model.CardItem
import com.drakeet.multitype.ItemViewBinder

/** Shows a card as a row of its title; a click on the row hands the card to the callback. */
class CardItemBinder(
    private val activity: Activity,
    private val onClick: (CardItem) -> Unit
) : ItemViewBinder<CardItem, CardItemBinder.Holder>() {

    class Holder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(TextView(activity))

    override fun onBindViewHolder(holder: Holder, item: CardItem) {
        holder.titleView.text = item.title
        holder.titleView.setOnClickListener { onClick(item) }
    }
}
