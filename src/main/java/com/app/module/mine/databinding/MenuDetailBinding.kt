package com.app.module.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.app.module.mine.model.MenuDetail
import com.gyandroidek.bcctsccl.R

/** Binding of mine_item_menu_detail: a detail row (the row itself, its label, its value and its picture). */
class MenuDetailBinding(root: View) : StaticBinding(root) {
    val container: View = root
    val name: TextView = find(R.id.name)
    val value: TextView = find(R.id.value)
    val icon: ImageView = find(R.id.icon)

    fun setItem(item: MenuDetail?) {
        name.text = item?.name
        value.text = if (item?.type == 1) "" else item?.value
        icon.visibility = if (item?.type == 1) View.VISIBLE else View.GONE
    }
}
