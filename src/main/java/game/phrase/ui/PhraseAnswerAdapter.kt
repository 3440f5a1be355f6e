/*
 * RecyclerView adapter that lists PageSlot items, each row showing the slot name and an icon
 * chosen by the slot's visible flag. Binding also stamps each slot's index with its row position.
 * Row taps go through the inner AnswerViewHolder, which looks up the slot at the tapped row and
 * passes it with the position to the optional AnswerClickListener.
 */
package game.phrase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.common.ui.view.ClickHelper

import com.game.phrase.module.R
import app.model.params.PageSlot

import lib.media.image.util.ImageViewUtils

class PhraseAnswerAdapter(var items: List<PageSlot>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AnswerClickListener {
        fun onAnswerClick(v: View?, position: Int, slot: PageSlot?)
    }

    /**
     * While this is null, taps on rows are ignored.
     */
    var listener: AnswerClickListener? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder

        val slot: PageSlot? = items?.get(position)
        // The index is rewritten on every bind, so it tracks the slot's current row.
        slot?.index = position

        viewHolder.text.text = slot?.name

        // A null slot and a slot that is not visible both get the unselected icon.
        if (slot != null && slot.visible) {
            ImageViewUtils.setImage(viewHolder.icon, R.drawable.phrase_icon_answer_sel)
        } else {
            ImageViewUtils.setImage(viewHolder.icon, R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    /**
     * The class is inner so that onClick can read the adapter's current listener and items.
     */
    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)!!
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)!!

        init {
            ClickHelper.setClickListener(view, this)
        }

        override fun onClick(v: View?) {
            val clickListener = listener ?: return
            // The slot is read from items at tap time, not captured at bind, so a replaced list
            // yields its own entry at that row.
            val position = layoutPosition
            val slot = items?.get(position)
            clickListener.onAnswerClick(v, position, slot)
        }
    }
}
