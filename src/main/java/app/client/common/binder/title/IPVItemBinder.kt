package app.client.common.binder.title

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.client.common.model.IPV
import common.adapter.AdapterDelegate

/** Shows a section title row of a menu list; a click on it is posted to [sectionEvent]. */
class IPVItemBinder(val context: Context, val sectionEvent: MutableLiveData<IPV>) :
    AdapterDelegate<IPV, IPVItemBinder.TitleHolder>() {

    class TitleHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) = TitleHolder(TextView(context))

    override fun bind(holder: TitleHolder, item: IPV) {
        holder.title.text = item.title
        holder.title.setOnClickListener { sectionEvent.value = item }
    }
}
